/*
 * Base RxJava observer for API calls that drives a progress indicator and error messages on a
 * BaseActivity held through a weak reference. onStart shows progress; onNext hides it unless
 * disabled; onError always hides it, then sends HttpException to onHttpError and anything else to
 * onGeneralError, which shows the no-internet message for NoConnectivityException. Subclasses
 * override the hooks and should call super so that progress is still hidden.
 */
package com.zalvenia.security.api.base;

import com.zalvenia.security.activity.BaseActivity;
import com.zalvenia.security.fragments.base.BaseFragment;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

import org.json.JSONArray;

import retrofit2.HttpException;

import timber.log.Timber;

public abstract class GSubscriber<T> extends DisposableObserver<T> {

	private final WeakReference<BaseActivity> activity;

	/**
	 * Only the fragment constructor can set this to false; progress then stays visible after
	 * onNext until onError.
	 */
	private boolean isHideProgress = true;

	public GSubscriber(final BaseFragment fragment) {
		this(fragment, true);
	}

	public GSubscriber(final BaseFragment fragment, boolean hideProgress) {
		// The activity is taken from the fragment at construction time, not when the events
		// arrive.
		activity = new WeakReference<>(fragment.getBaseActivity());
		isHideProgress = hideProgress;
	}

	public GSubscriber(final BaseActivity activity) {
		this.activity = new WeakReference<>(activity);
	}

	/**
	 * With no activity, every UI step is skipped and only logging happens.
	 */
	public GSubscriber() {
		this.activity = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		if(activity != null && activity.get() != null) {
			activity.get().showProgress();
		}
	}

	@Override
	public void onComplete() {
		// Progress is not hidden here, only in onNext and onError.
		Timber.w("onComplete: ---");
	}

	private void hideProgress() {
		if(activity != null && activity.get() != null) {
			activity.get().hideProgress();
		}
	}

	@Override
	public void onNext(final T t) {
		if(isHideProgress) hideProgress();
		Timber.w("onNext: --- %s", t);
	}

	@Override
	public void onError(final Throwable e) {
		hideProgress();
		if(e instanceof HttpException)
			onHttpError((HttpException)e);
		else
			onGeneralError(e);
		Timber.w("onError: --- %s", e.toString());
	}

	public void onInternetError() {
		if(activity != null && activity.get() != null) {
			activity.get().showInternetError();
		} else
			Timber.d("onInternetError: no activity/fragment to show 'no internet message'");
	}

	public void onGeneralError(Throwable e) {
		e.printStackTrace();
		if(e instanceof NoConnectivityException) onInternetError();
		Timber.d("onGeneralError: %s", e);
	}

	public void onHttpError(HttpException e) {
		e.printStackTrace();
		Timber.d("onHttpError: %s", e);
	}

	public void onHttpErrorResult(JSONArray data) {
		Timber.d("onHttpErrorResult: %s", data.toString());
	}

}
