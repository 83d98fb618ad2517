/*
 * Room database implementation for the single table blocked_domains at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the table, records the
 * identity hash and forwards create and open events to the registered callbacks, then builds the
 * SQLite helper from the configuration's factory. The invalidation tracker follows the same table,
 * and the DAO is created lazily, once per database instance.
 */
package com.zalvenia.security.fragments.parental.web.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BlockedDomainsDatabase_Impl extends BlockedDomainsDatabase {
  private volatile BlockedDomainsDAO _blockedDomainsDAO;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 1 is the schema version; the two identical strings after the delegate are the identity
    // hash and legacy hash RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_domains` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash that RoomOpenHelper checks on each later open against the
        // hashes passed below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3e8a0d700f9051547a82d10331d56ce')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs on a destructive migration; the callbacks are told only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `blocked_domains`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker prepared on it before any registered
        // callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3e8a0d700f9051547a82d10331d56ce", "a3e8a0d700f9051547a82d10331d56ce");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers can only be notified about blocked_domains, the one table listed here.
    return new InvalidationTracker(this, "blocked_domains");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `blocked_domains`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; the full WAL checkpoint before it moves the deleted state into the main file
      // first.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BlockedDomainsDAO blockedDomainsDAO() {
    // Double-checked locking on the volatile field: the lock is taken only while the DAO is still
    // null, and the second check inside keeps two threads from building two instances.
    if (_blockedDomainsDAO != null) {
      return _blockedDomainsDAO;
    } else {
      synchronized(this) {
        if(_blockedDomainsDAO == null) {
          _blockedDomainsDAO = new BlockedDomainsDAO_Impl(this);
        }
        return _blockedDomainsDAO;
      }
    }
  }
}
