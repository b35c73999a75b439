/*
 * Shows the membership levels as a swipeable pager and, below it, a three-column grid of every
 * privilege type, marking those the selected level includes. initView sets up the grid adapter and
 * calls load_info, which requests NetConstant.Mine.UserPrivilege through OkGo. A non-null result
 * is stored in bean and passed to refreshUI. refreshUI takes the level list and the full type
 * list, builds one pager page per level in initPagerAdapter, and fills the grid for the user's
 * level. Swiping to a page rebuilds the grid for that level, and tapping a grid cell opens
 * VipEquityDecActivity for the page on screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserPrivilegaBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.VipEquityListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.DialogTipView;
import com.telvinex.jiuzw.widgets.GallyPageTransformer;
import com.telvinex.jiuzw.widgets.ViewPagerAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 会员权益主界面
 */
public class VipEquityActivity extends BaseActivity {
  @BindView(R.id.viewPager)
  ViewPager mViewPager;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.tv_vip_name)
  TextView tv_vip_name;
  @BindView(R.id.tv_number)
  TextView tv_number;

  private ViewPagerAdapter mPagerAdapter;
  private RVBaseAdapter<VipEquityListBean> adapter;
  /**
   * Page background and logo images, indexed by level position; the pager loops stop at the length
   * of images2, so at most six levels get pages.
   */
  private int[] images = {R.mipmap.pic_vip_1, R.mipmap.pic_vip_2, R.mipmap.pic_vip_3, R.mipmap.pic_vip_4, R.mipmap.pic_vip_5, R.mipmap.pic_vip_6};
  private int[] images2 = {R.mipmap.ic_vip_logo_1, R.mipmap.ic_vip_logo_2, R.mipmap.ic_vip_logo_3, R.mipmap.ic_vip_logo_4, R.mipmap.ic_vip_logo_5, R.mipmap.ic_vip_logo_6};
  private int[] menu_img = {R.mipmap.ic_vip_wuzhe, R.mipmap.ic_vip_wolf, R.mipmap.ic_vip_circle, R.mipmap.ic_vip_paimai, R.mipmap.ic_vip_jianding, R.mipmap.ic_vip_shopping, R.mipmap.pic_vip_money};

  private List<UserPrivilegaBean.PrivilegeBean> privilege;
  private UserPrivilegaBean bean;
  private List<UserPrivilegaBean.PrivilegeTypeBean> list_type;
  private List<View> views;
  private DialogTipView explainDialog;
  private TextView tv_content;
  /**
   * Stays -1 until initPagerAdapter finds a level whose range holds the user's growth value.
   */
  private int curShowPagerIndex = -1;   //当前用户所在的会员等级ViewPager Tab

  public static void start(Context context) {
    Intent intent = new Intent(context, VipEquityActivity.class);
    JumpUtils.startActivity(context, intent);
  }

  @Override
  public void initView() {
    views = new ArrayList<>();
    recyclerview.setLayoutManager(new GridLayoutManager(this,3));
    adapter = new RVBaseAdapter<VipEquityListBean>() {
      @Override
      public void onViewHolderBound(VipEquityListBean bean, RVBaseViewHolder holder, int position) {
        holder.getView(R.id.ll_item).setOnClickListener(view -> {
          // The whole response bean is passed on as JSON. It goes with the shown level's required
          // growth value, the tapped cell position, and the level name with 会员 removed from the
          // title text.
          String json = new Gson().toJson(VipEquityActivity.this.bean);
          // Reads the pager position at tap time, so the detail page follows whichever level is on
          // screen, not the one shown when the cell was bound.
          int index = mViewPager.getCurrentItem();
          VipEquityDecActivity.start(getContext(), privilege.get(index).getExp(), position,tv_vip_name.getText().toString().replace("会员",""), json);
        });
      }
    };
    recyclerview.setAdapter(adapter);
    load_info();
  }

  private void load_info() {
    OkGo.<HttpResult<UserPrivilegaBean>>get(NetConstant.Mine.UserPrivilege).execute(new JsonCallback<HttpResult<UserPrivilegaBean>>(this, false) {
      @Override
      public void onSuccess(Response<HttpResult<UserPrivilegaBean>> response) {
        // A null result leaves the screen as it was.
        bean = response.body().result;
        if (bean != null) {
          refreshUI();
        }
      }
    });
  }

  private void refreshUI() {
    privilege = bean.getPrivilege();     //等级权限列表
    list_type = bean.getPrivilege_type();   //类别列表全数据

    initPagerAdapter();
    // Falls back to the first level when no level matched.
    int showIndex = curShowPagerIndex == -1 ? 0 : curShowPagerIndex;
    // The grid is filled here directly because the pager listener fires only when the page
    // changes, and setting page 0 on a freshly adapted pager is no change.
    notifyMenuList(showIndex);
  }

  /**
   * 等级权限列表
   */
  private void notifyMenuList(int index) {
    UserPrivilegaBean.PrivilegeBean o = privilege.get(index);
    tv_vip_name.setText(o.getName() + "会员");
    tv_number.setText(o.getType_count() + "项");
    List<UserPrivilegaBean.PrivilegeTypeBean> item = o.getPrivilege_type();
    // Ids of the types this level includes. Every entry of list_type still becomes a cell, flagged
    // isshow only when its id is here; for example, a level with ids 1 and 3 flags the cells for
    // types 1 and 3 and leaves the rest unflagged.
    List<Integer> sorts = new LinkedList<>();   //当前item展示项
    for (UserPrivilegaBean.PrivilegeTypeBean i : item) {
      sorts.add(i.getId());
    }
    List<VipEquityListBean> list = new LinkedList<>();
    for (UserPrivilegaBean.PrivilegeTypeBean i : list_type) {
      VipEquityListBean bean = new VipEquityListBean();
      bean.setRid(getTypeImage(i.getLabel()));
      bean.setName(i.getName());
      bean.setExplain(getTypeString(i.getId()));
      if (sorts.contains(i.getId())) {
        bean.isshow = true;
      }
      list.add(bean);
    }
    adapter.refreshData(list);
  }

  /**
   * Explanation texts indexed by id - 1, so type id 1 gets the first entry, and ids must fall in 1
   * to 7.
   */
  private String[] desc = {"全品类可用", "社区圈子建立", "免费线上鉴定", "线上鉴定可用", "卖家端权益", "减少拍卖保证金", "多种支付渠道"};

  private String getTypeString(int id) {
    return desc[id - 1];
  }


  private int getTypeImage(String label) {
    // Labels not listed, and coupon, keep this default icon.
    int id = R.mipmap.ic_vip_wuzhe;
    switch (label) {
      case "identity":
        id = R.mipmap.ic_vip_jianding;
        break;
      case "deposit":
        id = R.mipmap.ic_vip_paimai;
        break;
      case "transfer":
        id = R.mipmap.pic_vip_money;
        break;
      case "coupon":
        break;
      case "coin":
        id = R.mipmap.pic_jiudi_two;
        break;
      case "group":
        id = R.mipmap.ic_vip_circle;
        break;
      case "publish_limited":
        id = R.mipmap.ic_vip_shopping;
        break;
    }
    return id;
  }

  @OnClick(R.id.left_img)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.left_img:
        finish();
        break;
    }
  }


  private void initPagerAdapter() {

    //1.找出当前用户所在的 会员等级
    for (int i = 0; i < Math.min(privilege.size(), images2.length); i++) {
      UserPrivilegaBean.PrivilegeBean bean = privilege.get(i);
      int exp = bean.getExp();
      int now_exp = bean.getCurrent_exp();//当前成长值
      int nextExp = bean.getNext_exp(); //会员下一级成长所需值
      if (exp <= now_exp && now_exp < nextExp) {
        curShowPagerIndex = i;
      }
      String name = bean.getName();
      if (name.equals("酒中仙")) {
        if (now_exp >= bean.getNext_exp()) curShowPagerIndex = i;
      }
    }

    //2.进行填数据
    for (int i = 0; i < Math.min(privilege.size(), images2.length); i++) {
      UserPrivilegaBean.PrivilegeBean bean = privilege.get(i);
      View view = View.inflate(VipEquityActivity.this, R.layout.layout_vip_equity_image, null);
      ImageView image = view.findViewById(R.id.image);
      TextView tv_name = view.findViewById(R.id.tv_name);
      TextView tv_need_num = view.findViewById(R.id.tv_need_num);
      TextView tv_exp = view.findViewById(R.id.tv_exp);
      TextView tv_cur_exp = view.findViewById(R.id.tv_cur_exp);
      TextView tv_now_exp = view.findViewById(R.id.tv_now_exp);
      LinearLayout ll_exp = view.findViewById(R.id.ll_exp);
      ProgressBar progressbar = view.findViewById(R.id.progressbar);
      image.setImageResource(images[i]);
      ImageView ic_vip_logo = view.findViewById(R.id.ic_vip_logo);

      // The current-level marker is visible only on the page of the detected level.
      tv_now_exp.setVisibility(View.GONE);
      if (curShowPagerIndex != -1) {
        if (curShowPagerIndex == i) {
          tv_now_exp.setVisibility(View.VISIBLE);
        }
      }
      ic_vip_logo.setImageResource(images2[i]);
      tv_name.setText(bean.getName());
      int exp = bean.getExp();   //会员所需求经验值
      int now_exp = bean.getCurrent_exp();   //当前经验值
      int next_exp = bean.getNext_exp(); //会员下一级成长所需值
      boolean show1 = false; //已达最高等级 酒中仙
      if (bean.getName().equals("酒中仙")) {
        if (now_exp >= bean.getNext_exp()) show1 = true;
      }

      // Three ranges of the growth value choose the page text. Below exp, there is no progress bar
      // and the text gives exp as the target. From exp up to next_exp, the progress bar has max
      // next_exp (for example 700 of 1000), and the text gives next_exp and the next level's name.
      // At or past next_exp, there is no bar and a surpassed message.
      if (now_exp < exp) {
        //未达到会员的所需经验
        ll_exp.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        tv_need_num.setText("成长值到达" + exp + ",可升级" + bean.getName());
      }
      if (now_exp >= exp && now_exp < next_exp) {
        ll_exp.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.VISIBLE);
        progressbar.setMax(next_exp);
        progressbar.setProgress(now_exp);
        tv_cur_exp.setText(now_exp + "");
        tv_exp.setText("/" + next_exp);
        tv_need_num.setText("成长值到达" + next_exp + ",可升级" + bean.getNext_exp_name());
      }
      if (now_exp >= next_exp) {
        //到达下一次会员的 成长所需值 或者最高会员等级
        ll_exp.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        tv_need_num.setText("需" + exp + "成长值，您已超过该等级");
      }
      // Checked last, so the top-level message replaces the surpassed message that the range check
      // above also sets in this case.
      if (show1) {
        //到达最高等级等级
        tv_now_exp.setVisibility(View.VISIBLE);
        ll_exp.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        tv_need_num.setText("您已达到最高会员等级，可享受全部会员权益");
      }

      views.add(view);

      view.findViewById(R.id.ic_vip_logo).setOnClickListener(view1 -> {

      });
      view.findViewById(R.id.ll_detail).setOnClickListener(view12 -> {
        VipPlainActivity.start(getContext());
      });
      view.findViewById(R.id.img_vip_wenhao).setVisibility(View.GONE);
      view.findViewById(R.id.img_vip_wenhao).setOnClickListener(view13 -> {
        showExplainDialog(bean.getExplain());
      });

    }

    // The adapter is created only on the first call and wraps the views list filled above.
    if (mPagerAdapter == null) mPagerAdapter = new ViewPagerAdapter(views);
    mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.dp_m_20));
    // Keeps up to three pages on each side of the current one alive instead of recreating them.
    mViewPager.setOffscreenPageLimit(3);
    mViewPager.setAdapter(mPagerAdapter);
    mViewPager.setPageTransformer(true, new GallyPageTransformer());
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Each page change rebuilds the grid, the level name and the item count for the new page.
        notifyMenuList(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Opens on the detected level, or on the first page when none matched.
    mViewPager.setCurrentItem(curShowPagerIndex != -1 ? curShowPagerIndex : 0);
  }

  private void showExplainDialog(String message) {
    View v = View.inflate(getContext(), R.layout.dialog_explain_tip, null);
    // The dialog and its text view are created on the first call and reused; later calls only
    // replace the message before showing it.
    if (explainDialog == null) {
      explainDialog = new DialogTipView(getContext(), v, R.style.style_dialog);
      explainDialog.setListener(VipEquityActivity.this);
      tv_content = v.findViewById(R.id.tv_content);
    }
    tv_content.setText(message);
    explainDialog.showDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine_vip_equity;
  }


}
