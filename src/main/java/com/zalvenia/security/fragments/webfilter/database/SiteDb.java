/*
 * Opens the bundled "badsites" asset SQLite database at version 4; forced upgrade replaces the
 * device copy when that version rises.
 */
package com.zalvenia.security.fragments.webfilter.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class SiteDb extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "badsites";
    private static final int DATABASE_VERSION = 4;

    public SiteDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }
}
