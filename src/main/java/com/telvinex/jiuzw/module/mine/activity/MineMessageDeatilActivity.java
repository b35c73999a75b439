/*
 * Shows one message in detail. start() packs the message uuid and an is_merchant flag into the
 * Intent, and initView() reads them back, sets up an image list and sends a GET for the message.
 * On success the title, time, HTML content and file URLs are rendered, and only then does a PUT to
 * the same uuid path mark the message read. The is_merchant value and the seller profile, both
 * read in initView(), are shared with readMsg(), which uses them to decide whether to send a
 * merchant uuid.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.MsgInfoBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.MsgInfoImageBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MineMessageDeatilActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private RVBaseAdapter<MsgInfoImageBean> adapter;

    /**
     * Flag passed in by the caller: 0 means it was missing and the screen closes; 1 makes
     * readMsg() send the stored seller uuid; any other nonzero value sends none.
     */
    private int is_merchant;
    /**
     * Seller profile loaded from shared preferences in initView(); it may be null, and readMsg()
     * checks for that before using it.
     */
    private SellerIndexbean sellerinfo;

    /**
     * Callers must pass a nonzero is_merchant, because initView() finishes the screen when the
     * extra is 0.
     */
    public static void start(Context context, String uuid, int is_merchant) {
        Intent intent = new Intent(context, MineMessageDeatilActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("is_merchant", is_merchant);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_message_deatil;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("消息详情");

        String uuid = getIntent().getStringExtra("uuid");
        is_merchant = getIntent().getIntExtra("is_merchant", 0);

        // The default of 0 also covers a missing extra, so the screen shows a toast and closes
        // before the adapter is set up or any request is sent.
        if (is_merchant == 0) {
            ToaskUtil.show("传入 is_merchant");
            finish();
            return;
        }

        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter has to exist before load_msg_info() runs, because refreshData() fills it
        // from the network callback.
        adapter = new RVBaseAdapter<>();
        recyclerview.setAdapter(adapter);

        load_msg_info(uuid);
    }

    private void refreshData(MsgInfoBean result) {
        title.setText(result.getTitle());
        time.setText(result.getCreate_time());
        // The content arrives as HTML and is shown as styled text instead of raw markup.
        content.setText(Html.fromHtml(result.getContent()));

        // Each file URL is wrapped in its own MsgInfoImageBean, so two URLs give two rows in the
        // same order as the server list.
        List<MsgInfoImageBean> files = new ArrayList<>();
        List<String> origin_files = result.getFiles();
        for (int i = 0; i < origin_files.size(); i++) {
            MsgInfoImageBean msgInfoImageBean = new MsgInfoImageBean();
            msgInfoImageBean.setUrl(origin_files.get(i));
            files.add(msgInfoImageBean);
        }

        adapter.refreshData(files);
    }

    /**
     * The path is UserMessage plus "/" plus the uuid, so uuid abc requests UserMessage/abc.
     * Marking the message read is chained inside onSuccess, so it happens only after the detail
     * has loaded.
     */
    private void load_msg_info(final String uuid) {
        OkGo.<HttpResult<MsgInfoBean>>get(NetConstant.Mine.UserMessage + "/" + uuid)
                .execute(new JsonCallback<HttpResult<MsgInfoBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MsgInfoBean>> response) {
                        MsgInfoBean result = response.body().result;
                        refreshData(result);
                        readMsg(uuid);
                    }
                });
    }

    /**
     * Sends a PUT to the same path as the detail GET, with type platform. merchant_uuid carries
     * the seller uuid only when is_merchant is 1 and a seller profile was stored; otherwise it is
     * null. The empty onSuccess ignores the Boolean reply.
     */
    private void readMsg(String uuid) {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserMessage + "/" + uuid)
                .params("type", "platform")
                .params("merchant_uuid", is_merchant == 1 && sellerinfo != null ? sellerinfo.getUuid() : null)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                    }
                });
    }
}
