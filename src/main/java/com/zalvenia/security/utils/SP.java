/*
 * Keeps the app's settings and state in Android SharedPreferences through static getters and
 * setters, each tied to one key string. init has to run before the other methods, because it opens
 * the private store that nearly every accessor reads or writes. Flags, strings, counters and
 * timestamps are stored as plain values. The virus report, the blocked-app list and the licence
 * are stored as JSON, built by one lazily created Gson with a fixed date format. Some setters save
 * with apply, which returns before the disk write; others use commit, which writes synchronously
 * on the calling thread.
 */
package com.zalvenia.security.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.parental.apps.AppToBlockItem;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SP {
    /**
     * Private store opened by init. Every accessor below works against it. Changing
     * APP_SHARED_PREFERENCE_STORAGE_NAME opens a different, empty file, so every getter falls back
     * to its default.
     */
    private static SharedPreferences sp;
    private static SharedPreferences defPrefs;

    private final static String APP_SHARED_PREFERENCE_STORAGE_NAME = "ZalveniaSPStorage_1";
    /**
     * Each string below names one stored entry. Renaming one leaves the value saved under the old
     * name unread, and callers then get the getter's default.
     */
    private final static String HAS_TREE_ACCESS = "HAS_TREE_ACCESS";
    private final static String LANG = "language";
    private final static String SIM_NUMBER = "SIM_NUMBER";
    private final static String INITIAL_SCREEN = "INITIAL_SCREEN";
    private final static String RELOAD_SITES = "RELOAD_SITES";
    private final static String NEED_DB_UPDATE = "needDBUpdate";
    private final static String AV_DATABASE_VERSION = "AVDBVersion";
    private final static String FIRST_LAUNCH = "FIRST_LAUNCH";
    private final static String AV_LAST_SCAN = "AV_LAST_SCAN";
    private final static String FCM_TOKEN = "FCM_TOKEN";
    private final static String LAST_LICENCE_UPDATE_TIME = "LAST_LICENCE_UPDATE_TIME";
    private final static String DEVICE_ADMIN = "DEVICE_ADMIN";
    private final static String PARENTLOCK_ENABLED = "PARENT_LOCK";
    /**
     * A format pattern, not a key: the category accessors fill in the name, so "abc" becomes the
     * key PL_CATEGORY_abc.
     */
    private final static String PL_CAT = "PL_CATEGORY_%s";
    private final static String PARENT_LOCK_BLOCK_APPS = "PARENT_LOCK_BLOCK_APPS";
    private final static String WEBFILTER_ENABLED = "WEBFILTER";
    private final static String WEBFILTER_DB_VERSION = "WEBFILTER_DB_VERSION";
    private final static String ANTITHEFT_PSW = "ANTITHEFT_PSW";
    private final static String VIRUS_REPORT = "virusReport";
    private final static String LICENSE = "LICENSE";
    private final static String SCANNED_FILES_COUNT = "SCANNED_FILES_COUNT";
    private final static String ANTIVIRUS_SCAN_ON_CHARGING = "ANTIVIRUS_SCAN_ON_CHARGING";
    private final static String ANTIVIRUS_SCHEDULE_SCAN = "ANTIVIRUS_SCHEDULE_SCAN";
    private final static String ANTIVIRUS_SCAN_REALTIME = "ANTIVIRUS_SCAN_REALTIME";
    private final static String ANTIVIRUS_SCAN_ON_INSTALL = "ANTIVIRUS_SCAN_ON_INSTALL";
    private final static String SCHEDULE_TIME = "SCHEDULE_TIME";
    private final static String SCHEDULE_DAY = "SCHEDULE_DAY";
    /**
     * Read by getMainLayoutTiles, which treats an unset value as true.
     */
    public final static String SETTING_MAIN_LAYOUT_TILES = "setting_main_layout";

    public final static String SETTING_NOTIF_PUSH = "setting_notif_push";
    public final static String SETTING_ZALVENIA_ICON_STATUSBAR = "setting_show_zalvenia_icon";
    public final static String SETTING_STATUS_BAR = "setting_show_statusbar";
    public final static String SETTING_UPDATE_VIA_MOBILE = "setting_update_via_mobile";
    public final static String SETTING_UPDATE_AUTOUPDATES = "setting_update_autoupdates";
    /**
     * These AT_ keys are passed whole to getATCategory and setATCategory, which store each one as
     * its own boolean, false when unset.
     */
    public static final String AT_PHOTO = "AT_PHOTO";
    public static final String AT_SMS = "AT_SMS";
    public static final String AT_SIM = "AT_SIM";
    public static final String AT_WIPE = "AT_WIPE";
    public static final String AT_LOCK = "AT_LOCK";
    public static final String AT_SOUND = "AT_SOUND";
    public static final String AT_GPS = "AT_GPS";
    public static final String AT_ENABLED = "AT_ENABLED";
    public final static String SETTING_GA_ENABLED = "setting_ga_enabled";
    private final static String ANTITHEFT_LAST_LOGIN_TIME = "ANTITHEFT_LAST_LOGIN_TIME";

    private static String SESSION_KEY = "SESSION_KEY";

    private static Gson gson;
    private static final String LAST_BATTERY_OPTIMIZE_TIME = "LAST_BATTERY_OPTIMIZE_TIME";
    private static final String APPS_TO_BLOCK_JSON = "APPS_TO_BLOCK_JSON";
    private static final String BL_ENABLED = "BL_ENABLED";

    /**
     * Both fields stay null until this runs, and most methods then throw.
     */
    public static void init(Context context) {
        sp = context.getSharedPreferences(APP_SHARED_PREFERENCE_STORAGE_NAME, Context.MODE_PRIVATE);

        defPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the private store itself, which is null before init.
     */
    public static SharedPreferences getSP() {
        return sp;
    }

    public static boolean getHasTreeAccess() {
        return sp.getBoolean(HAS_TREE_ACCESS, false);
    }

    /**
     * Unlike most setters, this checks sp first, so a call before init silently drops the value
     * instead of throwing. The matching getter has no such check.
     */
    public static void setHasTreeAccess(boolean val) {
        if (sp != null) {
            final SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(HAS_TREE_ACCESS, val);
            editor.apply();
        }
    }

    public static void setReloadSites(boolean val) {
        if (sp != null) {
            final SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(RELOAD_SITES, val);
            editor.apply();
        }
    }

    public static String getWebfilterVersion() {
        // The built-in version string is returned until setWebfilterVersion stores one.
        return sp.getString(WEBFILTER_DB_VERSION, "1.0.1.176.pc");
    }

    public static void setWebfilterVersion(String string) {
        sp.edit().putString(WEBFILTER_DB_VERSION, string).apply();
    }

    public static boolean getReloadSites(){
        return sp.getBoolean(RELOAD_SITES, false);
    }

    /**
     * True once more than six hours (6 × 3,600,000 = 21,600,000 ms) have passed since
     * setDBUpdateDone stored a time. An unset stamp reads as 0, so the first call returns true. A
     * stamp at 10:00 gives false at 15:59 and true after 16:00.
     */
    public static boolean needBDUpdate(){
        return ((System.currentTimeMillis() - sp.getLong(NEED_DB_UPDATE, 0))) > (6 * 3600000);
    }

    /**
     * Stores the current time as the start of the six-hour window checked by needBDUpdate.
     */
    public static void setDBUpdateDone(){
        sp.edit().putLong(NEED_DB_UPDATE, System.currentTimeMillis()).apply();
    }

    public static String getCurrentDatabaseVersion(){
        // This default is reported until setCurrentAVDBVersion stores a version.
        return sp.getString(AV_DATABASE_VERSION, "1.0.0.0");
    }

    public static void setCurrentAVDBVersion(final String newversion){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(AV_DATABASE_VERSION, newversion);
        editor.apply();
    }

    /**
     * The update and notification switches live in the private store, where SettingsFragment
     * writes them, with its defaults: enabled, except updates via mobile data.
     */
    public static boolean isMobileUpdatesEnabled(){
        return sp.getBoolean(SETTING_UPDATE_VIA_MOBILE, false);
    }

    public static boolean isAutoUpdatesEnabled(){
        return sp.getBoolean(SETTING_UPDATE_AUTOUPDATES, true);
    }

    public static boolean isNotificationsEnabled(){
        return sp.getBoolean(SETTING_NOTIF_PUSH, true);
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until setFirstLaunch(false) is
     * saved.
     */
    public static boolean isFirstLaunch(){
        return sp.getBoolean(FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(final boolean val){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(FIRST_LAUNCH ,val);
        editor.apply();
    }

    public static void setWebfilterEnabled(final boolean val){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(WEBFILTER_ENABLED ,val);
        editor.apply();
    }

    public static boolean getWebFilterEnabled(){
        return sp.getBoolean(WEBFILTER_ENABLED, false);
    }

    public static boolean getParentalLockEnabled(){
        return sp.getBoolean(PARENTLOCK_ENABLED, false);
    }

    public static boolean getParentalLockBlockAppsEnabled(){
        return sp.getBoolean(PARENT_LOCK_BLOCK_APPS, false);
    }

    public static void setParentalLockEnabled(final boolean val){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PARENTLOCK_ENABLED ,val);
        editor.apply();
    }

    public static void setParentalLockBlockAppsEnabled(final boolean val){
        sp.edit().putBoolean(PARENT_LOCK_BLOCK_APPS ,val).apply();
    }

    /**
     * Builds the key from PL_CAT, and an unset category reads as inactive. Any name is accepted,
     * so both methods must get the same spelling to share a value.
     */
    public static boolean isPLCategoryActive(String catname){
        return sp.getBoolean(String.format(PL_CAT, catname), false);
    }

    public static void setPLCategoryActive(String catname, boolean isActive){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(String.format(PL_CAT, catname) , isActive);
        editor.apply();
    }

    public static SharedPreferences getPrefs() {
        return sp;
    }

    /**
     * On Android 10 (API 29, Q) and above, the AT_SIM switch always reads false, whatever
     * setATCategory stored. On those versions key must not be null, since key.equals runs first.
     * Other keys, and every key on older versions, return the stored flag, false by default.
     */
    public static boolean getATCategory(String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            if (key.equals(AT_SIM))
                return false;

        return sp.getBoolean(key, false);
    }

    public static void setATCategory(String key, boolean enabled) {
        // Stores any key given, AT_SIM included. commit puts the value on disk before the call
        // returns, and its boolean result is discarded.
        sp.edit().putBoolean(key, enabled).commit();
    }

    public static void setAntitheftPassword(final String psw) {
        sp.edit().putString(ANTITHEFT_PSW, psw).commit();
    }

    public static String getAntitheftPassword() {
        // Null when no password has been saved.
        return sp.getString(ANTITHEFT_PSW, null);
    }

    public static String getSIMNumber() {
        return sp.getString(SIM_NUMBER, null);
    }

    public static void saveSIMNumber(final String val){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(SIM_NUMBER, val);
        editor.apply();
    }


    public static void saveInitialScreen(final int val){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putInt(INITIAL_SCREEN, val);
        editor.apply();
    }

    public static int getInitialScreen(){
        // Defaults to 0 when no screen has been saved.
        return sp.getInt(INITIAL_SCREEN, 0);
    }

    /**
     * Returns 0 both when no scan was recorded and when the key holds another type, because
     * getLong then throws ClassCastException, which is swallowed.
     */
    public static long getLastAVScanDate(){
        long result = 0L;
        try {
            result = sp.getLong(AV_LAST_SCAN, 0);
        } catch (ClassCastException ignored){ }
        return result;
    }

    /**
     * Always stamps the current time in milliseconds; callers cannot pass a different time.
     */
    public static void setLastAVScanDate(){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putLong(AV_LAST_SCAN, System.currentTimeMillis());
        editor.apply();
    }

    public static String getFCMToken(){
        return sp.getString(FCM_TOKEN, null);
    }

    public static void setFCMToken(String val){
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(FCM_TOKEN, val);
        editor.apply();
    }

    public static long getLastLicenseUpdateTime() {
        // 0 until setLastLicenseUpdateTime stores a caller-supplied time.
        return sp.getLong(LAST_LICENCE_UPDATE_TIME, 0L);
    }

    public static void setLastLicenseUpdateTime(long val){
        sp.edit().putLong(LAST_LICENCE_UPDATE_TIME, val).apply();
    }

    public static void setDeviceAdmin(boolean val){
        sp.edit().putBoolean(DEVICE_ADMIN, val).commit();
    }

    public static boolean isDeviceAdmin(){
        return sp.getBoolean(DEVICE_ADMIN, false);
    }

    public static String getAuthKeyToken(){
        // Reads the key written by saveAuthToken; null when none is saved.
        return sp.getString(SESSION_KEY, null);
    }

    public static void saveAuthToken(String val){
        sp.edit().putString(SESSION_KEY, val).apply();
    }

    public static long getAntitheftLastLoginTime(){
        return sp.getLong(ANTITHEFT_LAST_LOGIN_TIME, 0L);
    }

    public static void setAntitheftLastLoginTime(long val){
        sp.edit().putLong(ANTITHEFT_LAST_LOGIN_TIME, val).apply();
    }

    public static List<VirusResult> getVirusReport(){
        // The anonymous TypeToken captures List<VirusResult>, so Gson builds elements of that
        // class. The "[]" default gives an empty list when no report is stored.
        final Type type = new TypeToken<List<VirusResult>>() {}.getType();
        return gson().fromJson(sp.getString(VIRUS_REPORT, "[]"), type);
    }

    public static void setVirusReport(List<VirusResult> results){
        final Type type = new TypeToken<List<VirusResult>>() {}.getType();
        // Uses the same type token, so the stored JSON matches what getVirusReport parses, then
        // commits synchronously.
        sp.edit().putString(VIRUS_REPORT, gson().toJson(results, type)).commit();
    }

    public static void setScannedFilesCount(int count){
        sp.edit().putInt(SCANNED_FILES_COUNT, count).commit();
    }

    public static int getScannedFilesCount(){
        // Defaults to 0 when no count has been saved.
        return sp.getInt(SCANNED_FILES_COUNT, 0);
    }

    public static boolean getAntivirusScanOnCharging() {
        return sp.getBoolean(ANTIVIRUS_SCAN_ON_CHARGING, false);
    }

    public static boolean getAntivirusScheduleScan(){
        return sp.getBoolean(ANTIVIRUS_SCHEDULE_SCAN, false);
    }

    public static boolean getAntivirusScanRealtime(){
        // Realtime and on-install scanning default to on; on-charging and scheduled scanning
        // default to off.
        return sp.getBoolean(ANTIVIRUS_SCAN_REALTIME, true);
    }

    public static boolean getAntivirusScanOnInstall(){
        return sp.getBoolean(ANTIVIRUS_SCAN_ON_INSTALL, true);
    }

    public static void setAntivirusScanOnCharging(boolean val){
        sp.edit().putBoolean(ANTIVIRUS_SCAN_ON_CHARGING, val).commit();
    }

    public static void setAntivirusScheduleScan(boolean val){
        sp.edit().putBoolean(ANTIVIRUS_SCHEDULE_SCAN, val).commit();
    }

    public static void setAntivirusScanRealtime(boolean val){
        sp.edit().putBoolean(ANTIVIRUS_SCAN_REALTIME, val).commit();
    }

    public static void setAntivirusScanOnInstall(boolean val){
        sp.edit().putBoolean(ANTIVIRUS_SCAN_ON_INSTALL, val).commit();
    }

    public static long getScheduleTime(){
        // Milliseconds as stored by setScheduleTime, or 0 when unset.
        return sp.getLong(SCHEDULE_TIME, 0);
    }

    public static void setScheduleTime(long timeInMillis){
        sp.edit().putLong(SCHEDULE_TIME, timeInMillis).commit();
    }

    public static void setScheduleDay(int day, boolean val){
        // Each day number gets its own boolean under SCHEDULE_DAY_<day>, so day 3 becomes
        // SCHEDULE_DAY_3. getScheduleDay builds the same key and reads false when it is unset.
        sp.edit().putBoolean(String.format(Locale.getDefault(), "%s_%d",SCHEDULE_DAY, day), val).commit();
    }

    public static boolean getScheduleDay(int day){
        return sp.getBoolean(String.format(Locale.getDefault(), "%s_%d",SCHEDULE_DAY, day), false);
    }

    public static boolean getMainLayoutTiles(){
        return sp.getBoolean(SETTING_MAIN_LAYOUT_TILES, true);
    }

    public static void setMainLayoutTiles(boolean val){
        sp.edit().putBoolean(SETTING_MAIN_LAYOUT_TILES, val).commit();
    }

    public static void setLastBatteryOptimizeTime(long val){
        sp.edit().putLong(LAST_BATTERY_OPTIMIZE_TIME, val).commit();
    }

    public static long getLastBatteryOptimizeTime(){
        return sp.getLong(LAST_BATTERY_OPTIMIZE_TIME, 0);
    }

    public static String getLanguage() {
        // "def" marks that no language was ever saved. The first call then derives a code from the
        // system locale and commits it, so later calls return the stored code even if the system
        // locale changes.
        final String def = "def";
        String code = sp.getString(LANG, def);
        if (code.equals(def)) {
            code = setupFirstLocale();
            setLanguage(code);
        }
        return code;
    }

    /**
     * Keeps only the lower-cased language part of the default locale. "uk_UA" gives "uk" and
     * "ru_RU" gives "ru"; anything else, such as "de_DE", gives "en".
     */
    private static String setupFirstLocale(){
        String code = Locale.getDefault().toString();
        String[] parts = code.split("_");
        code = parts[0].toLowerCase();
        Timber.d("def locale %s", code);
        if(code.equals("uk")){
            return code;
        }else if(code.equals("ru")){
            return code;
        }else {
            return "en";
        }
    }

    public static void setLanguage(final String lang) {
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(LANG, lang);
        Timber.d("setLanguage %s", lang);
        // commit rather than apply, so the new code is on disk when the method returns.
        editor.commit();
    }

    public static void setLicence(final LicenceResponse response) {
        final String licenseJson = gson().toJson(response);
        Timber.w("setLicence json: %s", licenseJson);
        // flushLicense is called before the new JSON is committed. The whole response, dates
        // included in the gson() format, is stored as one string.
        ZApplication.flushLicense();
        sp.edit().putString(LICENSE, licenseJson).commit();
    }

    public static LicenceResponse getLicence() {
        final String licenseJson = sp.getString(LICENSE, null);
        Timber.w("getLicence: %s", licenseJson);
        // With no stored licence, returns a new object whose expires is the current moment rather
        // than null.
        if(licenseJson == null){
            final LicenceResponse l = new LicenceResponse();
            l.expires = new Date();
            Timber.e("getLicence: licenseJson is null");
            return l;
        }
        // Parses with the same Gson and date pattern that setLicence wrote with, so a stored
        // licence reads back into the same fields.
        return gson().fromJson(licenseJson, LicenceResponse.class);
    }

    public static List<AppToBlockItem> getAppsToBlock() {
        // A missing entry reads as "[]", so callers get an empty list rather than null.
        String jsonapps = sp.getString(APPS_TO_BLOCK_JSON, "[]");
        final Type type = new TypeToken<List<AppToBlockItem>>() {}.getType();
        Timber.w("getAppsToBlock: %s", jsonapps);
        return gson().fromJson(jsonapps, type);
    }

    public static void setAppsToBlock(final List<AppToBlockItem> items) {
        // Serialised without an explicit type token; getAppsToBlock reads the result back as
        // List<AppToBlockItem>.
        sp.edit().putString(APPS_TO_BLOCK_JSON, gson().toJson(items)).commit();
    }

    /**
     * Built on first use and then reused. Its fixed date pattern makes any Date written by the
     * JSON setters parse with the same format on read.
     */
    private static Gson gson(){
        if(gson == null){
            gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    .create();
        }
        return gson;
    }
}
