/*
 * Runs a countdown with one-second ticks on a TextView, which stays disabled until the count ends.
 * onFinish then notifies the optional listener, stops the timer, restores the button and drops its
 * reference. setButton swaps the target view and its prefix, and setOnListener lets a single
 * FinishListener method stand in for onFinishCountDown.
 */
package com.telvinex.jiuzw.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownCode extends CountDownTimer {

    private TextView btn;
    boolean isStop = false;
    private IOnCountDownFinishListener listener;
    private String text;

    public void setListener(IOnCountDownFinishListener listener) {
        this.listener = listener;
    }

    public CountDownCode(TextView btn, int MillisInFuture) {
        // The argument is in seconds: 60 becomes 60000 ms, with a tick every 1000 ms.
        super(MillisInFuture * 1000, 1000);
        this.btn = btn;
        btn.setEnabled(false);
        text = "";
    }

    public void setButton(TextView btn) {
        this.btn = btn;
        btn.setEnabled(false);
        this.text = "剩余：";
    }

    public void setButton(TextView btn, String text) {
        this.btn = btn;
        btn.setEnabled(false);
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (millisUntilFinished > 0) {
            try {
                // The prefix set by the constructor formats with secToTimeStr. Any prefix set
                // through setButton is followed by secToTime instead.
                if (text.equals("")) {
                    btn.setText(text + TimeUtil.secToTimeStr((int) (millisUntilFinished / 1000)));
                } else {
                    btn.setText(text + TimeUtil.secToTime((int) (millisUntilFinished / 1000)));
                }
            } catch (Exception e) {

            }
        } else {
            this.onFinish();
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinishCountDown();
        }
        stop();
        try {
            btn.setEnabled(true);
            // The view is left showing just the prefix. btn is then nulled, so any later tick or
            // finish fails inside the empty catch.
            btn.setText(this.text);
            btn = null;
        } catch (Exception e) {

        }
    }

    public void stop() {
        cancel();
        isStop = true;
    }

    public boolean isStop() {
        return isStop;
    }

    public interface IOnCountDownFinishListener {
        void onFinishCountDown();
    }

    /**
     * 计时结束回调（PayTransferActivity 的写法），即 IOnCountDownFinishListener。
     */
    public interface setOnListener extends IOnCountDownFinishListener {
        void FinishListener();

        @Override
        default void onFinishCountDown() {
            FinishListener();
        }
    }
}
