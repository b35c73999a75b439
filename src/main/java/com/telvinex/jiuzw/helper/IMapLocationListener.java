/*
 * Implements the AMap location callback with an empty body, so every location update passed to it
 * is ignored.
 */
package com.telvinex.jiuzw.helper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德地图定位监听
 */
public class IMapLocationListener implements AMapLocationListener {

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }
}
