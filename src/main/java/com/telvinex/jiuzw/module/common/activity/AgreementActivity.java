/*
 * Shows one agreement or guide text, chosen by an integer type in the launching intent, as HTML
 * rendered into a TextView. initView first sets the title bar text for the type. Types 1 to 8 then
 * load text from the agreement endpoint, using a path segment taken from the types array. Type 9
 * loads from a separate certification guide endpoint. Both loaders show the returned string
 * through Html.fromHtml.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class AgreementActivity extends BaseActivity {

    /**
     * Launches the screen with the type stored under the "type" extra, which initView reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.content)
    TextView content;

    private int type;//协议 类型1-8，9为认证指南
    /**
     * Path segments for types 1 to 8, indexed by type minus 1. For example, type 3 picks
     * "AuctionGuidance" at index 2.
     */
    private String[] types=new String[]{"MerchantApply","FeeDescription","AuctionGuidance",
            "AuctionIllustration","IdentityDescription","UserPrivacy",
            "BaseCertificationGuideline","BrandCertificationGuideline"
    };

    @Override
    public void initView() {
        // A missing extra falls back to type 1.
        type = getIntent().getIntExtra("type", 1);
        if(type==1){
            commonBar.leftImg().title("商家入驻协议");
        }else if(type==2){
            commonBar.leftImg().title("商家入驻的费用说明");
        }else if(type==3){
            commonBar.leftImg().title("拍卖指引");
        }else if(type==4){
            commonBar.leftImg().title("拍卖更多说明");
        }else if(type==5){
            commonBar.leftImg().title("鉴定服务说明");
        }else if(type==6){
            commonBar.leftImg().title("用户隐私协议");
        }else if(type==7){
            commonBar.leftImg().title("基本认证指引");
        }else if(type==8){
            commonBar.leftImg().title("品牌资质认证指引");
        }else if(type==9){
            commonBar.leftImg().title("认证指南");
        }
        // Type 9 has no entry in types, so it uses its own endpoint instead of an array lookup.
        if(type==9){
            load_zhinan();
        }else{
            load_info();
        }
    }

    private void load_zhinan() {
        OkGo.<HttpResult<String>>get(NetConstant.Common.CertificationGuide)
                .execute(new JsonCallback<HttpResult<String>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        String html = response.body().result;
                        // The result is an HTML string, converted to styled text before display.
                        content.setText(Html.fromHtml(html));
                    }
                });
    }

    private void load_info() {
        // For type 6 the request path ends in "/UserPrivacy".
        OkGo.<HttpResult<String>>get(NetConstant.Common.Agreement + "/" + types[type - 1])
                .execute(new JsonCallback<HttpResult<String>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        String html = response.body().result;
                        content.setText(Html.fromHtml(html));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_agreemet;
    }
}
