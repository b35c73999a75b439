/*
 * Shows one banner page as a rounded image and, on tap, routes by the banner's numeric type to a
 * goods or auction detail, a web page, a main tab, a category or activity search, or a region
 * screen. createView inflates the layout and keeps the image view, and onBind loads the picture
 * and attaches the click handler to that view, so createView has to run first. Types 5, 7, 9 and
 * 11 load extra data over the network before opening a screen. Types 4 and 6 switch tabs by
 * posting a string-keyed event on the app's event bus after making sure the target activity is
 * open.
 */
package com.telvinex.jiuzw.holder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseView;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.img.ImageUtil;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.AuctionRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferSearchResultActivity;
import com.telvinex.jiuzw.module.buywine.activity.TheZoneNameSearchActivity;
import com.telvinex.jiuzw.module.buywine.bean.AuctionIndexResultBean;
import com.telvinex.jiuzw.module.buywine.bean.SpecialOfferResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ActivityBean;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.home.activity.H5Activity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Iterator;

public class ViewImageCircleHolder implements ViewPagerHolder<CommonBanner> {

    private RoundedImageView mImageView;
    /**
     * A value of 0 keeps the corner radius from the layout; only a positive value overrides it.
     */
    private float radius=0;

    private OnItemClickListener onItemClickListener;
    /**
     * This constructor leaves radius at 0, so the layout's rounding is used.
     */
    public ViewImageCircleHolder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }

    public ViewImageCircleHolder(OnItemClickListener onItemClickListener,float radius) {
        this.onItemClickListener=onItemClickListener;
        this.radius=radius;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_layout, null);
        // onBind sets up this same view, so it must exist before any bind.
        mImageView = (RoundedImageView) view.findViewById(R.id.imageview);
        return view;
    }

    @Override
    public void onBind(Context context, int position, CommonBanner data) {
        // 数据绑定
        ImageUtil.imageLoad(context, data.getImage(), mImageView);
        // A negative or zero radius is ignored here, not applied.
        if (radius>0){
            mImageView.setCornerRadius(radius);
        }
        // The handler uses the banner bound here; a type outside 1 to 12 does nothing on tap.
        mImageView.setOnClickListener(v -> {
            LogUtil.d("lingtao","ViewImageCircleHolder->onBind():"+new Gson().toJson(data));
            // For types 1 and 2, uuid is the id of the goods or auction goods to show.
            if (data.getType()==1){

                GoodsDetailActivity.start(context,data.getUuid());

            }else if (data.getType()==2){

                AuctionGoodsDetailActivity.start(context,data.getUuid());

            }else if (data.getType()==3){

                // For type 3, uuid holds the page address, passed with the description; an empty
                // one shows a toast instead.
                if (TextUtils.isEmpty(data.getUuid())) {
                    ToaskUtil.show(context, "地址异常");
                    return;
                }
                H5Activity.startActivity(context, data.getUuid(), data.getDescription());

            }else if (data.getType()==4){

                intoMain(context,data.getUuid());

            }else if (data.getType()==5){

                // Type 5 first asks for the sub-class name with kind 1, then opens the selector
                // filtered by the banner's class and sub-class ids, with goods choosing turned
                // off.
                CommonNetRequest.getInstance().getSubClassName(1, data.getUuid(), classBean -> {
                    GoodsSearchCondition goodsSearchCondition=new GoodsSearchCondition(null);
                    goodsSearchCondition.chooseGoods = false;
                    goodsSearchCondition.class_uuid = data.getClass_uuid();
                    goodsSearchCondition.commodity_brand_class_sub_uuid = data.getUuid();
                    CommunityWineClassfySelectorActivity.start(context,goodsSearchCondition,classBean.getClass_name());
                });

            }else if (data.getType()==6){

                intoAuction(context,data.getUuid());

            }else if (data.getType()==7){

                // Type 7 looks up the name with kind 2 and opens the zone search with uuid as its
                // third argument.
                CommonNetRequest.getInstance().getSubClassName(2, data.getUuid(),
                        classBean -> TheZoneNameSearchActivity.start(context,null,data.getUuid(),null,classBean.getClass_name()));

            }else if (data.getType()==8){

                AuctionRegionActivity.start(context);

            }else if (data.getType()==9){

                ((GetRequest) OkGo.get(NetConstant.BuyWine.AuctionIndex)
                        .params("show_type","2")).execute(new JsonCallback<HttpResult<AuctionIndexResultBean>>((BaseView) null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<AuctionIndexResultBean>> response) {
                        // Type 9 loads the auction index with show_type 2 and opens the first
                        // activity whose uuid matches; if none matches, nothing happens and no
                        // message is shown.
                        for (ActivityBean bean : response.body().result.getActivity()) {
                            if (bean.getUuid().equals(data.getUuid())) {
                                TheZoneNameSearchActivity.start(context,bean.getUuid(),bean.getActivity_name());
                                break;
                            }
                        }
                    }
                });

            }else if (data.getType()==10){

                SpecialOfferRegionActivity.start(context);

            }else if (data.getType()==11){

                // Type 11 loads special-offer data and matches the banner uuid against each
                // activity's id as text, so id 15 matches "15"; no match shows a toast.
                CommonNetRequest.getInstance().requestData(new CommonNetRequest.CallbackObj<SpecialOfferResultBean>() {
                    @Override
                    public void request(SpecialOfferResultBean data1) {
                        SpecialOfferResultBean.ActivityBean activityBeanFind = null;
                        Iterator<SpecialOfferResultBean.ActivityBean> iterator = data1.getActivity().iterator();
                        while (iterator.hasNext()) {
                            SpecialOfferResultBean.ActivityBean activityBean = iterator.next();
                            String activityUuid = activityBean.getId()+"";
                            if (data.getUuid().equals(activityUuid)) {
                                activityBeanFind = activityBean;
                                break;
                            }
                        }
                        if (activityBeanFind==null) {
                            ToaskUtil.show(context, "活动不存在");
                            return;
                        }
                        // The selector opens in display style 1, filtered by the found activity's
                        // label and titled with its name.
                        GoodsSearchCondition searchCondition = new GoodsSearchCondition(null);
                        searchCondition.showStyleType = 1;
                        searchCondition.activity_label = activityBeanFind.getLabel();
                        CommunityWineClassfySelectorActivity.start(context, searchCondition, activityBeanFind.getName());
                    }
                });

            }else if (data.getType()==12){

                SpecialOfferSearchResultActivity.start(context,null);

            }
        });

    }

    /**
     * MainActivity is started only when the current activity is not already it; either way the
     * event selects index 1 and carries the uuid.
     */
    private void intoMain(Context context,String uuid) {
        if (!ActivityManager.getAppManager().currentActivity().getClass().getName().equals(MainActivity.class.getName())) {
            MainActivity.start(context);
        }
        LTBus.getDefault().post("MAINACTIVITY_SETINDEX", 1, uuid);
    }

    /**
     * The event is posted 300 ms later on a Handler bound to the calling thread's looper, and this
     * runs from a click on the main thread; the auction screen is started only if it is not
     * already current.
     */
    private void intoAuction(Context context,String uuid) {
        if (!ActivityManager.getAppManager().currentActivity().getClass().getName().equals(AuctionRegionActivity.class.getName())) {
            AuctionRegionActivity.start(context);
        }
        new Handler().postDelayed(() -> {
            LTBus.getDefault().post("AuctionRegionActivity_SETINDEX", uuid);
        }, 300);
    }

    /**
     * Tap callback type taken by the constructors; the click handler in onBind routes taps itself
     * and does not call it.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,CommonBanner data);
    }
}
