/*
 * Manages parental app blocking: a toggle that turns blocking on or off, and a list of installed
 * non-system apps, each with a blocking flag. Blocking needs usage access. Without it the toggle
 * is forced off and a notice offers the system usage access settings, whose return is handled in
 * onActivityResult. The enabled flag and the per-app list are stored through SP. Each change is
 * sent to AppTrackerService as a START, STOP or UPDATE action.
 */
package com.zalvenia.security.fragments.parental.apps;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.BaseActivity;
import com.zalvenia.security.databinding.FragmentParentalLockAppsBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.parental.service.AppTrackerService;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ParentalLockAppsFragment extends BaseFragment<FragmentParentalLockAppsBinding> {
    /**
     * Request code for the usage access settings screen; onActivityResult acts only on this value.
     */
    private static final int REQUEST_CODE = 54456;
    private AppsToBlockAdapter adapter;
    /**
     * Filled on an io thread in buildAppsList and then handed to the adapter, which flips its
     * items in place. This same list is saved whole on each row click.
     */
    private List<AppToBlockItem> appsToBlock;
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_apps, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile button opens the change password page.
        layout.profile.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_CHANGE_PASSWORD));

        // The toggle first shows the stored flag; onResume may turn it off again.
        boolean isBlockingEnabled = SP.getParentalLockBlockAppsEnabled();
        layout.toggle.setChecked(isBlockingEnabled);
        // A click flips the toggle only when usage access is granted. The new state is saved, then
        // the service gets START or STOP to match the toggle.
        layout.toggleContainer.setOnClickListener(v -> {
            if (hasUsageStatsAccess()) {
                layout.toggle.setChecked(!layout.toggle.isChecked());
                SP.setParentalLockBlockAppsEnabled(layout.toggle.isChecked());

                Intent serviceIntent = new Intent(getContext(), AppTrackerService.class);
                if (layout.toggle.isChecked()) {
                    serviceIntent.setAction("AppTrackerService.START");
                } else {
                    serviceIntent.setAction("AppTrackerService.STOP");
                }
                getActivity().startService(serviceIntent);
            } else {
                // Without usage access, blocking is saved as off and the toggle cleared before the
                // notice asks the user to grant access.
                SP.setParentalLockBlockAppsEnabled(false);
                layout.toggle.setChecked(false);
                showUsageAccessNoticeDialog();
            }
        });

        buildAppsList();
    }

    /**
     * Loads the app list on an io thread and binds the adapter on the main thread. A progress
     * indicator is shown until binding finishes. The activity is held for the whole load, since the
     * page may be gone (the device turned) before it ends.
     */
    private void buildAppsList() {
        BaseActivity activity = getBaseActivity();
        activity.showProgress();
        Observable<Long> loadApps = Observable.create(emitter -> {
            PackageManager pckManager = activity.getPackageManager();
            List<ApplicationInfo> applications = pckManager.getInstalledApplications(PackageManager.GET_META_DATA |  PackageManager.GET_SHARED_LIBRARY_FILES);

            // The list is rebuilt from scratch on each load, so items from an earlier view are
            // dropped.
            appsToBlock = new ArrayList<>();
            // Only packages marked as blocking in the saved list go into this map. Saved packages
            // that are no longer installed are never added back, since the map is only consulted
            // for installed apps.
            Map<String, Boolean> blockingApps = new HashMap<>();
            List<AppToBlockItem> blockedApps = SP.getAppsToBlock();
            for (AppToBlockItem app : blockedApps) {
                if (app.isBlocking()) {
                    blockingApps.put(app.getPackageName(), app.isBlocking());
                }
            }
            for (ApplicationInfo appInfo : applications) {
                // System apps and this app itself are left out of the list.
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !appInfo.packageName.equals(activity.getPackageName())) {
                    String appName = pckManager.getApplicationLabel(appInfo).toString();
                    Drawable appIcon = pckManager.getApplicationIcon(appInfo);
                    AppToBlockItem app = new AppToBlockItem(appInfo.packageName, appName, appIcon);
                    // For example, with a saved com.a set to blocking and com.b not blocking, only
                    // com.a is marked here. The com.b entry keeps the item's default flag.
                    if (blockingApps.containsKey(appInfo.packageName)) {
                        app.setBlocking(blockingApps.get(appInfo.packageName));
                    }
                    appsToBlock.add(app);
                }
            }
            // Sorted by label ignoring case, so "alpha" comes before "Beta". Adapter positions and
            // the saved order both follow this order.
            Collections.sort(appsToBlock, (app1, app2) -> String.CASE_INSENSITIVE_ORDER.compare(app1.getLabel(), app2.getLabel()));
            Timber.d("onComplete: ");
            // A single value signals that appsToBlock is ready; the value itself is not used.
            emitter.onNext(0L);
            emitter.onComplete();
        });

        // The list is built off the main thread and the adapter is set on the main thread, because
        // views may only be touched there.
        loadApps.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> {
            layout.apps.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Each row click saves the whole list, not just the changed item, then sends UPDATE to
            // the service.
            adapter = new AppsToBlockAdapter(appsToBlock, position -> {
                Timber.w("buildAppsList: %d -> %s %b", position, appsToBlock.get(position).getPackageName(), appsToBlock.get(position).isBlocking());
                SP.setAppsToBlock(appsToBlock);

                Intent serviceIntent = new Intent(getContext(), AppTrackerService.class);
                serviceIntent.setAction("AppTrackerService.UPDATE");
                getActivity().startService(serviceIntent);
            });
            layout.apps.setAdapter(adapter);
            activity.hideProgress();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With usage access granted, the toggle is cleared if the service is not running; the
        // stored SP flag is left as it is.
        if (hasUsageStatsAccess()) {
            if (!getBaseActivity().isServiceRunning(AppTrackerService.class)) {
                layout.toggle.setChecked(false);
            }
        }
    }

    /**
     * The notice's first action opens the system usage access settings for a result under
     * REQUEST_CODE. The second turns blocking off in both the toggle and storage.
     */
    private void showUsageAccessNoticeDialog() {
        new ServiceInfoDialog(getContext(),
                getString(R.string.mn_parental_control2),
                R.drawable.mn_parental_control,
                getString(R.string.usage_access_warning_on_explain),
                v -> startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE),
                v -> {
                    layout.toggle.setChecked(false);
                    SP.setParentalLockBlockAppsEnabled(false);
                }
        ).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.w("onActivityResult: %d", requestCode);
        // On return from settings, blocking is enabled and the service started if access was
        // granted. Otherwise the notice is shown again.
        if (requestCode == REQUEST_CODE) {
            if (hasUsageStatsAccess()) {
                SP.setParentalLockBlockAppsEnabled(true);
                layout.toggle.setChecked(true);
                Intent serviceIntent = new Intent(getContext(), AppTrackerService.class);
                serviceIntent.setAction("AppTrackerService.START");
                getActivity().startService(serviceIntent);
            } else {
                showUsageAccessNoticeDialog();
            }
        }
    }

    /**
     * Returns true without checking below Lollipop. Otherwise it reads the usage stats app op for
     * this package's uid, and only MODE_ALLOWED counts, so any other mode gives false.
     */
    private boolean hasUsageStatsAccess() {
        boolean granted = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        try {
            Context context = getContext();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode;
            mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            // If this package's own info cannot be found, blocking is turned off in storage and in
            // the toggle, and false is returned.
            SP.setParentalLockBlockAppsEnabled(false);
            layout.toggle.setChecked(false);
        }
        return granted;
    }
}
