/*
 * Backs the anti-theft settings screen, where each row switches one boolean category that SP
 * stores, and every change sends the full set of statuses to the server. Rows that need a runtime
 * permission (location, phone state, camera) ask for it through Dexter; a refusal unticks the box,
 * stores false and offers a snackbar link to the app's settings page. Lock and wipe need device
 * admin, so without it a dialog sends the user to security settings and a pending flag is set.
 * onResume applies that flag once admin is active, and updateCheckedStatus then reloads every
 * checkbox from SP.
 */
package com.zalvenia.security.fragments.antitheft;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.ModulesBody;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.databinding.FragmentAntitheftMainBinding;
import com.zalvenia.security.fragments.antitheft.utils.SIMWatcherReceiver;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AntitheftMainFragment extends BaseAntitheftFragment<FragmentAntitheftMainBinding> {
  /**
   * SP keys for the anti-theft categories; sendModuleStatusesToServer iterates over this array, so
   * a new category must appear here to be included.
   */
  public static String[] AT_CATEGORIES = new String[] {
          "AT_ENABLED", "AT_GPS", "AT_LOCK", "AT_PHOTO", "AT_SIM", "AT_SMS", "AT_SOUND", "AT_WIPE"
  };

  /**
   * Holds whichever dialog was shown last by either dialog method; both negative buttons and
   * onPause dismiss through this one field.
   */
  private AlertDialog deviceAdminDialog;
  /**
   * Set when lock is tapped without device admin and cleared in onResume once admin is active;
   * requestWipeOption does the same for wipe.
   */
  private boolean requestLockOption = false;
  private boolean requestWipeOption = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base class's layout field is assigned here, and every handler in onViewCreated reads it,
    // so inflation has to happen first.
    layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_main, container, false);
    return layout.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // atEnabled is the checkable view itself, so the click has already flipped it and the handler
    // only reads isChecked; the other rows are clicked on their root, so they flip cbEnabled by
    // hand.
    RxView.clicks(layout.atEnabled).subscribe((ignore) -> {
      SP.setATCategory("AT_ENABLED", layout.atEnabled.isChecked());
      sendModuleStatusesToServer();
    });

    layout.atGps.getRoot().setOnClickListener(v -> {
      // On Android 10 and later, GPS needs two taps the first time: the first asks for fine
      // location, the next asks for background location, and only with both granted does a tap
      // toggle the box.
      if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        if (!getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
          requestFinePermission();
        } else if (!getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
          requestBgPermission();
        } else if (getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
          layout.atGps.cbEnabled.setChecked(!layout.atGps.cbEnabled.isChecked());
          SP.setATCategory("AT_GPS", layout.atGps.cbEnabled.isChecked());
          sendModuleStatusesToServer();
        } else {
          showGPSPermissionRationale();
        }
      } else {
        //region if Android version < Android 10
        if (getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
          // Below Android 10, fine location alone is enough to toggle GPS.
          layout.atGps.cbEnabled.setChecked(!layout.atGps.cbEnabled.isChecked());
          SP.setATCategory("AT_GPS", layout.atGps.cbEnabled.isChecked());
          sendModuleStatusesToServer();
        } else {
          requestFinePermission();
        }
        //endregion
      }
    });

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // The SIM row is hidden on Android 10 and later, but its click handler below is still
      // subscribed.
      layout.atSim.getRoot().setVisibility(View.GONE);
    }

    RxView.clicks(layout.atSim.getRoot()).subscribe((ignore) -> {
      if (getBaseActivity().isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
        layout.atSim.cbEnabled.setChecked(!layout.atSim.cbEnabled.isChecked());
        SP.setATCategory("AT_SIM", layout.atSim.cbEnabled.isChecked());
        sendModuleStatusesToServer();
        // Turning SIM on stores the current SIM number through SIMWatcherReceiver; turning it off
        // clears the stored number by saving null.
        if (layout.atSim.cbEnabled.isChecked()) {
          SIMWatcherReceiver.saveSimCardNumber(getContext());
        } else {
          SP.saveSIMNumber(null);
        }
      } else {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                  @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                    // The row was off while the permission was missing, so a grant switches it on
                    // outright instead of toggling.
                    layout.atSim.cbEnabled.setChecked(true);
                    SP.setATCategory("AT_SIM", true);
                    SIMWatcherReceiver.saveSimCardNumber(getContext());
                    sendModuleStatusesToServer();
                  }

                  @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                    showPhonePermissionRationale();
                  }

                  // The token is cancelled, not continued, so the request ends here and the
                  // settings snackbar is shown instead.
                  @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    showPhonePermissionRationale();
                    token.cancelPermissionRequest();
                  }
                }).check();
      }
    });

    RxView.clicks(layout.atSound.getRoot()).subscribe((ignore) -> {
      layout.atSound.cbEnabled.setChecked(!layout.atSound.cbEnabled.isChecked());
      SP.setATCategory("AT_SOUND", layout.atSound.cbEnabled.isChecked());
      sendModuleStatusesToServer();
    });

    RxView.clicks(layout.atLock.getRoot()).subscribe((ignore) -> {
      // Lock, like wipe, toggles only while SP reports device admin; otherwise the dialog opens
      // and the pending flag records which option was asked for.
      if (SP.isDeviceAdmin()) {
        layout.atLock.cbEnabled.setChecked(!layout.atLock.cbEnabled.isChecked());
        SP.setATCategory("AT_LOCK", layout.atLock.cbEnabled.isChecked());
        sendModuleStatusesToServer();
      } else {
        showRequestDeviceAdminDialog();
        requestLockOption = true;
      }
    });

    RxView.clicks(layout.atWipe.getRoot()).subscribe((ignore) -> {
      if (SP.isDeviceAdmin()) {
        layout.atWipe.cbEnabled.setChecked(!layout.atWipe.cbEnabled.isChecked());
        SP.setATCategory("AT_WIPE", layout.atWipe.cbEnabled.isChecked());
        sendModuleStatusesToServer();
      } else {
        showRequestDeviceAdminDialog();
        requestWipeOption = true;
      }
    });

    RxView.clicks(layout.atPhoto.getRoot()).subscribe((ignore) -> {
      if (getBaseActivity().isPermissionGranted(Manifest.permission.CAMERA)) {
        layout.atPhoto.cbEnabled.setChecked(!layout.atPhoto.cbEnabled.isChecked());
        SP.setATCategory("AT_PHOTO", layout.atPhoto.cbEnabled.isChecked());
        sendModuleStatusesToServer();
      } else {
        // Same request pattern as SIM: a grant ticks the box, and a refusal or rationale prompt
        // ends in the camera snackbar with the request cancelled.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                  @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                    layout.atPhoto.cbEnabled.setChecked(true);
                    SP.setATCategory("AT_PHOTO", true);
                    sendModuleStatusesToServer();
                  }

                  @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                    showCameraPermissionRationale();
                  }

                  @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    showCameraPermissionRationale();
                    token.cancelPermissionRequest();
                  }
                }).check();
      }
    });

    layout.enableDeviceAdminBtn.setOnClickListener(v -> showRequestDeviceAdminDialog());
    // The profile button opens the anti-theft profile page through the main activity.
    RxView.clicks(layout.profile).subscribe((ignore) -> getMainActivity().navigateTo(Pages.ANTITHEFT_PROFILE));
    // Fills the checkboxes from SP once the handlers are in place.
    updateCheckedStatus();
  }

  //region Android 10 background geolocation request
  private void requestBgPermission() {
    // Asks for background location and, on grant, switches GPS on and reports it; reached from the
    // GPS row only once fine location is held.
    Dexter.withActivity(getActivity())
            .withPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            .withListener(new PermissionListener() {
              @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                layout.atGps.cbEnabled.setChecked(true);
                SP.setATCategory("AT_GPS", true);
                sendModuleStatusesToServer();
              }

              @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                showGPSPermissionRationale();
              }

              @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                showGPSPermissionRationale();
                token.cancelPermissionRequest();
              }
            }).check();
  }

  private void requestFinePermission() {
    Dexter.withActivity(getActivity())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(new PermissionListener() {
              @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                // On Android 10 and later, a fine-location grant leaves GPS unticked because
                // background location is still needed; the next tap on the row moves on to
                // requestBgPermission.
                if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                  layout.atGps.cbEnabled.setChecked(true);
                  SP.setATCategory("AT_GPS", true);
                  sendModuleStatusesToServer();
                }
              }

              @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                showGPSPermissionRationale();
              }

              @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                showGPSPermissionRationale();
                token.cancelPermissionRequest();
              }
            }).check();
  }
  //endregion

  void updateCheckedStatus() {
    // Overwrites every checkbox with its stored value, so SP, not the view, is the source of
    // truth; runs at view creation and on every resume.
    layout.atEnabled.setChecked(SP.getATCategory("AT_ENABLED"));
    layout.atGps.cbEnabled.setChecked(SP.getATCategory("AT_GPS"));
    layout.atLock.cbEnabled.setChecked(SP.getATCategory("AT_LOCK"));
    layout.atSound.cbEnabled.setChecked(SP.getATCategory("AT_SOUND"));
    layout.atWipe.cbEnabled.setChecked(SP.getATCategory("AT_WIPE"));
    layout.atPhoto.cbEnabled.setChecked(SP.getATCategory("AT_PHOTO"));
    layout.atSim.cbEnabled.setChecked(SP.getATCategory("AT_SIM"));
  }

  private void showRequestDeviceAdminDialog() {
    // The dialog cannot be closed by touching outside it, so the user has to choose between
    // dismissing and opening security settings.
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.device_admin);
    builder.setMessage(R.string.enable_device_admin_dlg);

    builder.setNegativeButton(R.string.no, (dialog, which) -> deviceAdminDialog.dismiss());
    builder.setPositiveButton(R.string.settings, (dialog, which) -> {
      // Opens the general security settings in a new task, where the user has to turn on device
      // admin; the result is noticed only in onResume.
      Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    });

    deviceAdminDialog = builder.create();
    deviceAdminDialog.setCanceledOnTouchOutside(false);
    deviceAdminDialog.show();
  }

  private void showRequestBgGPSDialog() {
    // The GPS icon is wrapped before tinting so that setTint acts on this copy with the accent
    // colour.
    Drawable atGps = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.at_gps));
    DrawableCompat.setTint(atGps, getContext().getResources().getColor(R.color.colorAccent));

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.at_gps);
    builder.setMessage(R.string.enable_bg_gps);
    builder.setIcon(atGps);

    // This dialog is stored in the same deviceAdminDialog field, so onPause and the negative
    // button act on it in the same way.
    builder.setNegativeButton(R.string.no, (dialog, which) -> deviceAdminDialog.dismiss());
    builder.setPositiveButton(R.string.yes, (dialog, which) -> requestBgPermission());

    deviceAdminDialog = builder.create();
    deviceAdminDialog.setCanceledOnTouchOutside(false);
    deviceAdminDialog.show();
  }

  @Override public void onPause() {
    super.onPause();
    // Any dialog still on screen is dismissed when the fragment pauses, for example when the
    // positive button opens settings.
    if (deviceAdminDialog != null && deviceAdminDialog.isShowing())
      deviceAdminDialog.dismiss();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs after returning from security settings, so this is where a device-admin grant is first
    // seen.
    if (SP.isDeviceAdmin()) {
      layout.enableDeviceAdminBtn.setVisibility(View.GONE);

      // Example: wipe is tapped without admin, so requestWipeOption becomes true; the user enables
      // admin in settings and comes back; this branch ticks wipe, stores it, reports it and clears
      // the flag. If admin is still off, the flag stays set for a later resume.
      if (requestWipeOption) {
        layout.atWipe.cbEnabled.setChecked(true);
        SP.setATCategory("AT_WIPE", true);
        sendModuleStatusesToServer();
        requestWipeOption = false;
      }

      if (requestLockOption) {
        layout.atLock.cbEnabled.setChecked(true);
        SP.setATCategory("AT_LOCK", true);
        sendModuleStatusesToServer();
        requestLockOption = false;
      }
    } else {
      layout.enableDeviceAdminBtn.setVisibility(View.VISIBLE);
    }

    // Runs last, so the checkboxes reflect SP after any pending option above has been saved.
    updateCheckedStatus();
  }

  final void showPhonePermissionRationale() {
    // The box is unticked before showPermissionRationale also stores false, so the view and SP
    // agree.
    layout.atSim.cbEnabled.setChecked(false);
    showPermissionRationale("AT_SIM", R.string.needed_telephony_permissions);
  }

  private void showGPSPermissionRationale() {
    layout.atGps.cbEnabled.setChecked(false);
    showPermissionRationale("AT_GPS", R.string.needed_gps_permissions);
  }

  final void showCameraPermissionRationale() {
    layout.atPhoto.cbEnabled.setChecked(false);
    showPermissionRationale("AT_PHOTO", R.string.needed_camera_permissions);
  }

  private void showPermissionRationale(String key, @StringRes int msg) {
    // The settings action opens this app's own details page, since a permission that is refused
    // outright can then only be granted there.
    Snackbar.make(layout.getRoot(), msg, Snackbar.LENGTH_LONG)
            .setAction(R.string.settings, v -> {
              Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName()));
              appSettings.addCategory(Intent.CATEGORY_DEFAULT);
              appSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              getActivity().startActivity(appSettings);
            })
            .show();
    // The category is stored as false whether or not the user taps the snackbar action.
    SP.setATCategory(key, false);
  }

  final void sendModuleStatusesToServer() {
    // Without an auth token nothing is sent, so changes made while signed out stay local until a
    // later change triggers another send.
    if (SP.getAuthKeyToken() == null)
      return;

    Map<String, Boolean> modules = new HashMap<>();
    for (String category : AT_CATEGORIES) {
      modules.put(category, SP.getATCategory(category));
    }

    modules.put("antitheft", SP.getATCategory("AT_ENABLED"));
    modules.put("deviceAdmin", SP.isDeviceAdmin());
    modules.put("photo", SP.getATCategory("AT_PHOTO"));
    modules.put("sound", SP.getATCategory("AT_SOUND"));
    modules.put("lock", SP.getATCategory("AT_LOCK"));
    modules.put("wipe", SP.getATCategory("AT_WIPE"));
    modules.put("sim", SP.getATCategory("AT_SIM"));
    modules.put("gps", SP.getATCategory("AT_GPS"));
    modules.put("sms", SP.getATCategory("AT_SMS"));

    // Whether the system GPS provider is on is read fresh on each send and reported as the
    // location status.
    LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    modules.put("location", locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));

    // ModulesBody takes its values by position, device id first; the order of these arguments
    // decides which server field each boolean fills.
    ModulesBody modulesBody = new ModulesBody(ZApplication.deviceId,
            SP.getATCategory("AT_ENABLED"),
            SP.isDeviceAdmin(),
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
            SP.getATCategory("AT_PHOTO"),
            SP.getATCategory("AT_SOUND"),
            SP.getATCategory("AT_LOCK"),
            SP.getATCategory("AT_WIPE"),
            SP.getATCategory("AT_SIM"),
            SP.getATCategory("AT_GPS"),
            SP.getATCategory("AT_SMS"));

    // The request runs on the io scheduler and its result arrives on the main thread; onNext only
    // passes the result to GSubscriber, and the response is not inspected here.
    ZApplication.api().antitheftModuleStatus(SP.getAuthKeyToken(), modulesBody)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new GSubscriber<SimpleResult>() {
              @Override public void onNext(@NonNull SimpleResult simpleResult) {
                super.onNext(simpleResult);
              }
            });
  }
}
