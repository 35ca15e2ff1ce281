// Stand-in for AMap location (com.amap.api.location.AMapLocationClient): AMap's cloud positioning is not rebuilt; a fix comes from Android's LocationManager and Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * startLocation takes the newest last-known location of any enabled provider, adds its address from
 * the Geocoder (left empty when there is none), and hands it to the listener on the main thread.
 * Without permission or without any known position the listener gets an error fix.
 */
public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean stopped;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopped = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation fix = locate();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!stopped && listener != null) listener.onLocationChanged(fix);
                    }
                });
            }
        }, "AMapLocationClient").start();
    }

    /** A fix not yet handed on is dropped. */
    public void stopLocation() {
        stopped = true;
    }

    /** Releases the listener: the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return error(12, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
            }
        } catch (SecurityException e) {
            return error(12, "缺少定位权限 " + e.getMessage());
        }
        if (newest == null) return error(13, "定位失败，没有可用的位置");
        AMapLocation fix = new AMapLocation(newest);
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    fix.province = orEmpty(address.getAdminArea());
                    fix.city = orEmpty(address.getLocality());
                    fix.district = orEmpty(address.getSubLocality());
                    fix.street = orEmpty(address.getThoroughfare());
                    fix.streetNum = orEmpty(address.getSubThoroughfare());
                    fix.poiName = orEmpty(address.getFeatureName());
                    fix.address = orEmpty(address.getAddressLine(0));
                }
            } catch (IOException e) {
                // no geocoding service reachable: the fix keeps an empty address
            }
        }
        return fix;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.errorCode = code;
        fix.errorInfo = info;
        return fix;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
