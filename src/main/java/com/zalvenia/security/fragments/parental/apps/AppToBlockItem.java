package com.zalvenia.security.fragments.parental.apps;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the parental lock list. The list is saved as JSON by SP.setAppsToBlock;
 * the icon is transient, so it is not saved and reads back as null.
 */
public class AppToBlockItem {

    private String packageName;
    private String label;
    private boolean blocking;
    private transient Drawable icon;

    public AppToBlockItem(String packageName, String label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }
}
