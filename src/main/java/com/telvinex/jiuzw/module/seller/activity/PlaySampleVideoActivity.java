/*
 * Shows the sample video that sellers follow when shooting goods. start() puts the URL into the
 * Intent under "url", and initView() reads it back, sets the title bar and starts the VideoView on
 * that URI.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 示例视频: plays the sample of how a goods video should be shot.
 */
public class PlaySampleVideoActivity extends BaseActivity {

    /**
     * The key "url" must match the one read in initView().
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PlaySampleVideoActivity.class);
        intent.putExtra("url", url);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_play_sample_video;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("示例视频");
        VideoView videoView = findViewById(R.id.videoView);
        // start() is called right after the URI is set. VideoView starts playing as soon as the
        // stream is prepared.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
