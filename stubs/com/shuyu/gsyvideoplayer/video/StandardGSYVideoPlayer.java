/*
 * Plain stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, a video
 * player engine that is not rebuilt): no video is decoded. The view shows the cover, the title,
 * back and full-screen buttons and a play button; playing, pausing and full screen change the
 * state it shows and call the app's callbacks as a player would.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final FrameLayout thumbHolder;
    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private final TextView state;
    private String url;
    private GSYSampleCallBack callBack;
    private boolean playing;
    private boolean full;
    private int enlargeRes;
    private int shrinkRes;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbHolder = new FrameLayout(context);
        addView(thumbHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = label(context, "", 14);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.START));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreen, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));
        state = label(context, "▶ 播放", 16);
        state.setOnClickListener(v -> {
            if (playing) {
                onVideoPause();
            } else {
                startPlayLogic();
            }
        });
        addView(state, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    private TextView label(Context c, String s, int sp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setPadding(dp(8), dp(8), dp(8), dp(8));
        return t;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Called by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String videoTitle, GSYSampleCallBack callBack, LockClickListener lockClickListener) {
        this.url = url;
        this.callBack = callBack;
        title.setText(videoTitle == null ? "" : videoTitle);
    }

    public void setThumbImageView(View view) {
        thumbHolder.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbHolder.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEnlargeImageRes(int res) {
        enlargeRes = res;
        if (!full) {
            fullscreen.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        shrinkRes = res;
        if (full) {
            fullscreen.setImageResource(res);
        }
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /** The player playing now: this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        // This always returns this view. In the library, a player in full screen answers with the
        // separate full-screen player.
        return this;
    }

    /** Starts playing: the state shows it and the app hears onPrepared. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            state.setText("无法播放");
            return;
        }
        playing = true;
        state.setText("播放中");
        // onPrepared follows on the next main-loop turn with no loading at all. A real player
        // calls it only once the stream is ready.
        main.post(() -> {
            if (playing && callBack != null) {
                callBack.onPrepared(url);
            }
        });
    }

    public void onVideoPause() {
        if (playing) {
            playing = false;
            state.setText("已暂停");
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (!playing && "已暂停".contentEquals(state.getText())) {
            playing = true;
            state.setText("播放中");
        }
    }

    public void release() {
        playing = false;
        state.setText("▶ 播放");
        main.removeCallbacksAndMessages(null);
    }

    /** Full screen within the window: the stand-in marks it so that Back leaves it first. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Only the flag and the icon change. The library instead builds a second player in the
        // window's decor view and returns that one.
        full = true;
        if (shrinkRes != 0) {
            fullscreen.setImageResource(shrinkRes);
        }
        GSYVideoManager.setFullScreen(this);
        return this;
    }

    /** Leaves full screen and tells the app. */
    public void quitFullscreen() {
        full = false;
        if (enlargeRes != 0) {
            fullscreen.setImageResource(enlargeRes);
        }
        if (callBack != null) {
            callBack.onQuitFullscreen(url);
        }
    }

    /**
     * The body is empty here. The library's player enters or leaves full screen when the screen
     * turns.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }
}
