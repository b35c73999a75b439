/*
 * Entry screen for applying to open a shop, with an enterprise route and a personal route. The
 * content stays hidden until the user-center request succeeds. That request is repeated on every
 * onResume, so the certification flag picks up changes made on other screens. The personal route
 * opens only when is_certification is true; otherwise a tip dialog is shown, and onCommit opens
 * RealNameAuthActivity. The activity also finishes when a payment-result event arrives on the bus.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ApplyJoinActivity extends BaseActivity{

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    public static void start(Context context){
        Intent intent = new Intent(context, ApplyJoinActivity.class);
        JumpUtils.startActivity(context,intent);
    }

    private UserCenterBean user_center;
    /**
     * Stays false until a load succeeds, so a tap on the personal route before the response
     * arrives shows the tip dialog.
     */
    private boolean is_certification;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_apply_join_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请开店");

        // Kept hidden until the first successful user-center response.
        scrollView.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from real-name verification, so the flag
        // is current.
        load_userinfo();
    }

    private void load_userinfo(){
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter).execute(new JsonCallback<HttpResult<UserCenterBean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                try{
                    // Set visible before the result is read, so if reading it throws, the content
                    // still appears and the flag keeps its previous value.
                    scrollView.setVisibility(View.VISIBLE);
                    user_center = response.body().result;
                    is_certification = user_center.isIs_certification();
                }catch (Exception e){

                }
            }
        });
    }

    @OnClick({R.id.applyqiyeBtn, R.id.applypersonageBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.applyqiyeBtn:
                // The enterprise route is not gated on certification and always passes 0.
                QiyeApplyActivity.start(this,0);
                break;
            case R.id.applypersonageBtn:
                if (is_certification)
                    PersonageApplyActivity.start(this);
                else
                    showTipDialog("","暂未实名认证","去认证");
                break;

        }
    }

    /**
     * 实名认证
     */
    @Override
    public void onCommit(){
        super.onCommit();

        RealNameAuthActivity.start(getContext());
    }

    /**
     * 支付结果通知
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification bean){
        // Any payment result closes this screen, whatever the bean contains.
        finish();
    }


    @Override
    protected boolean isOpenLtBus() {
        // Returns true so that this activity takes part in the event bus that delivers payResult.
        return true;
    }

}
