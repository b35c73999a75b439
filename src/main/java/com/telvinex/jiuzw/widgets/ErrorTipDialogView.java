/*
 * Displays a short-lived tip: each showTip call inflates the tip layout, sets its text, shows it
 * centered over the parent through a CustomPopWindow with a dimmed background, and schedules its
 * dismissal 1.5 seconds later.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.dialog.CustomPopWindow;

public class ErrorTipDialogView {

    private CustomPopWindow customPopWindow;
    private ImageView img_tip;
    private TextView content;

    /**
     * Each call builds a new popup and stores it in customPopWindow, which hiden() reads when the
     * delayed task runs.
     */
    public void showTip(View parentView, Context context, int type, String text){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error_tip_layout,null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .size(0.8f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create();
        img_tip = (ImageView)view.findViewById(R.id.img_tip);
        content = (TextView)view.findViewById(R.id.content);
        content.setText(text);
        customPopWindow.showAtLocation(parentView, Gravity.CENTER,0,0);

        // new Handler() binds to the calling thread's Looper, so showTip must be called from a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(() -> hiden(),1500);

    }

    private void hiden() {
        customPopWindow.dissmiss();
    }

}
