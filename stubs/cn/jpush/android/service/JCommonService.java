/*
 * Plain stand-in for the JPush push SDK (cn.jpush, a push service that is not rebuilt).
 * The SDK's service that the app subclasses; it binds nothing here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
