/*
 * Carries out the BlockedDomainsDAO operations on the blocked_domains table, which has id and name
 * columns, through a RoomDatabase. The constructor builds three statement adapters that bind a
 * DomainToBlock's id and name. insertAll, delete and update each run their adapter inside a
 * transaction. getAll, findById and getBlockedDomainsCount run pooled read queries and map cursor
 * rows back into DomainToBlock objects.
 */
package com.zalvenia.security.fragments.parental.web.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvenia.security.fragments.parental.web.DomainToBlock;

import java.util.ArrayList;
import java.util.List;

public final class BlockedDomainsDAO_Impl implements BlockedDomainsDAO {
  private final RoomDatabase __db;

  /**
   * Binds the id through nullif(?, 0), so an entity whose id is 0 is inserted with a NULL id.
   * INSERT OR ABORT makes a conflicting row throw instead of replacing the existing one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDomainToBlock;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDomainToBlock;

  /**
   * Binds the id twice, once as the new value and once in the WHERE clause, so the row keeps its
   * id and only the name changes. A domain whose id matches no row updates nothing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDomainToBlock;

  public BlockedDomainsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDomainToBlock = new EntityInsertionAdapter<DomainToBlock>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `blocked_domains`(`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DomainToBlock value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfDomainToBlock = new EntityDeletionOrUpdateAdapter<DomainToBlock>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `blocked_domains` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DomainToBlock value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDomainToBlock = new EntityDeletionOrUpdateAdapter<DomainToBlock>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `blocked_domains` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DomainToBlock value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insertAll(DomainToBlock... domains) {
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch, so insertAll adds either all of the domains or none of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDomainToBlock.insert(domains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DomainToBlock domain) {
    __db.beginTransaction();
    try {
      // Rows are matched by id only, and the name of the passed object is ignored.
      __deletionAdapterOfDomainToBlock.handle(domain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DomainToBlock domain) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDomainToBlock.handle(domain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DomainToBlock> getAll() {
    final String _sql = "SELECT * FROM blocked_domains";
    // Acquired statements come from a shared pool, so the finally block must release the statement
    // as well as close the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The list is presized to the row count, and each row becomes a new DomainToBlock filled
      // through its setters.
      final List<DomainToBlock> _result = new ArrayList<DomainToBlock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DomainToBlock _item;
        _item = new DomainToBlock();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DomainToBlock findById(int id) {
    // Returns the first row whose id matches the bound value, or null when the cursor is empty.
    final String _sql = "SELECT * FROM blocked_domains WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final DomainToBlock _result;
      if(_cursor.moveToFirst()) {
        _result = new DomainToBlock();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getBlockedDomainsCount() {
    // COUNT(name) skips rows whose name is NULL, so the result can be lower than getAll().size().
    // An aggregate without GROUP BY yields exactly one row, and the 0 fallback covers only a
    // cursor that has none.
    final String _sql = "SELECT COUNT(name) FROM blocked_domains";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
