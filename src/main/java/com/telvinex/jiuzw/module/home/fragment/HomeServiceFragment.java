/*
 * Builds the service tab of the home screen: a four-column grid of service shortcuts, a paged
 * article list, a search box and a code-scan button. initView wires the listeners and fills the
 * grid, then sends two GET requests. The article reply passes through listCallback, which reads
 * the shared page_index to choose between replacing and appending. The icon reply swaps network
 * images onto grid entries whose names match. Both a typed search and a scan result go to
 * reqeustAlcoholCodeSearch, which opens one of two report screens depending on the returned report
 * type.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.common.bean.Icon;
import com.telvinex.jiuzw.module.home.bean.AlcoholCodeSearchBean;
import com.telvinex.jiuzw.module.mine.activity.SurveyReportActivity;
import com.telvinex.jiuzw.module.service.activity.ArticleMoreActivity;
import com.telvinex.jiuzw.module.service.activity.AuthStartActivity;
import com.telvinex.jiuzw.module.service.activity.FamousHotelActivity;
import com.telvinex.jiuzw.module.service.activity.KnowledgeDataBaseActivity;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.module.service.bean_adapter.HomeServiceItemBean;
import com.telvinex.jiuzw.module.service.bean_adapter.WineKnowledgeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.LinkedList;
import java.util.List;

/**
 * 首页 ==》 服务
 */
