/*
 * Scans external storage for deletable data and lets the user choose what to clean. onViewCreated
 * shows a progress indicator and runs gatherDataToClean on an IO thread. The result goes into the
 * static cacheEntityItems, which MemoryProgressFragment later reads, and setupRecycler shows it
 * after a delay. The total size sums all items and the current size sums the checked ones; the
 * current size is recomputed whenever a checkbox or the select-all toggle changes. Clean pops one
 * back stack entry and shows the progress page, while cancel pops two entries.
 */
package com.zalvenia.security.fragments.memory.result;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentMemoryResultBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MemoryResultFragment extends BaseFragment {

    /**
     * Shared with the progress page. It is replaced on each scan and stays null until the first
     * scan finishes.
     */
    public static List<CacheEntityItem> cacheEntityItems;
    private MemoryAdapter adapter;
    /**
     * Typed binding for this page, set in onCreateView.
     */
    protected FragmentMemoryResultBinding layout;
    /**
     * Set when the results step comes due while the page is not resumed; onResume runs it again.
     */
    private boolean pendingResults;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_memory_result, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.clean.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
            getMainActivity().navigateTo(Pages.MEM_PROGRESS);
        });

        layout.cancel.setOnClickListener(v -> {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.popBackStack();
            fragmentManager.popBackStack();
        });

        getBaseActivity().showProgress();
        // The scan visits every installed app's folder, so it runs on the IO scheduler and
        // delivers the list on the main thread. An error is only logged, and the progress
        // indicator stays up.
        Observable.create(emitter -> {
            emitter.onNext(gatherDataToClean());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> {
                  cacheEntityItems = (List<CacheEntityItem>) result;
                  setupRecycler();
              }, e -> Timber.e(e, "gatherDataToClean: "));

        layout.currentSize.setOnClickListener(v -> {
            // The first item's flag decides the direction: if it is checked, every item becomes
            // unchecked, and otherwise every item becomes checked.
            boolean enable = !cacheEntityItems.get(0).checked;
            for (CacheEntityItem item : cacheEntityItems) {
                item.checked = enable;
            }
            adapter.notifyDataSetChanged();
            recalculateCurrentSize();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the step runs, so the delayed step can set it again if the
        // page is not resumed when it fires.
        if (pendingResults) {
            pendingResults = false;
            setupRecycler();
        }
    }

    private Long cleanCacheFiles() {
        for (CacheEntityItem item : cacheEntityItems) {
            if (item.checked) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0L;
    }

    private List<CacheEntityItem> gatherDataToClean() {

        List<CacheEntityItem> temp = new ArrayList<>();

        // App cache folders on external storage
        PackageManager packageManager = getContext().getPackageManager();
        // Each installed app is checked for an Android/data/<package>/cache folder on external
        // storage. Only folders with a positive size become items.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(
              PackageManager.GET_META_DATA |
                    PackageManager.GET_SHARED_LIBRARY_FILES);

        for (ApplicationInfo packageInfo : packages) {
            File path = new File(Environment.getExternalStorageDirectory(), String.format("/Android/data/%s/cache/", packageInfo.packageName));
            long cache = FileUtils.getPathSize(path);
            if (cache > 0) {
                // The icon and label come from the package manager. Cache items use the
                // four-argument constructor, so they start checked and have no extension.
                Drawable ico = packageManager.getApplicationIcon(packageInfo);
                String name = packageManager.getApplicationLabel(packageInfo).toString();

                temp.add(new CacheEntityItem(name,
                      ico,
                      cache,
                      path
                ));
            }
        }

        // Largest cache first
        Collections.sort(temp, (o1, o2) -> Long.compare(o2.cacheSize, o1.cacheSize));

        // Thumbnails
        File thumbnailsPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/.thumbnails/");

        // Thumbnails are inserted at index 0 after the sort, so they come first whatever their
        // size.
        long cache = FileUtils.getPathSize(thumbnailsPath);
        if (cache > 0) {
            temp.add(0, new CacheEntityItem(getString(R.string.thumbnails),
                  null,
                  cache,
                  thumbnailsPath,
                  null));
        }

        // Files in Downloads, unchecked by default
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        cache = FileUtils.getPathSize(download);
        File[] downloadFiles = download.listFiles();
        // Once the Downloads folder as a whole is non-empty, each top-level entry in it becomes
        // its own unchecked item, even one whose own size is 0.
        if (cache > 0 && downloadFiles != null) {
            for (File file : downloadFiles) {
                long size = FileUtils.getPathSize(file);
                temp.add(new CacheEntityItem(file.getName(), null, size, file, null, false));
            }
        }

        return temp;
    }

    /**
     * Builds the totals and the list from cacheEntityItems. When the whole scan comes to under
     * 100,000 bytes, it hides the list and goes straight on to the progress page.
     */
    private void setupRecycler() {
        // Results appear 2000 ms after the scan finishes (or after the page resumes), and the
        // progress stays up until then.
        new Handler().postDelayed(() -> {
            // In the background the page can't navigate, so the step waits for onResume.
            if (!isResumed()) {
                pendingResults = true;
                return;
            }
            try {
                // A NullPointerException from this call is caught and printed, so the totals and
                // the list are still set up.
                getBaseActivity().hideProgress();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // For example, a checked item of 150,000 bytes and an unchecked one of 20,000 give a
            // totalCache of 170,000 and a currentSize of 150,000, so the list is shown.
            long totalCache = 0L, currentSize = 0;
            for (CacheEntityItem item : cacheEntityItems) {
                if (item.checked) {
                    currentSize += item.cacheSize;
                }
                totalCache += item.cacheSize;
            }

            Timber.w("totalCache: %d", totalCache);

            // Under 100,000 bytes in all, the list stays hidden and the page moves on to the
            // progress page as if clean had been pressed.
            if (totalCache < 100_000) {
                layout.cancel.setText(R.string.back);
                try {
                    getActivity().getSupportFragmentManager().popBackStack();
                    getMainActivity().navigateTo(Pages.MEM_PROGRESS);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                layout.container.setVisibility(View.VISIBLE);
                layout.recycler.setVisibility(View.VISIBLE);
                layout.clean.setVisibility(View.VISIBLE);

                layout.cancel.setText(R.string.decline);
            }

            layout.totalSize.setText(FileUtils.readableSize(totalCache));
            layout.currentSize.setText(FileUtils.readableSize(currentSize));

            // The adapter is rebuilt on each call, and its listener recomputes the checked total
            // after every checkbox click.
            adapter = new MemoryAdapter(cacheEntityItems, this::recalculateCurrentSize);
            layout.recycler.setHasFixedSize(true);
            layout.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            layout.recycler.setAdapter(adapter);
        }, 2000);
    }

    /**
     * Sums the sizes of the checked items and shows the total in readable form.
     */
    private void recalculateCurrentSize() {
        long currentSize = 0;
        for (CacheEntityItem item : cacheEntityItems) {
            if (item.checked) {
                currentSize += item.cacheSize;
            }
        }

        layout.currentSize.setText(FileUtils.readableSize(currentSize));
    }
}
