/*
 * Runs as an accessibility service that watches events from known browser packages. For each event
 * it walks the window's node tree for address-bar text, reduces each text to a domain, and looks
 * the domain up in two in-memory lists. One list comes from the bundled site database and the
 * other from the stored blocked domains. When a match is active under the stored web-filter or
 * parental-lock settings, it opens a block page in the same browser. The lists load on connect,
 * when empty, or when the SP reload flag is set. isAccessibilityEnabled also lets the UI check
 * whether the service is turned on.
 */
package com.zalvenia.security.fragments.webfilter.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.fragments.parental.web.DomainToBlock;
import com.zalvenia.security.fragments.webfilter.database.SiteDb;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ZasNewWebFilter extends AccessibilityService {

    /**
     * Set in onServiceConnected and null until the service connects.
     */
    public static AccessibilityServiceInfo serviceInfo;
    /**
     * Null until the first reload or checkUrl. Lookups scan it linearly with indexOf, which relies
     * on BadSite.equals comparing hosts.
     */
    private ArrayList<BadSite> badSites;
    /**
     * Domains derived from the stored blocked names through getDomainName. Names that yield no
     * dotted domain are left out.
     */
    private List<String> ownFilterList = new ArrayList<>();

    public final static String PL_NONE = "webfilter";
    public final static String PL_GAMBLING = "gambling";
    public final static String PL_SOCIAL = "social";
    public final static String PL_PORNO = "porno";
    public final static String PL_DATING = "dating";
    public final static String PL_GAMES = "games";
    public final static String PL_SHOPS = "shops";
    public final static String PL_TORRENTS = "torrents";

    public final static String PL_OWN_FILTER = "own_filter";

    /**
     * Order sets the load order into badSites. Because indexOf returns the first match, a host
     * listed under several categories takes the one earliest in this array, with PL_NONE last.
     */
    public final static String[] CATEGORIES = {
            PL_GAMBLING, PL_SOCIAL, PL_PORNO, PL_DATING, PL_GAMES, PL_SHOPS, PL_TORRENTS, PL_NONE
    };

    /**
     * Events are inspected only for these package names, and the fragment uses the same list to
     * pick which installed apps to show.
     */
    public static final ArrayList<String> browsers = new ArrayList<>();

    static {
        browsers.add("com.opera.browser");
        browsers.add("com.opera.mini.native");
        browsers.add("com.android.chrome");
        browsers.add("com.android.browser");
        browsers.add("org.mozilla.firefox");
        browsers.add("com.yandex.browser");
        browsers.add("com.amazon.cloud9");
        browsers.add("com.jiubang.browser");
        browsers.add("com.boatgo.browser");
        browsers.add("com.mx.browser");
        browsers.add("com.cloudmosa.puffinFree");
        browsers.add("com.ksmobile.cb");
    }

    /**
     * Checks that the global accessibility switch is 1 and that the colon-separated
     * ENABLED_ACCESSIBILITY_SERVICES value contains "package/fully.qualified.ClassName" for this
     * class, ignoring case. For example, "a/b:com.pkg/com.pkg.ZasNewWebFilter" returns true for
     * package com.pkg. Any false result also switches off both the parental lock and the web
     * filter preferences.
     */
    public static boolean isAccessibilityEnabled(Context context) {

        Utils.init(context);

        String service = String.format("%s/%s", context.getPackageName(), ZasNewWebFilter.class.getName());

        // Stays 0 if the setting is missing, which leads to false.
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        final TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v("ISACCENABLED", "isAccessibilityEnabled TRUE");
                        return true;
                    }
                }
            }
        }

        Log.v("ISACCENABLED", "isAccessibilityEnabled FALSE");
        SP.setParentalLockEnabled(false);
        SP.setWebfilterEnabled(false);

        return false;
    }

    private String getDomainName(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        String domain = Utils.getDomainName(url);

        if (domain != null && domain.contains(".")) {
            return domain;
        }

        return null;
    }

    /**
     * Sets isWfBlocked when the web filter is on and the site's category is PL_NONE. Sets
     * isPBlocked when the parental lock is on and the site's category is any other active one.
     * Sets isOwnListBlocked when the parental lock and the own-filter category are on and the
     * domain is in ownFilterList. A null domain leaves every flag false.
     */
    private UrlCheckResult checkUrl(String url) {
        UrlCheckResult res = new UrlCheckResult();
        res.domain = getDomainName(url);

        if (badSites == null) {
            badSites = new ArrayList<>();
        }

        SP.init(getBaseContext());
        // Reloads when the list is empty or the reload flag is set, then clears the flag so later
        // calls use the cached lists. If the database yields no sites, every call reloads.
        if (badSites.size() == 0 || SP.getReloadSites()) {
            reloadBadSites();
            if (SP.getReloadSites()) {
                SP.setReloadSites(false);
            }
        }

        if (res.domain != null && res.domain.length() > 0) {

            Timber.d("checkUrl: checking %s/%d", res.domain, badSites.size());
            int i = badSites.indexOf(new BadSite(res.domain, ""));

            if (i != -1) {
                Timber.d("checkUrl: blocking %s/%d", res.domain, badSites.size());
                BadSite bs = badSites.get(i);
                res.category = bs.category;
                if (SP.getWebFilterEnabled() && bs.category.equals(PL_NONE)) {
                    Log.v("URL", "isWfBlocked");
                    res.isWfBlocked = true;
                }

                if (SP.getParentalLockEnabled()) {
                    if (!bs.category.equals(PL_NONE) && SP.isPLCategoryActive(bs.category)) {
                        res.isPBlocked = true;
                        Log.v("URL", "isPBlocked");
                    }
                }
            }

            // Checked whether or not the domain was found in badSites.
            if (SP.getParentalLockEnabled() && SP.isPLCategoryActive(PL_OWN_FILTER)) {
                // Exact match against the domains of the names stored in blocked_domains.
                if (ownFilterList.contains(res.domain)) {
                    Log.v("URL", "isOwnListBlocked");
                    res.isOwnListBlocked = true;
                }
            }
        }

        return res;
    }

    /**
     * Replaces both lists. badSites is reassigned before reading, so a disk I/O failure part way
     * leaves it holding only the sites read so far, and ownFilterList keeps its previous contents.
     */
    private void reloadBadSites() {
        try {
            badSites = new ArrayList<>();
            SiteDb db = new SiteDb(getBaseContext());
            SQLiteDatabase readableDb = db.getReadableDatabase();

            for (String category : CATEGORIES) {
                // Runs one query per category so each loaded site can be tagged with its category.
                Cursor cursor = readableDb.rawQuery(
                        "SELECT url FROM sites WHERE cat='" + category + "'",
                        null);
                while (cursor.moveToNext()) {
                    badSites.add(new BadSite(
                            cursor.getString(cursor.getColumnIndex("url")),
                            category));
                }
                cursor.close();
            }
            Timber.v("Sites count: %d", badSites.size());
            readableDb.close();

            // Each stored name is reduced with getDomainName so it can be compared against the
            // domains that checkUrl extracts.
            List<DomainToBlock> all = ZApplication.domainsDB().getAll();
            ownFilterList = new ArrayList<>();
            for (DomainToBlock n : all) {
                String domain = getDomainName(n.getName());
                if (domain != null) ownFilterList.add(domain);
            }
            Timber.d("reloadBadSites: ownFilterList %d, general list %d", ownFilterList.size(), badSites.size());

        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the lists as soon as the service connects, so the first event does not have to.
     */
    public void onServiceConnected() {
        serviceInfo = getServiceInfo();

        reloadBadSites();
    }

    public void onInterrupt() {
    }

    /**
     * Turns both features off in the preferences when the service stops, which keeps the UI from
     * showing protection without a running service.
     */
    @Override
    public void onDestroy() {
        try {
            SP.setWebfilterEnabled(false);
            SP.setParentalLockEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the block page, aimed at the browser that showed the
     * domain. A category gives module=pl&cat=<category>, for example cat=games. A null category
     * gives module=webfilter&cat=webfilter, which is also used for own-list blocks. If no activity
     * in that package handles it, the intent is sent again without a package and the system picks
     * a handler. A second failure is only printed.
     */
    private void sendBlockIntent(String packageName, String category, String badUri) {
        Log.v("DFS", "sendBlockIntent");
        Intent intent = new Intent();

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                Intent.FLAG_FROM_BACKGROUND |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage(packageName);

        intent.putExtra("com.android.browser.application_id", packageName);

        // Appended as r, so each block page URL differs from the previous one.
        long timestamp = System.currentTimeMillis();

        String block = "webfilter";
        if (category != null) {
            block = "pl";
        }

        String uri = "https://www.blockpage.example/blocked/index.php?module=" + block +
                "&cat=" + (category == null ? "webfilter" : category) +
                "&lang=" + getString(R.string.blocked_page_lang) +
                "&logo=" + "examplelogo" + "&url=" + badUri + "&r=" + Long.toString(timestamp);

        intent.setData(Uri.parse(uri));

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            intent.removeExtra("com.android.browser.application_id");
            try {
                startActivity(intent);
            } catch (Exception ace) {
                ace.printStackTrace();
            }
        }
    }

    /**
     * Runs only when either feature is on and the event comes from a listed browser. Texts from
     * the node tree are checked in order. For each text, the web filter is tested first, then the
     * own list, then the categories. The first block found opens the page and stops the loop.
     */
    public void onAccessibilityEvent(AccessibilityEvent event) {

        UrlCheckResult res;
        SP.init(getBaseContext());
        if ((SP.getWebFilterEnabled() || SP.getParentalLockEnabled()) && event.getPackageName() != null &&
                browsers.contains(event.getPackageName().toString())) {

            final String packageName = event.getPackageName().toString();
            AccessibilityNodeInfo source = event.getSource();

            ArrayList<String> result = null;
            try {
                result = dfs(source, packageName, null);
            } catch (OutOfMemoryError | StackOverflowError oe) {
                oe.printStackTrace();
            }

            if (result != null) {
                for (String node : result) {
                    res = checkUrl(node);

                    if (res.isWfBlocked && SP.getWebFilterEnabled()) {
                        sendBlockIntent(packageName, null, res.domain);
                        break;
                    }

                    if (res.isOwnListBlocked && SP.getParentalLockEnabled()) {
                        sendBlockIntent(packageName, null, res.domain);
                        break;
                    }

                    if (res.isPBlocked && SP.getParentalLockEnabled()) {
                        sendBlockIntent(packageName, res.category, res.domain);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The root call passes a null list, creates it and returns it. Recursive calls append to that
     * same list and return null, so the addAll step never adds duplicates. A node's text is
     * collected when it is a non-empty EditText. For the two browsers named below, a non-empty
     * TextView with the given view id is also collected.
     */
    public ArrayList<String> dfs(AccessibilityNodeInfo info, String packageName, ArrayList<String> list) throws StackOverflowError {

        if (info == null) {
            return null;
        }

        boolean root = false;

        if (list == null) {
            root = true;
            list = new ArrayList<>();
        }

        if (info.getText() != null &&
                info.getText().length() > 0 &&
                info.getClassName().equals("android.widget.EditText")) {
            list.add(info.getText().toString());
        } else {

            if (packageName.equals("com.yandex.browser")) {
                if (info.getText() != null &&
                        info.getText().length() > 0 &&
                        info.getClassName().equals("android.widget.TextView") &&
                        info.getViewIdResourceName() != null &&
                        info.getViewIdResourceName().equals("com.yandex.browser:id/bro_omnibar_address_title_text")) {
                    list.add(info.getText().toString());
                }
            } else if (packageName.equals("org.mozilla.firefox")) {
                if (info.getText() != null &&
                        info.getText().length() > 0 &&
                        info.getClassName().equals("android.widget.TextView") &&
                        info.getViewIdResourceName() != null &&
                        info.getViewIdResourceName().equals("org.mozilla.firefox:id/url_bar_title")) {
                    list.add(info.getText().toString());
                }
            }
        }

        // getChild can return null, and the recursive call then returns null.
        if (info.getChildCount() != 0) {
            for (int i = 0; i < info.getChildCount(); ++i) {
                ArrayList<String> l = dfs(info.getChild(i), packageName, list);
                if (l != null) {
                    list.addAll(l);
                }
            }
        }

        if (root) {
            StringBuilder sb;
            sb = new StringBuilder(" ----  RESULTS ---- \n");
            for (String s : list) {
                sb.append(s).append("\n");
            }
            sb.append(" ----          ---- \n");

            return list;
        }

        return null;
    }

    /**
     * Equality uses the host only, so a probe with any category matches a stored site with the
     * same host.
     */
    private class BadSite {
        String host;
        String category;

        BadSite(String host, String category) {
            this.host = host;
            this.category = category;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BadSite)) {
                return false;
            }
            BadSite bs = (BadSite) obj;
            return (bs.host.equals(host));
        }
    }

    /**
     * domain is null when the text yields no dotted domain. category is set only when the domain
     * is found in badSites.
     */
    private class UrlCheckResult {
        boolean isWfBlocked = false;
        boolean isOwnListBlocked = false;
        boolean isPBlocked = false;
        String domain;
        String category = null;
    }
}