public class HomeServiceFragment extends BaseFragment {
    @BindView(R.id.functionRecycler)
    RecyclerView functionRecycler;
    private RVBaseAdapter<WineKnowledgeBean> moreAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.searchEditView)
    EditText searchEditView;
    /**
     * Starts at 1; listCallback treats page 1 as a fresh list that replaces the adapter contents,
     * and any higher page as an append.
     */
    private int page_index = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed to startActivityForResult in openScan and compared in onActivityResult, so both must
     * see the same value.
     */
    public static int REQUEST_CODE_SCAN = 0x100;
    @BindView(R.id.scanImage)
    ImageView scanImage;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_service_layout;
    }

    @Override
    protected void initView(View view) {
        // Refresh and load-more start disabled; the listener still increments page_index before
        // requesting, so listCallback sees the page it asked for.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page_index++;
            requestArticle();

        });
        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    // The text is sent as typed, with no trimming or empty check.
                    String content = searchEditView.getEditableText().toString();
                    reqeustAlcoholCodeSearch(content);
                    return true;
                }
                return false;
            }
        });
        // Grid and list adapters are created before the requests go out, because setIcon and
        // listCallback write into beanAdapter and moreAdapter when the replies arrive.
        initGoodsRecyclerView();
        initMoreRecycler();
        requestArticle();
        requestIcon();
    }

    private void requestArticle() {
        // Asks for page page_index with two articles per page, so page 2 covers the third and
        // fourth articles.
        OkGo.<HttpResult<Lists<WineKnowledgeBean>>>get(NetConstant.Service.Article)
                .params("page_index", page_index)
                .params("page_size", 2)
                .execute(new JsonCallback<HttpResult<Lists<WineKnowledgeBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<WineKnowledgeBean>>> response) {
                        Lists<WineKnowledgeBean> result = response.body().result;
                        listCallback(result.getData());
                    }
                });
    }

    private void requestIcon() {
        OkGo.<HttpResult<List<Icon>>>get(NetConstant.Common.Icon)
                .params("type", "service")
                .execute(new JsonCallback<HttpResult<List<Icon>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<Icon>>> response) {
                        List<Icon> result = response.body().result;
                        setIcon(result);
                    }
                });
    }

    /**
     * Each returned icon is matched by exact name against the grid entries, and only the first
     * match takes its URL; unmatched icons are ignored. For example, an icon named "名庄查询" updates
     * only the second entry. A null or empty reply keeps the local mipmap images.
     */
    private void setIcon(List<Icon> result) {
        if (ListUtil.isEmpty(result)) {
            return;
        }
        for (Icon icon : result) {
            for (HomeServiceItemBean bean : list) {
                if (icon.getName().equals(bean.getName())) {
                    bean.setNetUrl(icon.getIcon_img());
                    break;
                }
            }
        }
        // Re-submits the same list so the adapter redraws with the new URLs.
        beanAdapter.refreshData(list);
    }

    private void initMoreRecycler() {
        this.moreAdapter = new RVBaseAdapter<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(moreAdapter);
    }

    private RVBaseAdapter<HomeServiceItemBean> beanAdapter;
    /**
     * Grid entries, shared by initGoodsRecyclerView, which fills them, and setIcon, which updates
     * their image URLs in place.
     */
    List<HomeServiceItemBean> list = new LinkedList<>();


    private void initGoodsRecyclerView() {
        beanAdapter = new RVBaseAdapter<>();
        // Four columns, so the four entries added below fill exactly one row.
        functionRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        functionRecycler.setAdapter(beanAdapter);
        // The first and third entries both target AuthStartActivity and differ only by name; the
        // click handler relies on that name to pick the mode.
        list.add(new HomeServiceItemBean("上门鉴定", R.mipmap.ic_home_service_option4, AuthStartActivity.class));
        list.add(new HomeServiceItemBean("名庄查询", R.mipmap.ic_home_service_option3, FamousHotelActivity.class));
        list.add(new HomeServiceItemBean("线上鉴定", R.mipmap.ic_home_service_option4, AuthStartActivity.class));
        list.add(new HomeServiceItemBean("常见问题", R.mipmap.ic_home_service_option2, KnowledgeDataBaseActivity.class));
        beanAdapter.refreshData(list);

        beanAdapter.setListener((bean, holder, position) -> {
            // An entry with no target class only shows a toast; none of the four entries added
            // above has a null target.
            if (bean.toCls == null) {
                ToastUtils.show("暂未开通");
                return;
            }

            // AuthStartActivity is opened through its own start method with a mode flag, 1 for
            // on-site and 0 for every other entry; other targets are opened without arguments.
            if (bean.toCls == AuthStartActivity.class) {
                if (bean.getName().equals("上门鉴定")) {
                    //只有上门鉴定，才是上门1
                    AuthStartActivity.start(getContext(), 1);
                } else {
                    //默认全部邮寄0，
                    AuthStartActivity.start(getContext(), 0);
                }
            } else {
                JumpUtils.startActivity(getContext(), bean.toCls);
            }
        });

    }

    /**
     * Both spinners are stopped first so neither stays visible after any reply. On page 1 the data
     * replaces the list; on a later page an empty result marks the end of the data, otherwise it
     * is appended. For example, page_index 3 with an empty list sets the no-more-data state.
     */
    protected void listCallback(List<WineKnowledgeBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page_index == 1) {
            //首页刷新
            moreAdapter.refreshData(list);
        } else {
            if (ListUtil.isEmpty(list)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                moreAdapter.addData(list);
            }
        }
    }

    /**
     * These ids are wired to this method by the generated binding class, which debounces the
     * clicks.
     */
    @OnClick({R.id.textCode, R.id.scanImage, R.id.checkMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textCode:
                //手动输入防伪码鉴定:邮寄
                AuthStartActivity.start(getContext(), 0);
                break;
            case R.id.scanImage:
                openScan();
                break;
            case R.id.checkMore:
                //更多关于酒的知识问答
                ArticleMoreActivity.start(getContext());
                break;

        }
    }

    /**
     * Requests camera and storage-read permission at runtime; only if they are granted does it
     * launch the scanner for a result, otherwise it shows a toast pointing to the settings.
     */
    protected void openScan() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    //权限获取成功的回调
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    /*ZxingConfig是配置类
                     *可以设置是否显示底部布局，闪光灯，相册，
                     * 是否播放提示音  震动
                     * */
                    ZxingConfig config = new ZxingConfig();
                    config.setShowbottomLayout(false);
                    config.setPlayBeep(false);
                    config.setShake(true);
                    config.setShowAlbum(false);//是否显示相册
                    config.setFullScreenScan(false);
                    config.setShowFlashLight(true);
                    // The config travels under the "zxingConfig" key, which the scanner activity
                    // reads.
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                })
                .onDenied(permissions -> {
                    //权限获取失败的回调
                    ToaskUtil.show(getContext(), "权限未开启，请到设置中开启摄像头权限");

                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged for every result, including cancelled scans and other request codes.
        LogUtil.d("devtag", "HomeServiceFragment->onActivityResult():扫码成功");
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The decoded text is read from the "codedContent" extra and searched the same
                    // way as typed input.
                    String content = data.getStringExtra("codedContent");
                    reqeustAlcoholCodeSearch(content);
                }
            }
        }
    }

    /**
     * Looks up the code through keyword_search. A null result and a result without a comment each
     * end with a different toast. Otherwise report_type 1 opens the on-site survey report using
     * the two identify UUIDs, and any other value opens the mailed report using the returned code.
     */
    private void reqeustAlcoholCodeSearch(String code) {
        OkGo.<HttpResult<AlcoholCodeSearchBean>>get(NetConstant.Service.AlcoholCodeSearch)
                .params("keyword_search", code)
                .execute(new JsonCallback<HttpResult<AlcoholCodeSearchBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<AlcoholCodeSearchBean>> response) {
                        AlcoholCodeSearchBean bean = response.body().result;
                        if (bean == null) {
                            ToastUtils.show("查询不到酒链编码");
                            return;
                        }
                        if (bean.getComment() == null) {
                            ToastUtils.show("无法查询到此溯源码");
                            return;
                        }
                        if (bean.getReport_type() == 1) { //1 上门
                            SurveyReportActivity.start(getContext(), 1, bean.getIdentify_uuid(), bean.getIdentify_class_uuid());
                        } else {
                            MailAuthxReportActivity.start(getContext(), 1, bean.getCode());
                        }
                    }
                });
    }
}
