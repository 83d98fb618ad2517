package com.zalvenia.security.fragments.antivirus;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentAntivirusSettingsBinding;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.util.Calendar;

import timber.log.Timber;

public class AntivirusSettingsFragment extends BaseFragment<FragmentAntivirusSettingsBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_settings, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupSchedule runs first, so the day buttons and the time label hold their saved values
        // before the toggles are set.
        setupSchedule();
        layout.onInstall.toggle.setChecked(SP.getAntivirusScanOnInstall());
        layout.realtime.toggle.setChecked(SP.getAntivirusScanRealtime());
        layout.schedule.toggle.setChecked(SP.getAntivirusScheduleScan());
        // The content area holding the day buttons and the time is hidden unless scheduled
        // scanning is on. The schedule click handler repeats this check after it changes the
        // toggle.
        if (layout.schedule.toggle.isChecked()) {
            layout.content.setVisibility(View.VISIBLE);
        } else {
            layout.content.setVisibility(View.GONE);
        }

        // Clicks are taken on the row's root view, and the handler sets the toggle from code. The
        // new setting is therefore the negation of the value stored in SP, not whatever the toggle
        // currently shows.
        layout.onInstall.getRoot().setOnClickListener(v -> {
            // While a database update is in progress, the setting is stored as false instead of
            // keeping its previous value.
            if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
                layout.onInstall.toggle.setChecked(false);
                SP.setAntivirusScanOnInstall(false);
            } else {
                if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // All three toggles run these same checks. A failure at any of them shows a
                    // dialog, unchecks the toggle and stores false.
                    if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                        getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
                        layout.onInstall.toggle.setChecked(false);
                        SP.setAntivirusScanOnInstall(false);
                    } else {
                        // Example: a stored true sets both the toggle and SP to false, and a
                        // stored false sets both to true.
                        boolean value = SP.getAntivirusScanOnInstall();
                        layout.onInstall.toggle.setChecked(!value);
                        SP.setAntivirusScanOnInstall(!value);
                    }
                } else {
                    getBaseActivity().showErrorDialog(getString(R.string.please_grant_write_external_storage));
                    layout.onInstall.toggle.setChecked(false);
                    SP.setAntivirusScanOnInstall(false);
                }
            }
        });

        layout.schedule.getRoot().setOnClickListener(v -> {
            if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
                layout.schedule.toggle.setChecked(false);
                SP.setAntivirusScheduleScan(false);
            } else {
                if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                        getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
                        layout.schedule.toggle.setChecked(false);
                        SP.setAntivirusScheduleScan(false);
                    } else {
                        boolean value = SP.getAntivirusScheduleScan();
                        layout.schedule.toggle.setChecked(!value);
                        SP.setAntivirusScheduleScan(!value);
                    }
                } else {
                    getBaseActivity().showErrorDialog(getString(R.string.please_grant_write_external_storage));
                    layout.schedule.toggle.setChecked(false);
                    SP.setAntivirusScheduleScan(false);
                }
            }
            // This check runs after every branch, so a refused change also hides the schedule
            // panel.
            if (layout.schedule.toggle.isChecked()) {
                layout.content.setVisibility(View.VISIBLE);
            } else {
                layout.content.setVisibility(View.GONE);
            }
        });

        layout.realtime.getRoot().setOnClickListener(v -> {
            if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
                layout.realtime.toggle.setChecked(false);
                SP.setAntivirusScanRealtime(false);
            } else {
                if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                        getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
                        layout.realtime.toggle.setChecked(false);
                        SP.setAntivirusScanRealtime(false);
                    } else {
                        boolean value = SP.getAntivirusScanRealtime();
                        layout.realtime.toggle.setChecked(!value);
                        SP.setAntivirusScanRealtime(!value);
                        // Turning realtime scan on starts protection through ZApplication when the
                        // service is not already running. Turning it off stops
                        // RealtimeProtectionService.
                        if (!value && !getBaseActivity().isServiceRunning(RealtimeProtectionService.class)) {
                            Timber.w("onViewCreated: startService");
                            ZApplication.setupRealtimeProtection(getActivity().getApplicationContext());
                        } else if (value) {
                            Timber.w("stopping service: ");
                            getBaseActivity().stopService(new Intent(getActivity().getApplicationContext(),RealtimeProtectionService.class));
                        }

                    }
                } else {
                    getBaseActivity().showErrorDialog(getString(R.string.please_grant_write_external_storage));
                    layout.realtime.toggle.setChecked(false);
                    SP.setAntivirusScanRealtime(false);
                }
            }
        });

    }

    /**
     * Binds day buttons day0 to day6 to indexes 0 to 6. Each button's checked state comes from
     * SP.getScheduleDay(i), and its index is kept as the view tag.
     */
    private void setupSchedule() {
        ToggleButton[] buttons = {layout.day0, layout.day1, layout.day2, layout.day3, layout.day4, layout.day5, layout.day6};
        for (int i = 0; i < 7; i++) {
            buttons[i].setChecked(SP.getScheduleDay(i));
            buttons[i].setTag(i);
            // The loop variable i is not effectively final, so the lambda cannot capture it. The
            // listener reads the day index back from the tag instead.
            buttons[i].setOnClickListener(v -> {
                // A ToggleButton has already switched its checked state when the click listener
                // runs, so isChecked returns the new value.
                SP.setScheduleDay((int) v.getTag(), ((ToggleButton) v).isChecked());
                Utils.recalculateSchedule(getContext(), false);

            });
            buttons[i].invalidate();
        }

        // A stored time of 0 means no time has been saved yet. The current moment is stored in its
        // place, so the first visit shows and saves the present hour and minute.
        Calendar calendar = Calendar.getInstance();
        long time = SP.getScheduleTime();
        if (time == 0) {
            time = calendar.getTimeInMillis();
            SP.setScheduleTime(time);
        }

        // Only the hour and minute of the stored timestamp are used, both for display and as the
        // picker's starting value.
        calendar.setTimeInMillis(time);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        // %02d pads to two digits, so 9 hours and 5 minutes shows as "09 : 05".
        layout.time.setText(String.format("%02d : %02d", hours, minutes));
        layout.time.setOnClickListener(v -> {
            TimePickerDialog picker = new TimePickerDialog(getActivity(), TimePickerDialog.THEME_HOLO_LIGHT, (timePicker, hourOfDay, minutesOfHour) -> {
                // The new time is built from the current date with the picked hour and minute.
                // Seconds and milliseconds stay those of the moment the time was picked.
                Calendar c1 = Calendar.getInstance();
                c1.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c1.set(Calendar.MINUTE, minutesOfHour);
                SP.setScheduleTime(c1.getTimeInMillis());
                layout.time.setText(String.format("%02d : %02d", hourOfDay, minutesOfHour));
                Utils.recalculateSchedule(getContext(), false);
            }, hours, minutes, true);
            picker.show();
        });
    }
}
