/*
 * Shows the intro screen for one of two identification modes, chosen by the int extra "type". The
 * screen picks a title and a flow image, fetches an HTML description from the server, and renders
 * that text into the description view. The button passes the same type on to
 * SelectIdentifyTypeActivity, and the screen closes itself when a "pay_succeed_close_activity" bus
 * event arrives.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.MImageGetter;
import com.telvinex.jiuzw.module.common.bean.CommonProtoclText;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AuthStartActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.startIdentify)
    Button startIdentify;
    @BindView(R.id.description)
    TextView tv;
    @BindView(R.id.typeImage)
    ImageView typeImage;
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AuthStartActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // A missing extra reads as 0, which selects the online mode.
        type = getIntent().getIntExtra("type", 0);
        // Only 0 gives the first title and image; every other value, such as 1 or 5, gives the
        // second.
        commonBar.leftImg().title(type == 0 ? "线上鉴定" : "上门鉴定");
        typeImage.setImageResource(type == 0 ? R.mipmap.bg_online_identify_flow : R.mipmap.bg_tdt_identify_flow);
        requestIdentifyText();
    }

    private void requestIdentifyText() {
        // The request maps the mode the opposite way: type 1 sends 1 and any other type sends 2,
        // so the default type 0 sends 2.
        OkGo.<HttpResult<CommonProtoclText>>get(NetConstant.Service.IdentifyText)
                .params("type", type == 1 ? 1 : 2)
                .execute(new JsonCallback<HttpResult<CommonProtoclText>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommonProtoclText>> response) {
                        CommonProtoclText commonProtoclText = response.body().result;
                        // Any exception thrown while rendering, for example from a null result or
                        // description, is only printed, and the description keeps its old text.
                        try {
                            setImageText(commonProtoclText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void setImageText(CommonProtoclText commonProtoclText) throws Exception {
        String content = commonProtoclText.getDescription();

        // The image getter receives tv and the application context for the document's img tags;
        // the null third argument means no custom tag handler.
        tv.setText(Html.fromHtml(content, new MImageGetter(tv, getApplicationContext()), null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_auth_start;
    }

    @OnClick(R.id.startIdentify)
    public void onViewClicked() {
        SelectIdentifyTypeActivity.start(this, type);
    }

    /**
     * Closes this screen when an event with this tag is posted on the bus.
     */
    @Subscribe(tags = "pay_succeed_close_activity")
    public void finish2() {
        finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
