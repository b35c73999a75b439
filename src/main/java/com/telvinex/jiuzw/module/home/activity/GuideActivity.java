/*
 * Onboarding pager that shows three local images in a horizontal ViewPager2, with a dot indicator
 * kept in step through a page-change callback. initView also starts an advertisement request, and
 * the returned image is loaded into the image view when it arrives. Tapping the enter button
 * stores the flag firshInfoApp as true, opens MainActivity and closes this screen.
 */
package com.telvinex.jiuzw.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.home.bean.AdvertisementBean;
import com.telvinex.jiuzw.module.home.bean_adapter.CommonScreenImageBea;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.widgets.CircleIndicatorView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedList;
import java.util.List;

/**
 * 新人指引页
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.recyclerview) ViewPager2 recyclerview;
    @BindView(R.id.indicator_view) CircleIndicatorView indicatorView;
    @BindView(R.id.image) ImageView image;
    private RVBaseAdapter<CommonScreenImageBea> adapter;
    /**
     * Holds the latest advertisement response; only its attachment is read, to load the image.
     */
    private AdvertisementBean advertisementBean;

    private List<CommonScreenImageBea> list;

    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        advertisement();
        // Each bound page gets the same enter handler, and the item's fields are not read while
        // binding.
        adapter = new RVBaseAdapter<CommonScreenImageBea>() {
            @Override
            public void onViewHolderBound(CommonScreenImageBea item, RVBaseViewHolder holder,
                                          int position) {


                holder.getTextView(R.id.intoBtn).setOnClickListener(v -> {
                    // The flag is stored under this exact key, so any reader must use the same
                    // spelling.
                    SPUtil.getInstance().putBoolean("firshInfoApp", true);
                    MainActivity.start(getContext());
                    finish();
                });
            }
        };
        recyclerview.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        recyclerview.setAdapter(adapter);
        // Keeps the selected dot matching the visible page; positions run from 0 to 2 for the
        // three pages.
        recyclerview.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelectPosition(position);
            }
        });

        list = new LinkedList<>();
        list.add(new CommonScreenImageBea(R.drawable.test1));
        list.add(new CommonScreenImageBea(R.drawable.test1));
        // Only the last of the three pages is marked with isInfoApp.
        CommonScreenImageBea commonScreenImageBea = new CommonScreenImageBea(R.drawable.test1);
        commonScreenImageBea.isInfoApp = true;
        list.add(commonScreenImageBea);
        // The dot count is taken from the list, giving 3, so it matches the pages handed to the
        // adapter in the next call.
        indicatorView.setCount(list.size());
        adapter.refreshData(list);
    }


    private void advertisement() {
        OkGo.<HttpResult<AdvertisementBean>>get(NetConstant.Common.advertisement)
                .execute(new JsonCallback<HttpResult<AdvertisementBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<AdvertisementBean>> response) {
                        advertisementBean = response.body().result;
                        // Skips loading when the bound image view has been cleared.
                        if (image != null) {
                            ImageUtils.with(getContext(), advertisementBean.getAttachment(), image);
                        }

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

}
