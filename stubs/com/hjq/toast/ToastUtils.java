/*
 * Small working replacement for com.hjq.toast.ToastUtils (the Toast library, not served): shows
 * the text in an Android Toast on the main thread. Only the members the app calls.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Keeps the application whose context shows the toasts. */
    public static void init(Application application) {
        sApplication = application;
    }

    /** Shows the text as a short toast; empty text shows nothing. Safe from any thread. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Application app = application();
        if (app != null) {
            Toast.makeText(app, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    private static Application application() {
        // Without init() this falls back to the running application; the Toast library throws
        // instead.
        if (sApplication == null) {
            try {
                // The running application, for an app that never called init().
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return sApplication;
    }
}
