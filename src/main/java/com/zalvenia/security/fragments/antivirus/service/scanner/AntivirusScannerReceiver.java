/*
 * Turns the scanner service's three broadcasts into calls on an IAntivirusScannerActions listener.
 * getIntentFilter gives the filter to register the receiver with, and onReceive reads the action,
 * plus the progress extras for an update, and forwards them.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import timber.log.Timber;

public class AntivirusScannerReceiver extends BroadcastReceiver {
	/**
	 * Listener that gets each event; when it is null, onReceive drops every broadcast.
	 */
	private final IAntivirusScannerActions callback;

	public AntivirusScannerReceiver(IAntivirusScannerActions callback) {
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (null == callback)
			return;

		String action = intent.getAction();

		switch (action) {
			case AntivirusScannerService.ACTION_START:
				Timber.w("onReceive: %s", intent);
				callback.onAntivirusStart();
				break;
			case AntivirusScannerService.ACTION_EXIT:
				Timber.w("onReceive: %s", intent);
				callback.onAntivirusExit();
				break;
			case AntivirusScannerService.ACTION_UPDATE:
				String now = intent.getStringExtra(AntivirusScannerService.EXTRA_NOW);
				// Missing extras fall back to 0 for both counts and to true for the scanning flag,
				// so an update with no extras reports 0 of 0 while scanning.
				int total = intent.getIntExtra(AntivirusScannerService.EXTRA_TOTAL, 0);
				int current = intent.getIntExtra(AntivirusScannerService.EXTRA_CURRENT, 0);
				boolean isScanning = intent.getBooleanExtra(AntivirusScannerService.EXTRA_IS_SCANNING, true);
				callback.onAntivirusUpdate(current, total, isScanning, now);
				break;
		}
	}

	/**
	 * Lists exactly the three actions handled in onReceive, so a receiver registered with it gets
	 * only those.
	 */
	public static IntentFilter getIntentFilter() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(AntivirusScannerService.ACTION_START);
		intentFilter.addAction(AntivirusScannerService.ACTION_EXIT);
		intentFilter.addAction(AntivirusScannerService.ACTION_UPDATE);
		return intentFilter;
	}

	public interface IAntivirusScannerActions {
		public void onAntivirusStart();

		public void onAntivirusExit();

		public void onAntivirusUpdate(int current, int total, boolean isScanning, String now);
	}
}
