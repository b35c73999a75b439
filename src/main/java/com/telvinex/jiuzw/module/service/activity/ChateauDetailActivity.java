/*
 * Shows a winery's detail page from the "id" extra and closes at once if that extra is missing or
 * empty. initView sets up a collapsing toolbar whose title fades in as the app bar collapses,
 * builds an info list and a two-page ViewPager, and requests the detail by id. On success the
 * name, image, three info rows and both pages are filled. Two tab headers and the pager stay in
 * step through setIndex, and the menu opens a share screen.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.service.bean.ChateauDetailBean;
import com.telvinex.jiuzw.module.service.bean_adapter.ChateauInfoBean;
import com.telvinex.jiuzw.module.service.fragment.HistoryGradegFragment;
import com.telvinex.jiuzw.module.service.fragment.IntroduceFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedList;
import java.util.List;

public class ChateauDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.hotelName)
    TextView hotelName;
    @BindView(R.id.infoRecycler)
    RecyclerView infoRecycler;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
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
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private HomeIndexAdapter adapter;
    private RVBaseAdapter<ChateauInfoBean> infoAdapter;
    private ChateauDetailBean mDetailBean;
    /**
     * Declared as Fragment but created as HistoryGradegFragment and IntroduceFragment, which
     * initFrgament relies on when it casts them.
     */
    private Fragment historyFragment, intrduceFragment;
    private List<Fragment> fragments = new LinkedList<>();

    /**
     * Starts at -1 so the first setIndex(0, ...) is not skipped as unchanged.
     */
    private int preIndex = -1;
    private String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ChateauDetailActivity.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        // Without an id the request URL could not be built, so the screen shows a toast, finishes,
        // and returns before any setup.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("请传入id");
            finish();
            return;
        }
        // The custom title starts hidden and appears only after the app bar scrolls.
        titleText.setVisibility(View.GONE);
        titleText.setText("酒庄详情");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ChateauDetailActivity.this.finish();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title, since titleText is shown instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 while the app bar is fully expanded and negative once it
                // scrolls, so any movement shows the title.
                if (Math.abs(i) > 0){
                    titleText.setVisibility(View.VISIBLE);
                }else {
                    titleText.setVisibility(View.GONE);
                }
                // The offset's size becomes the title's alpha, capped at 255. For example, i =
                // -100 gives "#64000000", a partly clear black, and i = -300 is capped to
                // "#ff000000", opaque black.
                int vk = Math.abs(i);
                if (vk>255){
                    vk=255;
                }
                String s = "#" + numToHex8(vk) + "000000";
                titleText.setTextColor(Color.parseColor(s));
            }
        });

        initRecycler();
        requestDetail();
    }

    /**
     * Formats as lowercase hex padded to two digits, for example 5 becomes "05". Only 0 to 255
     * yields exactly two digits, which the caller's clamp ensures.
     */
    public static String numToHex8(int b) {
        return String.format("%02x", b);//2表示需要两个16进制数
    }

    private void initRecycler() {
        infoAdapter = new RVBaseAdapter<>();
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        infoRecycler.setAdapter(infoAdapter);

        historyFragment = HistoryGradegFragment.getInstance();
        intrduceFragment = IntroduceFragment.getInstance();
        fragments.add(historyFragment);
        fragments.add(intrduceFragment);
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // Keeps both pages' fragments instead of destroying the one that is off screen.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);

        // Selects the first tab and pager item before any data arrives.
        setIndex(0, false);
    }

    private void requestDetail() {
        // The id is appended as a path segment of the Winery endpoint.
        OkGo.<HttpResult<ChateauDetailBean>>get(NetConstant.Service.Winery + "/" + id)
                .execute(new JsonCallback<HttpResult<ChateauDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ChateauDetailBean>> response) {
                        ChateauDetailBean msg = response.body().result;
                        setDetailData(msg);
                    }
                });
    }

    private void setDetailData(ChateauDetailBean msg) {
        mDetailBean = msg;
        TextUtil.setText(hotelName, mDetailBean.getWinery_name());
        ImageUtils.withB(this, mDetailBean.getImages(), headImage);
        // mDetailBean must be stored first, because the next two calls read it.
        setRecyclerData();
        initFrgament();
    }

    private void setRecyclerData() {
        // With no stored detail, the method shows a loading toast and leaves the list as it is.
        if (mDetailBean == null) {
            ToastUtils.show("数据请求中...");
            return;
        }
        // Builds three label and value rows for owner, area and grade, which replace the list's
        // contents.
        List<ChateauInfoBean> list = new LinkedList<>();
        list.add(new ChateauInfoBean("酒庄拥有者", mDetailBean.getOwner()));
        list.add(new ChateauInfoBean("所在产区", mDetailBean.getArea()));
        list.add(new ChateauInfoBean("酒庄等级", mDetailBean.getGrade()));
        infoAdapter.refreshData(list);
    }

    private void initFrgament() {
        ((HistoryGradegFragment) historyFragment).setList(mDetailBean.getHistorical_score());
        ((IntroduceFragment) intrduceFragment).setDescription(mDetailBean.getDescription());
    }

    /**
     * Only page selection matters here; it passes isFromPager true so setIndex does not move the
     * pager again.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrollStateChanged(int state) {

        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        public void onPageSelected(int position) {
            setIndex(position, true);
        }
    };

    /**
     * Marks the tab at index as selected and, for tab clicks, moves the pager. A tab click calls
     * setCurrentItem, which fires onPageSelected and calls setIndex again with the same index; the
     * equality check stops that second pass. An index other than 0 or 1 deselects both tabs.
     */
    public void setIndex(int index, boolean isFromPager) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        if (!isFromPager) {
            viewpager.setCurrentItem(index);
        }
    }

    @OnClick({R.id.index1, R.id.index2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chateau_detail;
    }

    @Override
    protected boolean isImageViewHeader() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings)
            ShareActivity.start(this, 10, id);
        return true;
    }
}
