/*
 * Seller home screen: a ViewPager holding three fragments, and a bottom bar whose children select
 * the pages. setIndex keeps the bar's selected state and the pager's page in step, and both bar
 * clicks and swipes go through it. On start it logs out of the Hyphenate IM client and, whether
 * that works or fails, posts a seller IM login event after a short delay. On destroy it posts a
 * user IM login event.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.seller.fragment.IndexFragment;
import com.telvinex.jiuzw.module.seller.fragment.OrderFragment;
import com.telvinex.jiuzw.module.seller.fragment.StoreFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.NavigationBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.LinkedList;
import java.util.List;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * List order gives the page indexes: 0 for IndexFragment, 1 for OrderFragment, 2 for
     * StoreFragment; each bottom-bar child's tag must hold the matching number as text.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    /**
     * -1 matches no page, so the first setIndex(0, false) in initView is not skipped.
     */
    private int preIndex = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        fragments.add(IndexFragment.getInstance());
        fragments.add(OrderFragment.getInstance());
        fragments.add(StoreFragment.getInstance());

        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 3 is more than the two other pages, so all three fragments stay alive while
        // the user switches between them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(onPageChangeListener);

        initListener();

        setIndex(0, false);

        //退出IM账号，无论成功与否都通知重新登录
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.d("MListFragment_log", "onSuccess: 用户端退出成功");
                notifiLoginIM();
            }

            @Override
            public void onError(int error, String msg) {
                LogUtil.d("MListFragment_log", "onSuccess: 用户端退出失败");
                notifiLoginIM();
            }

            @Override
            public void onProgress(int progress, String msg) {

            }
        });
    }

    /**
     * Created with the looper of the thread that constructs the activity, so the delayed post in
     * notifiLoginIM runs on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    private void notifiLoginIM() {
        // 300 ms delay between the logout callback and the seller login event; none once the
        // screen is destroyed, so it cannot follow the user login event from onDestroy.
        handler.postDelayed(() -> {
            if (!isDestroyed())
                LTBus.getDefault().post("LOGIN_SELLER_IM_CHAT");
        }, 300);
    }

    private void initListener() {
        // Every child of the bottom bar gets this same listener; onClick tells them apart by tag.
        for (int i = 0; i < bottomLayout.getChildCount(); i++) {
            bottomLayout.getChildAt(i).setOnClickListener(this);
        }
    }

    public void setIndex(int newIndex, boolean animation) {
        // This guard ends the loop with the pager: setCurrentItem fires onPageSelected, which
        // calls back here with the same index and returns. Example: tapping child 2 sets preIndex
        // to 2 and moves the pager, and the onPageSelected(2) that follows stops here.
        if (preIndex == newIndex)
            return;
        preIndex = newIndex;
        int len = bottomLayout.getChildCount();
        for (int i = 0; i < len; i++) {
            ((NavigationBar) bottomLayout.getChildAt(i)).isSelect(false);
        }
        ((NavigationBar) bottomLayout.getChildAt(newIndex)).isSelect(true);
        viewpager.setCurrentItem(newIndex);
        if (!animation)
            viewpager.setCurrentItem(newIndex);
    }

    @Override
    public void onClick(View view) {
        // A child without a tag, or with a tag that is not an integer string, throws here.
        String screenIndex = view.getTag().toString();
        LogUtil.d("seller_home", "MainActivity->onClick():" + screenIndex);
        setIndex(Integer.parseInt(screenIndex), false);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe has already moved the pager, so setIndex mainly updates the bar; its
            // setCurrentItem call targets the page already shown.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_home_layout;
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected String getStatusColor() {
        return "#1A191E";
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whatever state the seller IM login reached; a seller login post
        // still pending is dropped by the isDestroyed check.
        LTBus.getDefault().post("LOGIN_USER_IM_CHAT");
        super.onDestroy();
    }
}
