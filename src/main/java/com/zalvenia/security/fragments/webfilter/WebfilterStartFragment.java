/*
 * Shows the web filter switch and the installed browsers it covers. The switch reflects the stored
 * web-filter preference together with the accessibility state that ZasNewWebFilter reports.
 * Switching on while the service is off opens a notice dialog whose action sends the user to the
 * system accessibility settings. onActivityResult then turns the filter on once the service
 * reports enabled. Browser rows are built from installed packages found in
 * ZasNewWebFilter.browsers, and checkBrowsersDimmed sets their labels and the list's opacity from
 * the preference.
 */
package com.zalvenia.security.fragments.webfilter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentWebfilterStartBinding;
import com.zalvenia.security.databinding.ItemProtectedBrowserBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WebfilterStartFragment extends BaseFragment<FragmentWebfilterStartBinding> {

    /**
     * Request code for the accessibility settings screen; onActivityResult reacts only to this
     * value.
     */
    public static final int REQUEST_CODE = 158;
    /**
     * Package names that already have a row, so each browser is added once.
     */
    private ArrayList<String> installedBrowsers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_webfilter_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buildSupportedBrowsers();

        boolean webFilterEnabled = SP.getWebFilterEnabled();

        // A stored "enabled" value is cleared when the service is not running.
        if (webFilterEnabled && !ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
            SP.setWebfilterEnabled(false);
        }

        // Uses the value read before the clearing step, so the switch is checked only when the
        // preference was on and the service is running.
        layout.toggle.setChecked(webFilterEnabled && ZasNewWebFilter.isAccessibilityEnabled(getContext()));

        layout.toggleContainer.setOnClickListener(v -> {

            // The switch flips only while the service is on. Otherwise the preference is forced
            // off and the user is asked to enable the service.
            if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                layout.toggle.setChecked(!layout.toggle.isChecked());
                SP.setWebfilterEnabled(layout.toggle.isChecked());
            } else {
                SP.setWebfilterEnabled(false);
                showAccessibilityNoticeDialog();
            }
            checkBrowsersDimmed();
        });
    }

    private void showAccessibilityNoticeDialog() {

        // The first listener opens the accessibility settings for a result. The second turns both
        // the switch and the preference off, then updates the list.
        final ServiceInfoDialog dialog = new ServiceInfoDialog(
                getContext(),
                getString(R.string.mn_webfilter),
                R.drawable.mn_webfilter,
                v -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), REQUEST_CODE),
                v -> {
                    layout.toggle.setChecked(false);
                    SP.setWebfilterEnabled(false);
                    checkBrowsersDimmed();
                });

        dialog.show();
    }

    /**
     * Expects every child of browserContainer to hold a TextView with id protection, as the rows
     * from buildSupportedBrowsers do. When enabled, the list gets opacity 1.0 and the protected
     * label. When disabled, it gets opacity 0.5 and the unprotected label.
     */
    private void checkBrowsersDimmed() {
        int text;

        if (SP.getWebFilterEnabled()) {
            text = R.string.browser_protected;
            layout.browserContainer.setAlpha(1.0f);
        } else {
            layout.browserContainer.setAlpha(0.5f);
            text = R.string.browser_unprotected;
        }

        for (int i = 0; i < layout.browserContainer.getChildCount(); i++) {
            ((TextView) layout.browserContainer.getChildAt(i).findViewById(R.id.protection)).setText(text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the preference on each resume, so a change made while the fragment was hidden
        // shows up, for example the service clearing it.
        layout.toggle.setChecked(SP.getWebFilterEnabled());

        checkBrowsersDimmed();

    }

    private void buildSupportedBrowsers() {

        final PackageManager pm = getContext().getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(
                PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
        int labelText;

        // Removes rows from a previous build before adding new ones.
        layout.browserContainer.removeAllViews();

        installedBrowsers = new ArrayList<>();

        ItemProtectedBrowserBinding itemLayout;
        // Checks every installed package against the browser list. The label and the container
        // opacity are recomputed on each pass, and onResume later sets the final opacity through
        // checkBrowsersDimmed.
        for (int i = 0; i < packages.size(); i++) {
            final ApplicationInfo packageInfo = packages.get(i);


            labelText = R.string.browser_unprotected;

            if (SP.getWebFilterEnabled()) {
                labelText = R.string.browser_protected;
                layout.browserContainer.setAlpha(0.3f);
            } else {
                layout.browserContainer.setAlpha(1.0f);
            }

            if (ZasNewWebFilter.browsers.contains(packageInfo.packageName)) {

                itemLayout = ItemProtectedBrowserBinding.inflate(LayoutInflater.from(getContext()), null, false);

                final String browserLabel = pm.getApplicationLabel(packageInfo).toString();

                if (!installedBrowsers.contains(packageInfo.packageName)) {
                    itemLayout.browser.setText(browserLabel);
                    itemLayout.icon.setImageDrawable(pm.getApplicationIcon(packageInfo));
                    itemLayout.protection.setText(labelText);
                    layout.browserContainer.addView(itemLayout.getRoot());

                    installedBrowsers.add(packageInfo.packageName);
                }
            }

        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent myIntent) {
        Timber.w("onActivityResult: %d", requestCode);

        // The resultCode is ignored, and the service state is queried directly instead. If the
        // service is still off, the notice dialog appears again.
        if (requestCode == REQUEST_CODE) {
            if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                SP.setWebfilterEnabled(true);
                layout.toggle.setChecked(true);
            } else {
                showAccessibilityNoticeDialog();
            }
        }
    }
}
