/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player engine that is not
 * rebuilt): no video is decoded; the player view shows its cover and play state and calls the
 * app back as a player would.
 * Knows the player shown full screen, so that Back can leave full screen first.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer fullScreen;

    /** Leaves full screen if a player is in it; true when it did (Back is then used up). */
    public static boolean backFromWindowFull(Context context) {
        // context is ignored; GSYVideoPlayer searches that context's window instead.
        StandardGSYVideoPlayer p = fullScreen;
        if (p == null) {
            return false;
        }
        fullScreen = null;
        p.quitFullscreen();
        return true;
    }

    public static void setFullScreen(StandardGSYVideoPlayer player) {
        fullScreen = player;
    }
}
