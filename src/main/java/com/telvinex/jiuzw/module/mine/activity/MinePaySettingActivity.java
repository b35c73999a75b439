/*
 * Payment settings menu whose three buttons all share one click handler. bankCardBtn opens the
 * bank card screen, and settingDeaPwlBtn opens AccountWithSafetyActivity in mode 3.
 * settingAlipayPwlBtn first asks the server for a stored account, and that answer decides between
 * the reset screen, which gets the stored uuid and account, and the setup screen, which gets
 * nulls.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserSetAlipayAccountBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MinePaySettingActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_pay_setting;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("支付设置");
    }


    @OnClick({R.id.bankCardBtn, R.id.settingAlipayPwlBtn, R.id.settingDeaPwlBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankCardBtn:
                JumpUtils.startActivity(this, BankCardActivity.class);
                break;
            case R.id.settingAlipayPwlBtn://获取后台支付宝信息，查看是否添加过
                load_alpay_info();
                break;
            case R.id.settingDeaPwlBtn:
                AccountWithSafetyActivity.start(this, 3);
                break;
        }
    }


    /**
     * Nothing opens until the GET succeeds. A non-null result means an account exists, so the
     * reset screen opens with its uuid and account; a null result opens the setup screen with
     * nothing prefilled.
     */
    private void load_alpay_info() {
        OkGo.<HttpResult<UserSetAlipayAccountBean>>get(NetConstant.Mine.UserSetAliPayAccount)
                .execute(new JsonCallback<HttpResult<UserSetAlipayAccountBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserSetAlipayAccountBean>> response) {
                        UserSetAlipayAccountBean result = response.body().result;
                        if (result != null) {
                            MineAlipayAccountResetActivity.start(getContext(), result.getUuid(), result.getAccount());
                        } else {
                            MineAlipayAccountSettingActivity.start(getContext(), null, null);
                        }
                    }
                });

    }
}
