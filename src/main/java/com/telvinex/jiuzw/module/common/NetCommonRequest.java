/*
 * Holds shared network requests in a single instance that is created eagerly. Its one request
 * fetches the shopping cart item count and shows it in a badge TextView that the caller passes in.
 */
package com.telvinex.jiuzw.module.common;

import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class NetCommonRequest {

    private static final NetCommonRequest ourInstance = new NetCommonRequest();

    public static NetCommonRequest getInstance() {
        return ourInstance;
    }

    private NetCommonRequest() {
    }

    /**
     * 获取购物车商品数量
     */
    public void getCartCommodity(final TextView shoppingNumber){
        // The callback is built with no owner, so the response can arrive after the caller's
        // screen has gone. That is why the badge view is null-checked below.
        OkGo.<HttpResult<Integer>>get(NetConstant.Common.GetCartCommodity)
                .execute(new JsonCallback<HttpResult<Integer>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Integer>> response) {
                        Integer cartCommodity = response.body().result;
                        if(shoppingNumber!=null){
                            // The badge is made visible first, so a badge hidden by an earlier
                            // zero count can appear again. A count of 0 then hides it, and counts
                            // above 99 show "99+". For example, 5 shows "5" and 150 shows "99+".
                            shoppingNumber.setVisibility(View.VISIBLE);
                            shoppingNumber.setText(""+cartCommodity);
                            if(cartCommodity==0){
                                shoppingNumber.setVisibility(View.GONE);
                            }else if(cartCommodity>99){
                                shoppingNumber.setText("99+");
                            }
                        }
                    }

                    // Errors are ignored, so the badge keeps whatever it showed before.
                    @Override
                    public void onError(Response<HttpResult<Integer>> response) {

                    }
                });
    }
}
