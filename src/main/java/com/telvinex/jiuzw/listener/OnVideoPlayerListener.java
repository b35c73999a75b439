/*
 * Hands the implementer a StandardGSYVideoPlayer and its OrientationUtils, and reports two boolean
 * flags through separate methods. All three methods must be implemented.
 */
package com.telvinex.jiuzw.listener;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public interface OnVideoPlayerListener {

    /**
     * 播放回调
     */
    void videoCallback(OrientationUtils orientationUtils, StandardGSYVideoPlayer videoPlayer);

    /**
     * 非视频界面
     */
    void isVideo(boolean or);

    /**
     * 正在播放
     */
    void player(boolean player);
}
