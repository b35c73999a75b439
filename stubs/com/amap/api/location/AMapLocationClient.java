/*
 * Plain stand-in for the AMap (Gaode) location SDK (com.amap.api.location, a device location
 * service that is not rebuilt).
 * The client asks Android for the device's last known location and Android's Geocoder for its
 * address, and hands the result to the listener on the main thread (an error code when there is no
 * location or no permission). As the SDK does, it refuses to be made before the user agreed to the
 * privacy notice (updatePrivacyShow, updatePrivacyAgree).
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("location privacy notice not shown or not agreed");
        }
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        privacyShown = contains && show;
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        // One answer per start, taken from last known locations. The SDK keeps reporting at the
        // option's interval unless onceLocation is set.
        main.post(() -> {
            if (!started || listener == null) {
                return;
            }
            listener.onLocationChanged(locate());
            if (option.onceLocation) {
                started = false;
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private AMapLocation locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败");
        }
        AMapLocation result = new AMapLocation(best);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.address = a.getAddressLine(0);
                    result.country = a.getCountryName();
                    result.province = a.getAdminArea();
                    result.city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                    result.district = a.getSubLocality();
                    result.street = a.getThoroughfare();
                    result.streetNum = a.getSubThoroughfare();
                    // A postal code here, whereas the SDK's adCode is an administrative area code.
                    result.adCode = a.getPostalCode();
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address: the location itself stands
            }
        }
        return result;
    }
}
