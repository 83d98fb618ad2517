/*
 * One cleanable entry in the results list. It holds a label, an optional icon, a size, the files
 * to delete and a checked flag that the adapter toggles and the progress page reads. Deletion
 * passes each file and the stored extension to FileUtils.deleteRecursive.
 */
package com.zalvenia.security.fragments.memory.result;

import android.graphics.drawable.Drawable;

import com.zalvenia.security.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheEntityItem {

    public String name;
    public Drawable icon;
    /**
     * New items start checked; only the six-argument constructor sets another value.
     */
    public boolean checked = true;
    public long cacheSize;
    /**
     * Holds the single file given to the constructor.
     */
    private List<File> files;
    private String extension;

    public CacheEntityItem(String name, Drawable icon, long cacheSize, File file) {
        this.name = name;
        this.icon = icon;
        this.cacheSize = cacheSize;
        this.files = new ArrayList<>();
        files.add(file);
        // Stays null unless a constructor that takes an extension sets it. It is passed to
        // deleteRecursive unchanged.
        this.extension = null;
    }

    public CacheEntityItem(String name, Drawable icon, long cacheSize, File file, String extension, boolean checked) {
        this(name, icon, cacheSize, file);
        this.extension = extension;
        this.checked = checked;
    }

    public CacheEntityItem(String name, Drawable icon, long cacheSize, File file, String extension) {
        this(name, icon, cacheSize, file);
        this.extension = extension;
    }

    public void cleanCache(String extension) {
        for (File file : files) {
            FileUtils.deleteRecursive(file, extension);
        }
    }

    public void cleanCache() {
        cleanCache(extension);
    }
}
