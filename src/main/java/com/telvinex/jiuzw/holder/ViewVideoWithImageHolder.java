/*
 * Shows one banner page as either an image or a video player, chosen by the resource's type.
 * createView inflates both views, and onBind shows one and hides the other. For video it sets the
 * Ijk player as the global play manager and configures the player with a new OrientationUtils,
 * which it hands to the listener. Rotation and full screen stay off until the video is prepared,
 * and locking the player turns rotation off again. The activity is held weakly, and video setup
 * stops if it is gone.
 */
package com.telvinex.jiuzw.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.listener.OnVideoPlayerListener;
import com.telvinex.jiuzw.module.common.bean.CommonResource;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * 带视频的图片轮播的布局,实现ViewHolder，传入泛型
 */
public class ViewVideoWithImageHolder implements ViewPagerHolder<CommonResource> {

    /**
     * Video sources are relative and are prefixed with this base address, while image sources are
     * loaded as given.
     */
    private static final String picture_prefix = "https://assets.example/";
    private ImageView mImageView;
    private StandardGSYVideoPlayer videoPlayer;

    /**
     * Held weakly so the holder does not keep the activity alive; setVideo checks it before use.
     */
    private WeakReference<Activity> activity;
    private OrientationUtils orientationUtils;
    private OnVideoPlayerListener onVideoPlayerListener;

    public ViewVideoWithImageHolder(Activity activity, OnVideoPlayerListener onVideoPlayerListener) {
        this.activity = new WeakReference<>(activity);
        this.onVideoPlayerListener=onVideoPlayerListener;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_buywine_video_with_image, null);
        mImageView = (ImageView) view.findViewById(R.id.imageview);
        videoPlayer = (StandardGSYVideoPlayer) view.findViewById(R.id.detail_player);
        videoPlayer.setShrinkImageRes(R.mipmap.video_shrink2);
        videoPlayer.setEnlargeImageRes(R.mipmap.video_enlarge2);
        return view;
    }

    @Override
    public void onBind(Context context, int position, CommonResource resource) {
        // 数据绑定
        if (resource.getType().equals("image")){
            mImageView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            ImageUtils.withB(context,resource.getSrc(), mImageView);
        }else if (resource.getType().equals("video")){
            mImageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            // PlayerFactory holds a global setting, so this also affects other players created
            // afterwards.
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            setVideo(context,picture_prefix+resource.getSrc());
        }
    }

    private void setVideo(Context context,String videoUrl) {
        // Thumbnail view with a black background and no picture set, shown before playback.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.BLACK);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        Activity activity = this.activity.get();
        // If the activity is gone, the title and back button are already hidden but the player is
        // left unconfigured.
        if (activity==null) return;
        // Each video bind creates a new OrientationUtils in the field, and the callbacks below
        // read the field, so they act on the newest one.
        orientationUtils = new OrientationUtils(activity, videoPlayer);
        //初始不可横屏
        orientationUtils.setEnable(false);
        // The listener gets the orientation helper and player, and must not be null here.
        onVideoPlayerListener.videoCallback(orientationUtils,videoPlayer);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        onVideoPlayerListener.player(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player disables automatic rotation, and unlocking enables it again.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(videoPlayer);
        // Replaces the player's own full-screen handling, rotating first and then opening the
        // full-screen window.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });
    }
}
