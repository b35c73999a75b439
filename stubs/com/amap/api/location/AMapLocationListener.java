/*
 * Plain stand-in for the AMap (Gaode) location SDK (com.amap.api.location, a device location
 * service that is not rebuilt).
 * Told of each location.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
