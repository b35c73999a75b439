/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player engine that is not
 * rebuilt): no video is decoded; the player view shows its cover and play state and calls the
 * app back as a player would.
 * The decoding engine choice; kept, as nothing decodes here.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
