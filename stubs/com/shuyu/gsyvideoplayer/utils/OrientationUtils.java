/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player engine that is not
 * rebuilt): no video is decoded; the player view shows its cover and play state and calls the
 * app back as a player would.
 * Turns the screen with the player: the stand-in keeps the portrait screen and only its switch.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private boolean enable = true;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Back to portrait; answers the delay before it is done (none here). */
    public int backToProtVideo() {
        return 0;
    }

    public void resolveByClick() {
    }

    public void releaseListener() {
    }
}
