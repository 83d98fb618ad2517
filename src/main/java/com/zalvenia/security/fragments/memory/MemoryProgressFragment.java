/*
 * Deletes the cache entries the results page left checked and shows the progress. onViewCreated
 * wires the done button and calls clean, which reads the static list filled by
 * MemoryResultFragment and sums the checked sizes. It then deletes each checked entry on an IO
 * thread and reports each deleted size to the main thread. The running sum over the checked total
 * drives the percent text and the bar. At 100 percent, or when nothing is checked, a check mark
 * replaces the percent.
 */
package com.zalvenia.security.fragments.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentMemoryProgressBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.memory.result.CacheEntityItem;
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MemoryProgressFragment extends BaseFragment<FragmentMemoryProgressBinding> {

    /**
     * Bytes deleted so far and bytes checked in all. Both are reset at the start of clean and
     * change only on the main thread.
     */
    private long currentSize, totalSize;
    /**
     * Set only when deletion starts, so it stays null when nothing is checked.
     */
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_memory_progress, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout.done.setOnClickListener(v -> getMainActivity().navigateTo(Pages.MAIN));

        clean();
    }

    @Override
    public void onDestroyView() {
        // A page that is gone updates no views. Deletion already running goes on to its end.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    private void clean() {
        // Without a scan result there is nothing to delete, and the layout stays as inflated.
        if (MemoryResultFragment.cacheEntityItems == null) {
            return;
        }

        totalSize = 0;
        currentSize = 0;
        // The total counts only checked items, the same set the deletion loop below walks. So the
        // emitted sizes add up to the total once every checked item is deleted, as long as no
        // checked flag changes in between.
        for (CacheEntityItem item : MemoryResultFragment.cacheEntityItems) {
            if (item.checked) {
                totalSize += item.cacheSize;
            }
        }

        if (totalSize > 0) {
            layout.check.setVisibility(View.GONE);
            layout.percent.setVisibility(View.VISIBLE);

            // cleanCache runs on the IO scheduler. Each emitted value is the item's size from the
            // scan, not an amount measured after deletion.
            disposable = Observable.create(emitter -> {
                for (CacheEntityItem item : MemoryResultFragment.cacheEntityItems) {
                    if (item.checked) {
                        item.cleanCache();
                        emitter.onNext(item.cacheSize);
                    }
                }
                Timber.d("onComplete: ");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(size -> {
                        currentSize += (long) size;
                        Timber.d("subscribe: %d", size);

                        // For example, checked sizes 100 and 300 give a totalSize of 400. After
                        // the first item the percent is 25, shown as "25%", and after the second
                        // it is 100. The float cast keeps the division from truncating to 0.
                        float percent = (float) currentSize / totalSize * 100F;
                        layout.percent.setText(String.format("%s%%", String.valueOf(Math.round(percent))));
                        layout.progress.setProgressValue(percent);

                        if (percent >= 100F) {
                            layout.check.setVisibility(View.VISIBLE);
                            layout.percent.setVisibility(View.GONE);
                        }
                    });
        } else {
            // When nothing is checked, or every checked entry is empty, the page goes straight to
            // the finished state with a full bar.
            layout.check.setVisibility(View.VISIBLE);
            layout.percent.setVisibility(View.GONE);
            layout.progress.setProgressValue(100F);
        }
    }
}
