/*
 * Shows short centered toasts through one shared Toast built once from the application context;
 * later calls only swap its text and show it again, so a new message replaces the current one.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToaskUtil {
    private static Toast toast;


    private static Context mContext;


    public static void init(Context ctx) {
        mContext = ctx.getApplicationContext();
    }

    public static void show(Context mContext, String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void show(Context mContext, int msg) {
        show(mContext, mContext.getResources().getString(msg));


    }


    /**
     * Uses the context saved by init.
     */
    public static void show(String msg) {

        show(mContext, msg);
    }


}
