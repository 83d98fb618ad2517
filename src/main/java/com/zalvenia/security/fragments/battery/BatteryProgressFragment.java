package com.zalvenia.security.fragments.battery;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentBatteryProgressBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Stops the background processes of every installed non-system app except this one, and measures
 * the memory that frees. When done it stores the time and opens the result page with the freed
 * bytes.
 */
public class BatteryProgressFragment extends BaseFragment<FragmentBatteryProgressBinding> {

    private Disposable disposable;
    private volatile long freed;
    /**
     * Set when the run ends while the page is not resumed; onResume then opens the result page.
     */
    private Long pendingResult;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_progress, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        optimize();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingResult != null) {
            showResult(pendingResult);
        }
    }

    @Override
    public void onDestroyView() {
        // A page that is gone neither updates views nor navigates. Processes already stopped stay
        // stopped.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    private void optimize() {
        Context context = getContext().getApplicationContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        String ownPackage = context.getPackageName();

        // Each emitted value is the percent of apps handled so far.
        disposable = Observable.<Float>create(emitter -> {
            long before = availableMemory(activityManager);

            List<String> packages = new ArrayList<>();
            for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(ownPackage)) {
                    packages.add(info.packageName);
                }
            }

            for (int i = 0; i < packages.size(); i++) {
                try {
                    activityManager.killBackgroundProcesses(packages.get(i));
                } catch (SecurityException e) {
                    Timber.w(e, "killBackgroundProcesses: %s", packages.get(i));
                }
                emitter.onNext((float) (i + 1) / packages.size() * 100F);
            }
            if (packages.isEmpty()) {
                emitter.onNext(100F);
            }

            // Memory can also shrink for reasons of its own, so a drop counts as nothing freed.
            freed = Math.max(0, availableMemory(activityManager) - before);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(percent -> {
                  layout.percent.setText(String.format("%s%%", Math.round(percent)));
                  layout.progress.setProgressValue(percent);
              }, e -> Timber.e(e, "optimize: "), () -> {
                  SP.setLastBatteryOptimizeTime(System.currentTimeMillis());
                  if (isResumed()) {
                      showResult(freed);
                  } else {
                      pendingResult = freed;
                  }
              });
    }

    private long availableMemory(ActivityManager activityManager) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    /**
     * Pops this page first so that going back from the result page lands on the start page.
     */
    private void showResult(Long value) {
        pendingResult = null;
        getActivity().getSupportFragmentManager().popBackStack();
        getMainActivity().navigateTo(Pages.BATTERY_RESULT, value);
    }
}
