package com.zalvenia.security.fragments.parental.web.database;

import androidx.room.RoomDatabase;

/**
 * The database of the user's own blocked domains. Room finds BlockedDomainsDatabase_Impl next to
 * it by name; no annotation processor runs.
 */
public abstract class BlockedDomainsDatabase extends RoomDatabase {

    public abstract BlockedDomainsDAO blockedDomainsDAO();
}
