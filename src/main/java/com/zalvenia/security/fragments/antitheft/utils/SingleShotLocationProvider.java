/*
 * Obtains one location fix and sends it to the server's anti-theft location endpoint.
 * requestSingleUpdate registers a listener that unregisters itself on the first fix and passes the
 * coordinates to a LocationCallback. reportDeviceLocation supplies a callback that posts latitude,
 * longitude and device id along with the saved auth token. The fix arrives asynchronously on the
 * main looper, so reportDeviceLocation returns before anything is sent. Without fine location
 * permission, no update is requested and the callback never runs.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.LocationBody;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SingleShotLocationProvider {

    /**
     * Holds the most recently created listener; each call to requestSingleUpdate replaces it.
     */
    private static LocationListener locationListener;

    public static void reportDeviceLocation(Context context){
        requestSingleUpdate(context, gpsCoordinates -> {
            Timber.w("onNewLocationAvailable: %f %f", gpsCoordinates.latitude, gpsCoordinates.longitude);

            // The request runs on the IO scheduler and its result is observed on the main thread;
            // onNext only defers to GSubscriber.
            ZApplication.api().antitheftLocation(SP.getAuthKeyToken(), new LocationBody(
                    gpsCoordinates.latitude,
                    gpsCoordinates.longitude,
                    ZApplication.deviceId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GSubscriber<SimpleResult>(){
                        @Override
                        public void onNext(SimpleResult simpleResult) {
                            super.onNext(simpleResult);
                        }
                    });
        });
        // This is logged right after the request is registered, before any fix has arrived.
        Timber.d("reportDeviceLocation: ");
    }

    public static void requestSingleUpdate(final Context context, final LocationCallback callback) {
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                ((LocationManager)context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
                callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isNetworkEnabled= locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            Timber.w("requestSingleUpdate: isNetworkEnabled %b", isNetworkEnabled);
            // Providers are tried in the order network, then GPS, then passive, depending on which
            // are enabled. For example, network off with GPS on selects GPS, and both off falls
            // back to passive, which only delivers fixes that other apps request.
            if(isNetworkEnabled){
                Timber.w("requestSingleUpdate: isGPSEnabled %b", isGPSEnabled);
                // Uses a minimum interval of 100 ms and a minimum distance of 0 m; the listener
                // removes itself after the first fix anyway.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 0, locationListener,
                        Looper.getMainLooper());
            }else{
                if(isGPSEnabled){
                    Timber.w("requestSingleUpdate: ACCURACY_COARSE");
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 0, locationListener,
                            Looper.getMainLooper());
                }else
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 100, 0, locationListener,
                            Looper.getMainLooper());
            }
        }else
            Timber.w("requestSingleUpdate: location permission disabled");
    }

    /**
     * Coordinates are narrowed to float. For example, latitude 48.8583701 lies between 32 and 64,
     * where float values are spaced 2^-18, about 0.0000038 degrees apart, so it is stored to
     * within half that spacing.
     */
    public static class GPSCoordinates {
        public float longitude ;
        public float latitude;

        /**
         * The constructor takes latitude first and then longitude, the reverse of the field order
         * above.
         */
        public GPSCoordinates(double theLatitude, double theLongitude) {
            longitude = (float) theLongitude;
            latitude = (float) theLatitude;
        }
    };

    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);
    }
}
