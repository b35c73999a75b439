/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player engine that is not
 * rebuilt): no video is decoded; the player view shows its cover and play state and calls the
 * app back as a player would.
 * The player's callbacks, each empty until the app overrides it.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** The video is ready and playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The player left full screen. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
