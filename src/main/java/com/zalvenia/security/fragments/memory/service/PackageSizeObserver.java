/*
 * Receives package size statistics from the platform's stats callback and only logs the cache,
 * data and code sizes at debug level; nothing is stored or returned.
 */
package com.zalvenia.security.fragments.memory.service;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import timber.log.Timber;

public class PackageSizeObserver extends IPackageStatsObserver.Stub {
    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        Timber.d("cachesize--->" + pStats.cacheSize
                + " datasize---->" + pStats.dataSize
                + " codeSize---->" + pStats.codeSize);
    }
}
