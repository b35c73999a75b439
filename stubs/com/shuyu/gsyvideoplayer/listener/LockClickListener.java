/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player engine that is not
 * rebuilt): no video is decoded; the player view shows its cover and play state and calls the
 * app back as a player would.
 * Told when the user locks or unlocks the full-screen controls.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
