/*
 * Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a video player engine that is not
 * rebuilt): no video is decoded; the player view shows its cover and play state and calls the
 * app back as a player would.
 * The ijkplayer engine's name, for PlayerFactory.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
