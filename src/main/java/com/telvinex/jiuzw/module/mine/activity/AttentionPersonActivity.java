/*
 * Shows three ViewPager pages of MyAttentionFragment (types 0, 1 and 2), all built for the same
 * uuid extra, with a matching row of three tab headers. An empty uuid gives the title '我的关注'. A
 * non-empty uuid sets '他的关注' and also fetches that user's profile, then switches the title by
 * gender. The tab headers and the pager stay in step through setIndex, which both tab clicks and
 * the pager's page-selected callback call; preIndex stops the repeated calls from doing the work
 * twice. The isMineAttention extra forces the '我的关注' title over both the uuid rule and the fetched
 * gender.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.bean.UserInfo;
import com.telvinex.jiuzw.module.mine.fragment.MyAttentionFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AttentionPersonActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.indexText3)
    TextView indexText3;
    @BindView(R.id.indexView3)
    View indexView3;
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Ordered page list shared with the adapter; entry i is both tab i and pager position i.
     */
    private List<Fragment> fragments = new LinkedList();
    private HomeIndexAdapter adapter;
    /**
     * Starts at -1 so the first setIndex(0, false) is never skipped by the equality guard.
     */
    private int preIndex = -1;
    private String uuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention_person;
    }

    /**
     * A null or empty uuid gives the current-user view, since initView branches on
     * TextUtils.isEmpty(uuid).
     */
    public static void start(Context context , String uuid) {
        Intent intent = new Intent(context, AttentionPersonActivity.class);
        intent.putExtra("uuid" , uuid);
        JumpUtils.startActivity(context , intent);
    }


    @Override
    public void initView() {
        // Read before the fragments are built, because each page is created with this uuid.
        uuid = getIntent().getStringExtra("uuid");
        // Assigns the field declared further down; its false initializer ran at construction, so
        // this read overrides it.
        isMineAttention = getIntent().getBooleanExtra("isMineAttention" , false);
        fragments.add(MyAttentionFragment.getInstance(0 , uuid));
        fragments.add(MyAttentionFragment.getInstance(1 , uuid));
        fragments.add(MyAttentionFragment.getInstance(2 , uuid));
        // An empty uuid skips the profile request entirely, leaving the fixed title.
        if (TextUtils.isEmpty(uuid)){
            commonBar.leftImg().title("我的关注");
        }else {
            commonBar.leftImg().title("他的关注");
            requestUserInfo();
        }
        // Checked after the uuid branch so it wins even when a uuid was given.
        if (isMineAttention){
            commonBar.title("我的关注");
        }
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while switching tabs.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // preIndex is still -1 here, so this call runs in full and highlights the first tab.
        setIndex(0, false);
    }

    private boolean isMineAttention = false;

    private void requestUserInfo(){
        Map<String, String> p = new HashMap();
        // Only requestUserInfo's caller in initView runs it, and only when uuid is non-empty, so
        // this guard always adds the parameter.
        if (!TextUtils.isEmpty(uuid)) {
            p.put("user_uuid", uuid);
        }
        OkGo.<HttpResult<UserInfo>>get(NetConstant.Mine.UserInfo)
                .params(p)
                .execute(new JsonCallback<HttpResult<UserInfo>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserInfo>> response) {
                        UserInfo info = response.body().result;
                        // A null result leaves the title that initView set.
                        if (info != null){
                            int gender = info.getGender();
                            // Gender 1 gives '他的关注' and 2 gives '她的关注'; any other value keeps the
                            // existing title.
                            if (gender == 1){
                                commonBar.title("他的关注");
                            }else if (gender == 2){
                                commonBar.title("她的关注");
                            }
                            // Re-applied because this asynchronous response arrives after initView
                            // and would otherwise overwrite the forced title.
                            if (isMineAttention){
                                commonBar.title("我的关注");
                            }
                        }
                    }
                });
    }

    /**
     * Example: tapping the second tab calls setIndex(1, false). Tabs 0 and 2 deselect, the second
     * text grows to 16sp and the pager moves to page 1. The resulting onPageSelected(1) then
     * returns at the guard, because preIndex is already 1.
     */
    public void setIndex(int index, boolean scroll) {
        if (preIndex == index) return;
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexText3.setSelected(index == 2);
        // All three are reset to 14sp first, so only the selected tab ends up at 16sp.
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        indexView3.setSelected(index == 2);
        if (index == 0) {
            indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else if (index == 1) {
            indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else if (index == 2) {
            indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        // When reached from onPageSelected the pager is already at index, so this call does not
        // move it.
        viewpager.setCurrentItem(index);
        if (!scroll) {
            viewpager.setCurrentItem(index);
        }

    }


    /**
     * Each tab container maps to a fixed page index 0 to 2 in the same order as the fragments
     * list.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.index3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);
                break;
            case R.id.index3:
                setIndex(2, false);
                break;
        }
    }

    /**
     * Only onPageSelected acts: a swipe updates the tab headers through setIndex with scroll=true.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Passing isMineAttention=true forces the '我的关注' title even when a uuid is supplied.
     */
    public static void start(Context context ,String uuid, boolean isMineAttention) {
        Intent intent = new Intent(context, AttentionPersonActivity.class);
        intent.putExtra("uuid" , uuid);
        intent.putExtra("isMineAttention" , isMineAttention);
        JumpUtils.startActivity(context , intent);
    }
}
