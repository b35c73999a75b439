/*
 * Runs the wine shop home screen: a horizontal tab strip above a ViewPager, where tab i is paired
 * with page i. A request to the commodity index endpoint fills the tabs and rebuilds the pages,
 * and the fixed first page also gets the response data and acts as the pull-to-refresh source that
 * repeats the request. Tab taps, page swipes and bus events all set the same selection state: the
 * isSelect flags, selectIndex and the pager item. Touch events forwarded from the host activity
 * slide a coupon image to the right on vertical scrolls and slide it back 1.5 s after the last
 * finger lift.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.GetCouponsActivity;
import com.telvinex.jiuzw.module.buywine.activity.HomeSearchWineActivity;
import com.telvinex.jiuzw.module.buywine.activity.ShoppingCartActivity;
import com.telvinex.jiuzw.module.buywine.bean.CommodityIndex;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeBuyWineTabBean;
import com.telvinex.jiuzw.module.buywine.fragment.BuyWineHomeFragment;
import com.telvinex.jiuzw.module.buywine.fragment.BuyWineHomeFragment2;
import com.telvinex.jiuzw.module.common.NetCommonRequest;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassifyActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.adapter.CRUDViewpagerAdapter;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.DisableSlideViewpager;
import com.telvinex.jiuzw.widgets.ScrollRelativeLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeBuyWineFragment extends BaseFragment implements MainActivity.OnTouchEvent2, OnRefreshListener {

    @BindView(R.id.common_search)
    CommonSearchView commonSearch;
    @BindView(R.id.tabRecyclerview)
    RecyclerView tabRecyclerview;
    @BindView(R.id.classifyText)
    TextView classifyText;
    @BindView(R.id.viewpager)
    DisableSlideViewpager viewpager;
    @BindView(R.id.discountCouponImage)
    ImageView saleImageView;
    @BindView(R.id.shoppingNumber)
    TextView shoppingNumber;
    @BindView(R.id.scrollViewRelativeLayout)
    ScrollRelativeLayout scrollViewRelativeLayout;
    private String TAG = "HomeBuyWineFragment_Lt";

    private RVBaseAdapter<HomeBuyWineTabBean> tabAdapter;
    private BuyWineHomeFragment FirstFragment;
    private HomeBuyWineTabBean FirstTabBean;
    /**
     * Index of the selected tab and page; it is passed to the classify screen together with
     * selectClassName.
     */
    private int selectIndex = 0;
    /**
     * Set only in onPageSelected, so it stays empty until a page change has been seen.
     */
    private String selectClassName = "";
    private CRUDViewpagerAdapter adapter;
    /**
     * False from the moment the slide-out starts until the slide-back ends, so neither animation
     * can start twice and the handler only brings back an image that is out.
     */
    private boolean canOpenAnimotion = true;
    /**
     * Holds the fragment only weakly, so pending delayed messages don't keep it alive.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_buy_wine_layout;
    }


    /**
     * Pixel geometry of saleImageView, read once after layout; left2 and right2 are its edges when
     * it is slid out. All of them stay 0 until the posted runnable in initView has run.
     */
    private int marginRight, width, left, left2, top, right, right2, bottom;

    @Override
    protected void initView(View root) {
        // Posted so that it runs after the image has been laid out; reading getWidth or getLeft
        // straight away in initView could give 0.
        saleImageView.post(new Runnable() {
            @Override
            public void run() {
                marginRight = DisplayUtil.dip2px(getContext(), 15);
                width = saleImageView.getWidth();

                left = saleImageView.getLeft();
                // Example: width 120, margin 30 (15dp at density 2) and left 900 give left2 = 900
                // + 30 + 60 = 990, the left edge after startAnimator's full 90 px shift.
                left2 = left + marginRight + width / 2;


                top = saleImageView.getTop();

                right = saleImageView.getRight();
                right2 = right + marginRight + width / 2;

                bottom = saleImageView.getBottom();
            }
        });

        viewpager.setScroll(true);
        classifyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tabAdapter = new RVBaseAdapter<>();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        tabRecyclerview.setLayoutManager(llm);
        tabRecyclerview.setAdapter(tabAdapter);
        // A tap clears every flag, marks the tapped tab and moves the pager; selectClassName is
        // then updated by onPageSelected when the page actually changes.
        tabAdapter.setListener(new RVBaseAdapter.OnItemClickListener<HomeBuyWineTabBean>() {
            @Override
            public void onItemClick(HomeBuyWineTabBean data, RVBaseViewHolder holder, int position) {
                for (HomeBuyWineTabBean datum : tabAdapter.getData()) {
                    datum.isSelect = false;
                }
                data.isSelect = true;
                tabAdapter.notifyDataSetChanged();
                selectIndex = position;
                viewpager.setCurrentItem(position);
            }
        });

        // The fixed first tab; setTags adds this same object back first, so it stays at index 0
        // after every refresh.
        FirstTabBean = new HomeBuyWineTabBean(true, null, "推荐");
        tabAdapter.add(FirstTabBean);

        adapter = new CRUDViewpagerAdapter(getChildFragmentManager(), getContext());
        viewpager.setAdapter(adapter);
        // A limit of 100 keeps up to 100 pages on each side alive, so switching tabs does not
        // recreate the page fragments.
        viewpager.setOffscreenPageLimit(100);
        viewpager.addOnPageChangeListener(onPageChangeListener);

        // Page 0, paired with FirstTabBean; it also receives the index data and hosts the
        // pull-to-refresh.
        FirstFragment = (BuyWineHomeFragment) BuyWineHomeFragment.getInstance(0);
        adapter.addFragment(FirstFragment);

        requestCommodityIndex(true);
    }


    /**
     * Uses getRealMetrics, so the width includes system decoration areas; returns 0 when no window
     * service is available.
     */
    public static int getScreenWidthPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
            return metrics.widthPixels;
        } else {
            return 0;
        }
    }


    @OnClick({R.id.common_search, R.id.classifyBtn, R.id.discountCouponImage, R.id.shoppingCatImage, R.id.viewpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_search:
                HomeSearchWineActivity.start(getContext(), 1, new String[]{"搜你想要的"});
                break;
            case R.id.classifyBtn:
                CommunityWineClassifyActivity.start(getContext(), selectIndex, selectClassName);
                break;
            case R.id.discountCouponImage:
                GetCouponsActivity.start(getContext());
                break;

            case R.id.shoppingCatImage:
                ShoppingCartActivity.start(getContext(), true);
                break;
            case R.id.viewpager:

                break;
        }
    }


    /**
     * Each call sends one request; isSetTag decides whether tabs and pages are rebuilt, while the
     * first page always gets the new data and has its refresh finished.
     */
    private void requestCommodityIndex(final boolean isSetTag) {
        OkGo.<HttpResult<CommodityIndex>>get(NetConstant.BuyWine.CommodityIndex)
                .params("show_type", 2)
                .execute(new JsonCallback<HttpResult<CommodityIndex>>(HomeBuyWineFragment.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommodityIndex>> response) {
                        CommodityIndex result = response.body().result;
                        List<HomeBuyWineTabBean> classList = result.getClassX();
                        if (isSetTag) {
                            setTags(classList);
                        }
                        // A failure inside setUIData is only printed, so the listener registration
                        // and the refresh finish below still run.
                        try {
                            //第一位和Home一样
                            FirstFragment.setUIData(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Set on every success, so a pull-to-refresh on the first page calls back
                        // into onRefresh here.
                        FirstFragment.setOnRefreshListener(HomeBuyWineFragment.this);
                        FirstFragment.setRefreshFinish();
                    }
                });
    }

    /**
     * Builds tabs and pages in the same order: FirstTabBean with FirstFragment first, then one
     * BuyWineHomeFragment2 per class uuid. This keeps tab i matched to page i, which
     * onPageSelected and notificationIndex rely on.
     */
    public void setTags(List<HomeBuyWineTabBean> datas) {
        tabAdapter.clear();
        tabAdapter.add(FirstTabBean);
        tabAdapter.addAll(datas);
        tabRecyclerview.scrollToPosition(0);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FirstFragment);
        for (HomeBuyWineTabBean data : datas) {
            fragmentList.add(BuyWineHomeFragment2.getInstance(data.getUuid()));
        }
        // Replaces the pages, so a refresh never adds them again.
        adapter.UpdateList(fragmentList);
    }

    /**
     * Bus event that selects the tab whose uuid equals the one given. The first match wins, tabs
     * with an empty uuid are skipped, and an unknown uuid leaves the selection unchanged.
     */
    @Subscribe(tags = "MAINACTIVITY_SETINDEX2")
    public void notificationIndex(String uuid) {
        LogUtil.d("lingtao", "notificationIndex->uuid=" + uuid);
        List<HomeBuyWineTabBean> data = tabAdapter.getData();
        LogUtil.d("lingtao", "notificationIndex->uuid=" + new Gson().toJson(data));
        HomeBuyWineTabBean find = null;
        int index = 0;
        // Example: with tabs [first, A, B] and B's uuid, index becomes 2 and page 2 is shown.
        for (int i = 0; i < data.size(); i++) {
            HomeBuyWineTabBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getUuid()) && bean.getUuid().equals(uuid)) {
                find = bean;
                index = i;
                break;
            }
        }
        if (find == null) {
            return;
        }
        tabRecyclerview.scrollToPosition(index);
        for (HomeBuyWineTabBean datum : tabAdapter.getData()) {
            datum.isSelect = false;
        }
        find.isSelect = true;
        tabAdapter.notifyDataSetChanged();
        selectIndex = index;
        // setCurrentItem fires onPageSelected when the page changes, and that call also sets
        // selectClassName.
        viewpager.setCurrentItem(index);
    }

    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification resultNotification) {
        LogUtil.d("lingtao", "GoodsDetailActivity->payResult():" + new Gson().toJson(resultNotification));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart count into shoppingNumber on every resume, so changes made on other
        // screens show on return.
        NetCommonRequest.getInstance().getCartCommodity(shoppingNumber);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Time of the last vertical scroll callback; onScroll2 uses it to treat the callbacks of one
     * drag as a single gesture.
     */
    private long pre_scroll_time = 0;

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            for (HomeBuyWineTabBean datum : tabAdapter.getData()) {
                datum.isSelect = false;
            }
            // Looks up the tab by the page's index; this works because setTags keeps both lists
            // aligned.
            HomeBuyWineTabBean bean = tabAdapter.getData().get(position);
            bean.isSelect = true;
            tabAdapter.notifyDataSetChanged();
            // Scrolls the strip so that the selected tab is in view.
            tabRecyclerview.smoothScrollToPosition(position);
            selectIndex = position;
            selectClassName = bean.getClass_name();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Gets every event forwarded through onTouch; only onScroll acts, and the other callbacks just
     * log and return false.
     */
    GestureDetector mDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {


        @Override
        public boolean onDown(MotionEvent e) {
            Log.d(TAG, "onDown: ");
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.d(TAG, "onShowPress: ");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG, "onSingleTapUp: ");
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            double abs = Math.abs(e1.getRawY() - e2.getRawY());
            double abs1 = Math.abs(e1.getRawX() - e2.getRawX());

            // Only mostly vertical drags count: dy 40 with dx 10 starts the slide, while dx 40
            // with dy 10, a page swipe, does not.
            if (abs > abs1) {
                onScroll2();
            }
            return false;
        }

        private void onScroll2() {
            // A call within 600 ms of the previous one only renews the timestamp, so the many
            // onScroll calls of one drag start the slide at most once; the next start needs 600 ms
            // without scroll events.
            if (System.currentTimeMillis() - pre_scroll_time < 600) {
                pre_scroll_time = System.currentTimeMillis();
                return;
            }
            pre_scroll_time = System.currentTimeMillis();
            if (!canOpenAnimotion) {
                return;
            }
            canOpenAnimotion = false;
            startAnimator();
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.d(TAG, "onLongPress: ");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d(TAG, "onFling: ");
            return false;
        }
    });

    /**
     * Each lift replaces any pending return message, so the image comes back 1500 ms after the
     * last lift rather than the first.
     */
    @Override
    public void onTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "onTouch: 抬起手势");
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }
            handler.sendEmptyMessageDelayed(0, 1500);
        }
        mDetector.onTouchEvent(ev);
    }


    private void startAnimator() {
        // Shifts from 0 to half the image width plus the margin over 500 ms, for example 0 to 90
        // px with width 120 and margin 30.
        ValueAnimator animation = ValueAnimator.ofInt(0, width / 2 + marginRight);
        animation.setDuration(500);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int delta = (int) animation.getAnimatedValue();
                if (saleImageView != null) {
                    // Moves the view by setting its bounds directly; top and bottom stay fixed and
                    // only the horizontal edges shift.
                    saleImageView.layout(left + delta, top, right + delta, bottom);
                }
            }
        });
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d(TAG, "onAnimationStart: 动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtil.d(TAG, "onAnimationEnd: 动画结束");
            }
        });
        animation.start();
    }

    /**
     * Reverse of startAnimator: starts at left2/right2 and moves left by the same amount, ending
     * at the original left/right. Only its end sets canOpenAnimotion back to true, which allows
     * the next slide-out.
     */
    private void openImage() {
        ValueAnimator animation = ValueAnimator.ofInt(0, width / 2 + marginRight);
        animation.setDuration(500);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int delta = (int) animation.getAnimatedValue();
                if (saleImageView != null) {
                    saleImageView.layout(left2 - delta, top, right2 - delta, bottom);
                }
            }
        });
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                canOpenAnimotion = true;
            }
        });
        animation.start();
    }

    /**
     * Message 0 starts the slide-back, and only while the image is out.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeBuyWineFragment> weakReference;

        public MyHandler(HomeBuyWineFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeBuyWineFragment fragment = weakReference.get();
            // If the fragment has already been collected, the message is dropped; the image returns
            // only when it slid out.
            if (fragment == null) return;
            if (msg.what == 0 && !fragment.canOpenAnimotion) {
                fragment.openImage();
            }
        }
    }

    /**
     * A pull-to-refresh on the first page reloads the index and rebuilds the tabs and pages.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestCommodityIndex(true);
    }
}
