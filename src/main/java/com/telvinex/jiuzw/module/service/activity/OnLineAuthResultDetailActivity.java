/*
 * Shows a detail screen for one result, identified by a payment id carried in the launching
 * intent. start puts that id under the "payId" extra, and initView reads it back before anything
 * else. If the id is empty, the screen closes; otherwise it sets up the title bar and a
 * three-column picture grid. The bound view fields are filled from the layout returned by
 * getLayoutId.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * description: 线上鉴定结果详情
 */
public class OnLineAuthResultDetailActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.storeImage)
    PorterShapeImageView storeImage;

    @BindView(R.id.detailText)
    TextView detailText;

    @BindView(R.id.pictureRecyclerView)
    RecyclerView imageRecyclerView;

    private String payId;

    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;

    /**
     * The extra key must match the one initView reads, or the screen closes at once.
     */
    public static void start(Context context, String payId) {
        Intent intent = new Intent(context, OnLineAuthResultDetailActivity.class);
        intent.putExtra("payId", payId);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // A missing extra and an empty string are treated the same.
        payId = getIntent().getStringExtra("payId");
        if (TextUtils.isEmpty(payId)) {
            ToastUtils.show("传入支付后的id");
            finish();
            // Returning here skips all view setup, since the activity is already finishing.
            return;
        }
        commonBar.leftImg()
                .title("线上鉴定详情")
                .rightImg(R.drawable.test1, view -> {
                });
        initImageRecyclerView();
    }

    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        // The span count of 3 must match the decoration's column count of 3 so the gaps fall
        // between columns.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, 1, false);
        // The 10 dp gap is converted to pixels for the current screen density, e.g. 30 px at
        // density 3.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 10), false);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        imageRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        imageRecyclerView.setAdapter(imageAdapter);
        // Six default beans at three per row fill two rows. They are loaded only after the adapter
        // is attached to the list.
        List<CommonPicture3Bean> pictureBeans = new LinkedList<>();
        for (int i = 0; i < 6; i++) {
            pictureBeans.add(new CommonPicture3Bean());
        }
        imageAdapter.refreshData(pictureBeans);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above; otherwise binding throws.
        return R.layout.activity_on_lone_auth_result_detail;
    }
}
