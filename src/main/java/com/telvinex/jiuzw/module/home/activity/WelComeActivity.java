/*
 * Runs the launch screen. On the first resume, a stored agreement flag decides whether a
 * privacy-agreement popup is shown or the splash starts at once. Accepting the popup stores the
 * flag, starts the statistics SDK and moves on to the splash, while a dismissal with the flag
 * still unset calls AppExit. The splash fetches an advert and shows it as an image or a video
 * behind a skippable countdown that opens MainActivity when it finishes; the very first splash
 * instead uses a fixed 5 s countdown that leads to GuideActivity. One timer field is shared by
 * every countdown, the skip and advert taps, and onDestroy.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.home.bean.AdvertisementBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.widgets.CustomerVideoView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class WelComeActivity extends AppCompatActivity {

    private TextView textView;
    /**
     * imageView shows the advert on later launches and opens its link when tapped. preImage shows
     * the first-run advert and is also the anchor view for the agreement popup.
     */
    private ImageView imageView, preImage;
    private RelativeLayout videoLayout, imageLayout;
    private CustomerVideoView vv;
    /**
     * Posts the delayed agreement popup; onDestroy clears anything still pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Holds whichever countdown is running. It stays null until a countdown is created, and the
     * skip and advert taps do nothing while it is null.
     */
    private CountDownTimer timer;
    /**
     * Set only on the image-advert path. While it is empty, tapping the advert image does nothing.
     */
    private String url;
    /**
     * Filled from the advert response before handleUI runs; startDownTime's finish step reads its
     * type.
     */
    private AdvertisementBean advertisementBean;
    /**
     * Lives only as long as this instance, so a recreated activity runs the routing again.
     */
    private boolean started;

    /**
     * Key of the agreement flag. onResume and the dismiss listener read it; only the OK button
     * writes it.
     */
    private final static String ISFIRSHINFO = "isFirshInfo";

    public static void start(Context context, AdvertisementBean advertisementBean) {
        Intent intent = new Intent(context, WelComeActivity.class);
        intent.putExtra("advertisementBean", advertisementBean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the window is already full screen when
        // the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_come);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The agreement flag decides the route. Once it is stored, the protocol window is skipped
        // and the splash starts. Until then, the window is shown after a 2 s delay. This runs on
        // the first resume only: coming back from another app or a policy page leaves the running
        // countdown or the shown window as they are.
        if (started) return;
        started = true;
        if (SPUtil.getInstance().getBoolean(ISFIRSHINFO, false)) {
            startSplash();
        } else {
            handler.postDelayed(this::showAgreeProtocolWindow, 2000L);
        }
    }

    private void showAgreeProtocolWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_agree_protocol_window_layout, null);
        // The dismiss listener acts as the exit gate. Any dismissal with the flag still unset
        // calls AppExit; otherwise it does nothing.
        CustomPopWindow popWindow = new CustomPopWindow
                .PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .size(0.8f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (SPUtil.getInstance().getBoolean(ISFIRSHINFO, false)) {
                        } else {
                            ActivityManager.getAppManager().AppExit(WelComeActivity.this);
                        }
                    }
                })
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(preImage, Gravity.CENTER, 0, 0);
        TextView textView = contentView.findViewById(R.id.privacy_agreement);
        setWindowContent(textView);
        // Cancel never stores the flag, so a dismissal that reaches the listener takes the AppExit
        // branch. finish() closes this screen in any case.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            popWindow.dissmiss();
            finish();
        });
        // The flag is stored before dismissing, so the listener finds it set and lets the splash
        // continue instead of exiting.
        contentView.findViewById(R.id.btnOk).setOnClickListener(v -> {
            SPUtil.getInstance().putBoolean(ISFIRSHINFO, true);
            initBaiduAnalys();
            popWindow.dissmiss();
            startSplash();
        });
    }

    /**
     * Within this class it is called only from the OK button, after the agreement has been stored.
     */
    private void initBaiduAnalys() {
        if (MyApplication.isDebug) {
            StatService.setDebugOn(false);
        }
        StatService.autoTrace(this, true, false);

        // 接口说明:设置上传策略接口。
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 1, false);

        // 接口说明:授权用户设置 (限制采集数据)。
        StatService.setAuthorizedState(this, false);

        StatService.start(this);
    }

    /**
     * Span offsets are character indices into s1: [24,30) covers 《用户协议》, [30,31) the 和 between the
     * titles, and [31,38) 《隐私权政策》, leaving the final ！ at 38 unstyled. Editing the sentence means
     * recounting all three ranges.
     */
    private void setWindowContent(TextView textView) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String s1 = "请您充分阅读并理解，点击同意即代表您已理解并同意《用户协议》和《隐私权政策》！";
        ssb.append(s1);
        // Tapping the first bracketed title opens its page in WebViewActivity. updateDrawState
        // uses the link colour without an underline.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.startActivity(WelComeActivity.this, "https://api.shop.example/v1/app/Services");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 24, 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second title gets its own page in the same way, over the range 31 to 38.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.startActivity(WelComeActivity.this, "https://api.shop.example/v1/app/Agreements");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 31, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The title ranges are coloured blue and the single connecting character dark grey,
        // alongside the link colour set by the clickable spans.
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        ssb.setSpan(span2, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(span1, 30, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(span3, 31, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps only register with LinkMovementMethod. The transparent highlight
        // hides the pressed-link background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void startSplash() {
        // "firshInfoApp" marks the first splash ever shown. That run uses a fixed 5 s countdown,
        // only loads the advert into preImage and leads to the new-user guide. Later runs wait
        // for the advert response and size the countdown from it.
        if (!SPUtil.getInstance().getBoolean("firshInfoApp", false)) {
            // Written before the countdown starts, so leaving this screen early still makes the
            // next launch take the advert path.
            SPUtil.getInstance().putBoolean("firshInfoApp", true);
            imageLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            advertisement2();
            timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setVisibility(View.VISIBLE);
                    // Integer division truncates, so 4999 ms left shows as "4s".
                    int time = (int) (millisUntilFinished / 1000);
                    textView.setText("跳过 " + time + "s");
                }

                @Override
                public void onFinish() {
                    // Only this first-run path leads to GuideActivity; every other path ends in
                    // MainActivity.
                    GuideActivity.start(WelComeActivity.this);
                    finish();
                }
            };
            timer.start();
        } else {
            // Here no countdown exists until the advert response arrives, so the skip label stays
            // hidden and inert meanwhile.
            advertisement();
        }
    }

    private void initView() {
        textView = (TextView) findViewById(R.id.text);
        imageView = (ImageView) findViewById(R.id.imageView);
        preImage = findViewById(R.id.preImage);
        videoLayout = (RelativeLayout) findViewById(R.id.videoLayout);
        imageLayout = (RelativeLayout) findViewById(R.id.imageLayout);
        vv = (CustomerVideoView) findViewById(R.id.vv);

        // Both layouts stay hidden until a route picks one.
        imageLayout.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);

        textView.setVisibility(View.GONE);
        // Skipping calls the countdown's finish step directly, so its navigation runs at once.
        textView.setOnClickListener(v -> {
            if (timer == null) return;
            timer.onFinish();
        });
        // onFinish starts the next screen and finishes this one first, and then the advert page
        // opens on top of it. An empty url means no image advert was set up.
        imageView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) return;
            if (timer == null) return;
            timer.onFinish();
            WebViewActivity.startActivity(WelComeActivity.this, url, advertisementBean.getName());
        });
    }

    private void advertisement() {
        OkGo.<HttpResult<AdvertisementBean>>get(NetConstant.Common.advertisement).execute(new JsonCallback<HttpResult<AdvertisementBean>>(null, false) {
            @Override
            public void onSuccess(Response<HttpResult<AdvertisementBean>> response) {
                // On a failed request, onError sends the user straight to MainActivity. The splash
                // never blocks on the network. A user who has left the splash meanwhile gets
                // neither the advert nor MainActivity.
                if (isFinishing() || isDestroyed()) return;
                // Stored in the field before handleUI, because both handleUI and the countdown's
                // finish step read it from there.
                advertisementBean = response.body().result;
                handleUI();
            }

            @Override
            public void onError(Response<HttpResult<AdvertisementBean>> response) {
                super.onError(response);
                if (isFinishing() || isDestroyed()) return;
                MainActivity.start(WelComeActivity.this);
                finish();
            }
        });
    }

    /**
     * Only decorates preImage during the first-run countdown. It has no onError here, so a failed
     * request just leaves the 5 s countdown running, and any exception while reading the result is
     * swallowed.
     */
    private void advertisement2() {
        OkGo.<HttpResult<AdvertisementBean>>get(NetConstant.Common.advertisement).execute(new JsonCallback<HttpResult<AdvertisementBean>>(null, false) {
            @Override
            public void onSuccess(Response<HttpResult<AdvertisementBean>> response) {
                try {
                    AdvertisementBean advertisementBean = response.body().result;
                    // Only an image advert (type 1) that has an attachment is loaded.
                    if (advertisementBean.getType() != 1 || TextUtils.isEmpty(advertisementBean.getAttachment())) {
                        return;
                    }
                    if (WelComeActivity.this == null) {
                        return;
                    }
                    // The attachment is a path that String.format appends to the CDN base.
                    Glide.with(WelComeActivity.this)
                            .load(String.format("https://cdn.shop.example/%s", advertisementBean.getAttachment()))
                            .into(preImage);
                } catch (Exception e) {

                }
            }
        });
    }

    private void handleUI() {
        // Type 1 takes the image branch. Any other type, or a null response, falls to the video
        // branch, which leaves for MainActivity when there is nothing to play.
        if (advertisementBean != null && advertisementBean.getType() == 1) {
            imageLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            if (advertisementBean == null || TextUtils.isEmpty(advertisementBean.getAttachment())) {
                MainActivity.start(WelComeActivity.this);
                finish();
                return;
            }
            // The only place url is set, which is what enables the image tap.
            url = advertisementBean.getUrl();
            Glide.with(WelComeActivity.this)
                    .load(String.format("https://cdn.shop.example/%s", advertisementBean.getAttachment()))
                    .into(imageView);
            // Image adverts use a fixed 5000 ms countdown.
            startDownTime(5000);
        } else {
            if (advertisementBean == null || TextUtils.isEmpty(advertisementBean.getAttachment())) {
                MainActivity.start(WelComeActivity.this);
                finish();
                return;
            }
            imageLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(String.format("https://cdn.shop.example/%s", advertisementBean.getAttachment()));

            // The countdown is not created until the video is prepared, so the skip label stays
            // inert while it loads.
            vv.setVideoPath(uri.toString());


            vv.start();
            vv.requestFocus();
            vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int duration = mp.getDuration();//获取视频时间
                    LogUtil.d("splash", "WelComeActivity->onPrepared():" + duration);
                    // One extra second lets the countdown outlast playback: a 12000 ms video gives
                    // a 13000 ms countdown.
                    startDownTime(duration + 1000);
                }
            });
            vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });
            vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning false also makes MediaPlayer call the completion listener, which
                    // is empty here.
                    ToastUtils.show("视频异常");
                    MainActivity.start(WelComeActivity.this);
                    finish();
                    return false;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a running countdown from starting MainActivity again, and a
        // pending privacy window from showing, after this activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Ticks every 1000 ms. The skip label appears on the first tick and shows the whole seconds
     * left.
     */
    private void startDownTime(long time) {
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setVisibility(View.VISIBLE);
                int time = (int) (millisUntilFinished / 1000);
                textView.setText("跳过 " + time + "s");
            }

            @Override
            public void onFinish() {
                // Only video adverts (type 2) have playback to stop before moving on to
                // MainActivity.
                if (advertisementBean.getType() == 2) {
                    vv.stopPlayback();
                }
                MainActivity.start(WelComeActivity.this);
                finish();
            }
        };
        timer.start();
    }
}
