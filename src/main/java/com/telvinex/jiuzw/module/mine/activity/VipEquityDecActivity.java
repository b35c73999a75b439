/*
 * Shows the membership privilege types as a horizontal strip of icons, with the explanation and
 * unlock score of the selected one shown below. initView reads the start extras and parses the
 * JSON into a UserPrivilegaBean. It then builds the adapter and layout manager, turns each
 * privilege type into a list item, pads the list and selects the starting item. Taps move the
 * selection flag and update the texts. Each selection change rebinds the strip, so the selected
 * icon grows and the others shrink back.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.bean.UserPrivilegaBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.VipEquityDecListBean2;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CenterLayoutManager;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

public class VipEquityDecActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.dec)
    TextView dec;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Privilege items with two empty placeholder items at each end, so each adapter position is
     * offset by two from the privilege index.
     */
    private List<VipEquityDecListBean2> lists;
    private RVBaseAdapter<VipEquityDecListBean2> adapter;

    /**
     * Adapter position of the item selected at start: the requested privilege index plus the two
     * leading placeholders.
     */
    private int select_index=0;
    /**
     * Adapter position of the current selection, compared against taps so that re-tapping the
     * current item does nothing.
     */
    private int priIndex=0;
    private CenterLayoutManager manager;
    private String json;
    private UserPrivilegaBean userPrivilegaBean;
    private String name;
    private int exp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_vip_equity_dec;
    }

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void start(Context context,int exp,int index,String leave_name,String arr) {
        Intent intent = new Intent(context, VipEquityDecActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("exp", exp);
        intent.putExtra("name", leave_name);
        intent.putExtra("json", arr);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        // Shifts past the two leading placeholders added in setUI: index 0 becomes position 2, the
        // first real privilege.
        select_index= getIntent().getIntExtra("index",0)+2;
        name = getIntent().getStringExtra("name");
        exp = getIntent().getIntExtra("exp",0);
        json = getIntent().getStringExtra("json");
        // The json extra must describe a UserPrivilegaBean with a privilege type list, because
        // initData iterates it without checks.
        userPrivilegaBean = new Gson().fromJson(json, UserPrivilegaBean.class);
        LogUtil.d("lingtao","VipEquityDecActivity->initView():"+name);
        // initHeadList must run first, because setUI, reached through initData, uses the adapter
        // and layout manager it creates.
        initHeadList();
        initData();
    }

    private void initData() {
        List<UserPrivilegaBean.PrivilegeTypeBean> privilege_type = userPrivilegaBean.getPrivilege_type();
        lists=new LinkedList<>();
        // Each privilege type becomes one list item, and its icon is picked from the type's label.
        for (UserPrivilegaBean.PrivilegeTypeBean bean:privilege_type){
            VipEquityDecListBean2 listBean2=new VipEquityDecListBean2(bean);
            listBean2.setIcon_img(getTypeImage(bean.getLabel()));
            lists.add(listBean2);
        }

        setUI();
    }


    private void initHeadList() {
        manager=new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerview.setLayoutManager(manager);
        adapter = new RVBaseAdapter<VipEquityDecListBean2>(){

            @Override
            public void onViewHolderBound(VipEquityDecListBean2 bean, RVBaseViewHolder holder, int position) {
                // Placeholder items bind nothing, so they keep whatever their layout shows by
                // default.
                if (bean.isNullEmpty){
                    return;
                }
                ImageView icon_img = holder.getImageView(R.id.icon_img);
                if (bean.seleced){
                    holder.getTextView(R.id.title).setVisibility(View.VISIBLE);
                    // Only the selected item gets the enlarge animation; other items are shrunk
                    // back to their normal size.
                    largen(icon_img);
                }else {
                    // INVISIBLE rather than GONE keeps the title's space, so items keep the same
                    // height whether or not they are selected.
                    holder.getTextView(R.id.title).setVisibility(View.INVISIBLE);
                    diminish(icon_img);
                }
            }
        };
        recyclerview.setAdapter(adapter);

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<VipEquityDecListBean2>() {
            @Override
            public void onItemClick(VipEquityDecListBean2 bean, RVBaseViewHolder holder, int position) {
                if (bean.isNullEmpty){
                    return;
                }
                // Tapping the item that is already selected would otherwise replay its enlarge
                // animation and scroll for nothing.
                if (position==priIndex) return;
                // Clears every flag first, so exactly one item is marked selected after this tap.
                for (VipEquityDecListBean2 r:adapter.getData()){
                    r.seleced=false;
                }
                bean.seleced=true;
                dec.setText(bean.getExplain());
                tv_content.setText(bean.getMin_score()+"分（含）以上可解锁");
                manager.smoothScrollToPosition(recyclerview,new RecyclerView.State(),position);
                priIndex=position;
                // Rebinds every row, so the new selection enlarges and the previous one is shrunk
                // back.
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void setUI() {

        // Adds two placeholders at each end: with three privilege types the list holds seven
        // items, and the real ones sit at positions 2 to 4.
        lists.add(0,new VipEquityDecListBean2(true));
        lists.add(0,new VipEquityDecListBean2(true));
        lists.add(new VipEquityDecListBean2(true));
        lists.add(new VipEquityDecListBean2(true));

        // The index extra must point at a real privilege: with three types only 0 to 2 are valid,
        // giving positions 2 to 4.
        VipEquityDecListBean2 bean = lists.get(select_index);
        bean.seleced=true;
        adapter.refreshData(lists);
        tv_content.setText(bean.getMin_score()+"分（含）以上可解锁");
        dec.setText(bean.getExplain());


        if (select_index!=0)
        manager.smoothScrollToPosition(recyclerview,new RecyclerView.State(),select_index);

        // Records the start selection so that a tap on it is ignored.
        priIndex=select_index;
    }


    /**
     * Maps a privilege label to its icon; "coupon" and any unknown label keep the default icon.
     * The label must be non-null, since a switch on a null String throws NullPointerException.
     */
    private int getTypeImage(String label) {
        int res=R.mipmap.ic_vip_wuzhe;
        switch (label){
            case "group":
                res=R.mipmap.ic_vip_circle;
                break;
            case "identity":
                res=R.mipmap.ic_vip_jianding;
                break;
            case "coin":
                res=R.mipmap.pic_jiudi_two;
                break;
            case "coupon":
                break;
            case "publish_limited":
                res=R.mipmap.ic_vip_shopping;
                break;
            case "deposit":
                res=R.mipmap.ic_vip_paimai;
                break;
            case "transfer":
                res=R.mipmap.pic_vip_money;
                break;
        }
        return res;
    }

    private void largen(ImageView icon_img) {
        // Grows the icon from 1x to 1.3x around its centre over 700 ms, and fill-after keeps it at
        // 1.3x once the animation ends.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1,1.3f,1,1.3f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(700);
        scaleAnimation.setFillAfter(true);
        // Clearing first drops any running or filled animation, so rebinding a row starts from a
        // known state.
        icon_img.clearAnimation();
        icon_img.startAnimation(scaleAnimation);
    }
    private void diminish(ImageView icon_img) {
        // A 1x-to-1x scale with fill-after replaces any kept 1.3x enlargement, so the icon shows
        // at normal size again.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1,1f,1,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setFillAfter(true);
        icon_img.clearAnimation();
        icon_img.startAnimation(scaleAnimation);

    }
    @OnClick({R.id.left_img})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.left_img:
                finish();
                break;
        }
    }
}
