/*
 * Lists the coupons that can be claimed for one promotional activity, whose id comes from the
 * intent extra that start puts in. initView2 sets the title and reads that id. getData, overridden
 * from AbsBaseActivity, asks the ActivityCoupons endpoint for one page and passes the returned
 * items to listCallback. initEmptyLayout supplies the view shown when there are no coupons.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.bean_adapter.EventCouponsBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class EventCouponsActivity extends AbsBaseActivity<EventCouponsBean> {

    /**
     * Entry point: packs the activity id as the "id" extra and opens this screen through
     * JumpUtils.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context,EventCouponsActivity.class);
        intent.putExtra("id",id);
        JumpUtils.startActivity(context,intent);
    }

    /**
     * Filled from the intent in initView2 and sent as activity_id by every getData call; it stays
     * null until initView2 has run.
     */
    private String id;

    @Override
    public void initView2(CommonTitleView view) {
        view.leftImg().title("领取优惠券");
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {

        }
    }


    @Override
    public void getData(int start, int pageSize) {

        // Each request sends page_index and page_size exactly as the caller passes start and
        // pageSize, plus the activity id.
        OkGo.<HttpResult<Lists<EventCouponsBean>>>get(NetConstant.Mine.ActivityCoupons)
                .params("page_index", start, new boolean[0])
                .params("page_size", pageSize, new boolean[0])
                .params("activity_id", id)
                .execute(new JsonCallback<HttpResult<Lists<EventCouponsBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<EventCouponsBean>>> response) {
                        // Only the inner data list of the paged result reaches listCallback; any
                        // other paging fields in Lists are not read here.
                        List<EventCouponsBean> data = response.body().result.getData();
                        listCallback(data);
                    }
                });
    }

    @Override
    public View initEmptyLayout() {

        // Inflated with no parent, so the root's layout_ attributes are not applied until whoever
        // receives it attaches it.
        View inflate = View.inflate(getContext(), R.layout.include_empty_4, null);

        TextView tip = inflate.findViewById(R.id.contentText);
        tip.setText("暂无优惠券");
        return inflate;
    }
}
