/*
 * Launches activities behind a login gate. startActivity looks up the target class name of the
 * Intent in unLoginActivityList; listed screens, or any screen when LoginUtils reports a login,
 * start directly. Other targets start LoginActivity instead, carrying the original Intent as the
 * oldIntent extra and isFromJump set to true. Both convenience launchers route through that check,
 * but startActivityForResult does not.
 */
package com.telvinex.jiuzw.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.module.mine.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class JumpUtils {

    /**
     * Names are matched as exact fully qualified strings, so renaming or moving a listed activity
     * drops it from the list and puts it behind login.
     */
    private static List<String> unLoginActivityList = new ArrayList<String>(){
        {
            add("com.telvinex.jiuzw.module.buywine.activity.HomeSearchWineActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.SpecialOfferSearchResultActivity");
            add("com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity");
            add("com.telvinex.jiuzw.module.community.activity.CommunitySearchActivity");
            add("com.telvinex.jiuzw.module.community.activity.CommunityRecommendHotTopicActivity");
            add("com.telvinex.jiuzw.module.community.activity.CommunityWineClassifyActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.SpecialOfferRegionActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.AuctionRegionActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.TheZoneNameSearchActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.JudicialRegionActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity");
            add("com.telvinex.jiuzw.module.mine.activity.ProtoclActivity");
            add("com.telvinex.jiuzw.module.mine.activity.LoginActivity");
            add("com.telvinex.jiuzw.module.buywine.activity.AuctionOfferRecordActivity");
            add("com.telvinex.jiuzw.module.service.activity.AuthStartActivity");
            add("com.telvinex.jiuzw.module.service.activity.FamousHotelActivity");
            add("com.telvinex.jiuzw.module.service.activity.FamousHotelActivity2");
            add("com.telvinex.jiuzw.module.service.activity.ChateauDetailActivity");
            add("com.telvinex.jiuzw.module.service.activity.KnowledgeDataBaseActivity");
            add("com.telvinex.jiuzw.module.home.activity.MainActivity");
            add("com.telvinex.jiuzw.module.home.activity.WebViewActivity");
            add("com.telvinex.jiuzw.module.home.activity.WelComeActivity");
            add("com.telvinex.jiuzw.module.home.activity.GuideActivity");
        }
    };

    public static void startActivity(Context context, Class<?> forwardClass){
        startActivity(context, new Intent(context, forwardClass));
    }

    /**
     * setFlags replaces any flags already on intent with CLEAR_TOP and NEW_TASK; NEW_TASK also
     * allows starting from a non-Activity context.
     */
    public static void startActivityByNewStack(Intent intent, Context context, Class<?> forwardClass){
        intent.setComponent(new ComponentName(context, forwardClass));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    /**
     * A null intent only shows a toast. The intent must name a component, because getComponent is
     * dereferenced, so an intent with no component set fails here.
     */
    public static void startActivity(Context context, Intent intent){
        if (intent==null){
            ToaskUtil.show(context,"intent 不能为空");
            return;
        }
        String className = intent.getComponent().getClassName();
        LogUtil.d("className", className);
        boolean isLogin = LoginUtils.isLogin();

        if (unLogin(className) || isLogin) {
            context.startActivity(intent);
        } else {
            Intent intent1 = new Intent(context, LoginActivity.class);
            intent1.putExtra("isFromJump", true);
            // The whole original Intent is attached as a Parcelable extra under oldIntent.
            intent1.putExtra("oldIntent", intent);
            context.startActivity(intent1);
        }
    }

    /**
     * True only for names on the list; login state is checked by the caller.
     */
    private static boolean unLogin(String name) {
        if (unLoginActivityList.contains(name)) {
            return true;
        } else {
            return false;
        }
    }

    @Deprecated
    public static void startActivityForResult(Activity activity, Class<?> forwardClass, int requestCode){
        activity.startActivityForResult(new Intent(activity, forwardClass), requestCode);
    }
}
