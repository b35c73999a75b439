/*
 * Hands a list and a subtype string to a background IntentService. startService puts both into the
 * intent, and onHandleIntent, run on the service's worker thread, reads the subtype back.
 * handleGirlItemData posts "finish" on the LTBus bus when its list is empty.
 */
package com.telvinex.jiuzw.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.telvinex.jiuzw.eventbus.LTBus;

import java.util.ArrayList;
import java.util.List;

public class WaterfallImageService extends IntentService {

    public WaterfallImageService() {
        super("");
    }

    public static void startService(Context context, List<?> carBannerList, String subType) {
        Intent intent = new Intent(context, WaterfallImageService.class);
        // The cast needs an ArrayList at run time; any other List type throws ClassCastException
        // here.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) carBannerList);
        intent.putExtra("subtype", subType);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String subType = intent.getStringExtra("subtype");
    }

    private void handleGirlItemData(List<?> list, String sourceName) {
        if (list.size() == 0) {
            //数据为空时发送一条消息
            LTBus.getDefault().post("finish");
        }
    }

}
