/*
 * Builds share requests for WeChat and for QQ/Qzone through the Tencent SDKs. The two WeChat
 * methods fill a WXMediaMessage, which holds either an image or a mini-program card, and add a PNG
 * thumbnail. They wrap the message in a SendMessageToWX.Req stamped with the current time and send
 * it through the caller's IWXAPI. The QQ path fills a Bundle and passes an inner BaseUiListener,
 * which turns the SDK result into a toast. The static WeChat methods recycle the caller's bitmap
 * in the cases noted below, so callers must not reuse it afterwards.
 */
package com.telvinex.jiuzw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ShareUtil {

   /**
    * Edge length in pixels of the square thumbnail that wechatShare attaches; the bitmap is
    * stretched to 150×150 whatever its aspect ratio.
    */
   private static final int THUMB_SIZE  = 150;

    /**
     * A flag of 0 sends to a chat session, and any other value sends to the timeline. Every
     * exception is printed and swallowed, so the caller gets no sign that the send failed.
     */
    public static void wechatShare(IWXAPI api, int flag, String title,String des,Bitmap bitmap) {
        try {
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.title = title;
            msg.description = des;
            msg.mediaObject = imageObject;
            Bitmap tBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                    THUMB_SIZE, true);
            // The source bitmap is recycled as soon as the thumbnail exists, so the caller must
            // not draw or reuse it after this call.
            bitmap.recycle();
            msg.thumbData = bmpToByteArray(tBitmap);
            SendMessageToWX.Req request = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds, so two calls in the same
            // millisecond get the same id.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = msg;
            request.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession
                    : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect; the bitmap
     * passed in is not recycled here.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        return result;
    }



    /**
     * Sends a mini-program card, and only ever to a chat session. Unlike wechatShare it has no
     * try/catch, so exceptions from scaling or sending reach the caller.
     */
    public static void xiaochengxuShare(IWXAPI api,String path,String title,String des,Bitmap kk ) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://api.shop.example/"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path =path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = des;               // 小程序消息desc

        Bitmap thumbBmp;
        // When BitmapUtil.isOverSize returns true for 128, the thumbnail is rescaled to 250×200
        // and the original is recycled. Otherwise the caller's own bitmap is encoded and stays
        // alive.
        if (BitmapUtil.isOverSize(kk, 128)) {
            thumbBmp = Bitmap.createScaledBitmap(kk, 250, 200, true);
            kk.recycle();
        }else {
            thumbBmp = kk;
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction =String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * A non-static inner class, so it can only be created from a ShareUtil instance, as share
     * does. Each callback shows a toast on the given context and logs the SDK result.
     */
    public class BaseUiListener implements IUiListener {
        private final Context context;

        public BaseUiListener(Context context) {
            this.context = context;
        }

        @Override
        public void onComplete(Object o) {
            Log.i("tag","BaseUiListener ----- o  = "+o);
            ToaskUtil.show(context, "分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToaskUtil.show(context, "分享失败");
            Log.i("tag","BaseUiListener ----- e  = "+e);
        }

        @Override
        public void onCancel() {
            ToaskUtil.show(context, "取消分享");
            Log.i("tag","BaseUiListener ----- onCancel");
        }
    }

    /**
     * A flag of 0 shares to QQ, using the first entry of imglist as a local image path. Any other
     * flag shares to Qzone with req_type 1 and the whole list. An empty or null imglist on the QQ
     * path throws inside the try and is only printed.
     */
    public void share(Activity activity, Tencent tencent, int flag, String herf,String top ,String desc, ArrayList<String> imglist) {

        try {
            Bundle params = new Bundle();
            params.putString("title", top);//标题
            params.putString("summary", desc);//摘要
            if(flag==0 ){
                params.putString("targetUrl", herf);//内容地址
                params.putString("imageLocalUrl",imglist.get(0));
                tencent.shareToQQ(activity, params, new BaseUiListener(activity));

            }else{
                params.putInt("req_type", 1);
                params.putString("targetUrl", herf);//内容地址
                params.putStringArrayList("imageUrl",imglist);
                tencent.shareToQzone(activity, params, new BaseUiListener(activity));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
