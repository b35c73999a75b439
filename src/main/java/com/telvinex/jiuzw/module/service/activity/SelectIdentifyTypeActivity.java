/*
 * Shows identification categories, each with its child brands, loaded from the server with an
 * optional search keyword, and lets the user add or delete their own brands from the list. With
 * type 0 a plain tap on a brand opens OnLineFillAuthInfoActivity at once. With any other type,
 * brands are picked and the next button collects them for DTDAuthFillInfoActivity. Taps, long
 * presses, deselect requests and the close request arrive as event-bus messages tagged in the
 * @Subscribe methods. Every successful add or delete calls requestData again, which replaces mList
 * and the adapter data.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.service.bean.RequestAddClassResult;
import com.telvinex.jiuzw.module.service.bean_adapter.IdentifyClassBean;
import com.telvinex.jiuzw.module.service.bean_adapter.ServiceWineTypeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.Logger;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/** 选择鉴定类别 */
public class SelectIdentifyTypeActivity extends BaseActivity {

  @BindView(R.id.common_bar)
  CommonTitleView commonBar;
  @BindView(R.id.common_search)
  CommonSearchView commonSearch;
  @BindView(R.id.nextBtn)
  Button nextBtn;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.empty_layout)
  View emptyLayout;
  private RVBaseAdapter<IdentifyClassBean> adapter;
  /**
   * Last loaded categories: null until the first response arrives, and replaced on each reload.
   */
  private List<IdentifyClassBean> mList;
  // 0 时点击类别直接进入在线鉴定，其他值显示下一步按钮进行多选
  private int type = 0;
  /**
   * Sent as the keyword_search parameter; while it is null or empty, each category gets an add
   * item appended after loading.
   */
  private String keyword_search;

  /**
   * The type extra sets the mode that initView reads back; pass 0 for the single-tap mode.
   */
  public static void start(Context context, int type) {
    Intent intent = new Intent(context, SelectIdentifyTypeActivity.class);
    intent.putExtra("type", type);
    JumpUtils.startActivity(context, intent);
  }

  @Override
  public void initView() {
    commonBar.leftImg().title("选择鉴定类别");
    // Read before requestData runs so the loaded beans get stamped with the right mode.
    type = getIntent().getIntExtra("type", 0);
    commonSearch.setOnClickSearchBtn(
        s -> {
          keyword_search = s;
          requestData();
        });
    nextBtn.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

    adapter = new RVBaseAdapter<>();
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    recyclerview.setAdapter(adapter);
    requestData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_identify_type;
  }

  private void requestData() {
    // Loads categories for the current keyword and then shows them; called on start, on each
    // search, and after each successful add or delete.
    OkGo.<HttpResult<List<IdentifyClassBean>>>get(NetConstant.Service.IdentifyClass)
        .params("keyword_search", keyword_search)
        .execute(
            new JsonCallback<HttpResult<List<IdentifyClassBean>>>(
                SelectIdentifyTypeActivity.this, false) {
              @Override
              public void onSuccess(Response<HttpResult<List<IdentifyClassBean>>> response) {
                mList = response.body().result;
                if (mList == null) {
                  mList = new ArrayList<>();
                }
                // Only a search with no hits shows this toast; an empty list with no keyword just
                // shows the empty layout below.
                if (ListUtil.isEmpty(mList) && !TextUtils.isEmpty(keyword_search)) {
                  ToastUtils.show("暂无此酒类");
                }
                // A null result list is replaced by an empty one above, so these loops never see
                // null.
                for (IdentifyClassBean i : mList) {
                  // Stamps the screen mode on every category before the list reaches the adapter.
                  i.type = type;
                }
                for (IdentifyClassBean classBean : mList) {
                  List<ServiceWineTypeBean> list = classBean.getChild();
                  // 未搜索时在每个类别末尾追加"新增"按钮
                  if (TextUtils.isEmpty(SelectIdentifyTypeActivity.this.keyword_search)) {
                    ServiceWineTypeBean serviceWineTypeBean = new ServiceWineTypeBean();
                    serviceWineTypeBean.addBtn = true;
                    // The add item goes into the category's own child list, so any code walking
                    // the children also meets it.
                    list.add(serviceWineTypeBean);
                  }
                }

                // With no categories the adapter is not given new data; it keeps the old rows,
                // hidden behind the empty layout.
                if (ListUtil.isEmpty(mList)) {
                  emptyLayout.setVisibility(View.VISIBLE);
                  recyclerview.setVisibility(View.GONE);
                } else {
                  emptyLayout.setVisibility(View.GONE);
                  recyclerview.setVisibility(View.VISIBLE);
                  adapter.setData(mList);
                }
              }
            });
  }

  /**
   * Asks the user to confirm deleting a brand they added; the sub_uuid passed in becomes the path
   * segment of the delete request.
   */
  private void showDeleteGoods(final String subUuid, String goodsName) {
    final View contentView =
        LayoutInflater.from(this).inflate(R.layout.dialog_delete_user_goods_brand_layout, null);
    CustomPopWindow popWindow =
        new CustomPopWindow.PopupWindowBuilder(this)
            .setView(contentView)
            .enableBackgroundDark(true)
            .size(0, 0)
            .setBgDarkAlpha(0.7f)
            .setAnimationStyle(R.style.CustomPopWindowStyle)
            .create()
            .showAtLocation(commonBar, Gravity.CENTER, 0, 0);
    ((TextView) contentView.findViewById(R.id.titleContent)).setText("确定删除新增品牌 " + goodsName + " 吗？");
    // Cancel only closes the popup; no request is sent.
    contentView.findViewById(R.id.cancel).setOnClickListener(v -> popWindow.dissmiss());
    contentView
        .findViewById(R.id.commit)
        .setOnClickListener(
            v -> {
              // The delete request starts before the popup closes; the list reloads later in its
              // callback.
              reuqestDelClass(subUuid);
              popWindow.dissmiss();
            });
  }

  /**
   * Asks for a new brand name under the category whose class_id the add item carried.
   */
  private void showAddWineWindow(String classId) {
    final View contentView =
        LayoutInflater.from(this).inflate(R.layout.dialog_user_add_goods_brand_layout, null);
    CustomPopWindow popWindow =
        new CustomPopWindow.PopupWindowBuilder(this)
            .setView(contentView)
            .enableBackgroundDark(true)
            .enableOutsideTouchableDissmiss(false)
            .size(0, 0)
            .setBgDarkAlpha(0.7f)
            .setAnimationStyle(R.style.CustomPopWindowStyle)
            .create()
            .showAtLocation(commonBar, Gravity.CENTER, 0, 0);
    EditText inputEditView = contentView.findViewById(R.id.inputEditView);
    contentView.findViewById(R.id.closeImage).setOnClickListener(v -> popWindow.dissmiss());
    contentView
        .findViewById(R.id.saveBtn)
        .setOnClickListener(
            v -> {
              String goodNameInputString = inputEditView.getEditableText().toString().trim();
              // The input is trimmed first, so a name of only spaces is rejected here and the
              // popup stays open.
              if (TextUtils.isEmpty(goodNameInputString)) {
                ToastUtils.show("请输入商品名称");
                return;
              }
              popWindow.dissmiss();
              reuqestAddClass(goodNameInputString, classId);
            });
  }

  private void reuqestAddClass(String name, String classId) {
    // Posts the name and class_id as JSON to the same endpoint used for loading; on success the
    // whole list reloads with the current keyword.
    OkGo.<HttpResult<RequestAddClassResult>>post(NetConstant.Service.IdentifyClass)
        .upJson(JsonCreater.getInstance().put("name", name).put("class_id", classId).create())
        .execute(
            new JsonCallback<HttpResult<RequestAddClassResult>>(
                SelectIdentifyTypeActivity.this, true) {
              @Override
              public void onSuccess(Response<HttpResult<RequestAddClassResult>> response) {
                ToastUtils.show("新增成功");
                requestData();
              }
            });
  }

  private void reuqestDelClass(String classId) {
    // The id is added to the endpoint as a path segment; on success the list reloads.
    OkGo.<HttpResult<Boolean>>delete(NetConstant.Service.IdentifyClass + "/" + classId)
        .execute(
            new JsonCallback<HttpResult<Boolean>>(SelectIdentifyTypeActivity.this, true) {
              @Override
              public void onSuccess(Response<HttpResult<Boolean>> response) {
                ToastUtils.show("删除成功");
                requestData();
              }
            });
  }

  /**
   * Handles a brand tap from the list. An add item opens the add popup for either kind of click,
   * and a long press on a user brand (is_user 1) asks to delete it. A plain tap opens the online
   * form only when type is 0. A long press on any other brand, or a plain tap when type is not 0,
   * does nothing here.
   */
  @Subscribe(tags = "servicewinetypebean_item_click")
  public void onInnerClick(ServiceWineTypeBean servicewineTypeBean, Boolean isLongClick) {
    if (servicewineTypeBean.addBtn) {
      showAddWineWindow(servicewineTypeBean.class_id);
    } else {
      if (servicewineTypeBean.getIs_user() == 1 && isLongClick) {
        showDeleteGoods(servicewineTypeBean.getSub_uuid(), servicewineTypeBean.getName());
      } else {
        if (!isLongClick && type == 0) {
          OnLineFillAuthInfoActivity.start(this, servicewineTypeBean);
        }
      }
    }
  }

  @Subscribe(tags = "pay_succeed_close_activity")
  public void finish2() {
    finish();
  }

  @OnClick({R.id.nextBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.nextBtn:
        // Ignores the tap before the first load, or when the last load returned no categories.
        if (ListUtil.isEmpty(mList)) {
          return;
        }
        getSelectedClass();
        break;
    }
  }

  private void getSelectedClass() {
    // Collects the picked brands of all categories in list order; for example, two picked in the
    // first category and one in the third give a list of three.
    ArrayList<ServiceWineTypeBean> list = new ArrayList<>();
    for (IdentifyClassBean identifyClassBean : mList) {
      List<ServiceWineTypeBean> child = identifyClassBean.getChild();
      // The added "add" items sit in the same child lists; a tap never sets their selected flag,
      // so only brands are collected.
      for (ServiceWineTypeBean serviceWineTypeBean : child) {
        if (serviceWineTypeBean.selected) {
          list.add(serviceWineTypeBean);
        }
      }
    }
    if (ListUtil.isEmpty(list)) {
      ToastUtils.show("请选择鉴定类型");
    } else {
      DTDAuthFillInfoActivity.start(this, list);
    }
  }

  @Subscribe(tags = "SelectIdentifyTypeActivity_DTDRemove")
  public void DTDRemove(String subUuid, String name) {
    Logger.d("Logger", "SelectIdentifyTypeActivity_log:DTDRemove: " + subUuid + "," + name);
    if (ListUtil.isEmpty(mList)) {
      return;
    }
    for (int i = 0; i < mList.size(); i++) {
      IdentifyClassBean identifyClassBean = mList.get(i);
      List<ServiceWineTypeBean> child = identifyClassBean.getChild();
      for (ServiceWineTypeBean serviceWineTypeBean : child) {
        if (subUuid.equals(serviceWineTypeBean.getSub_uuid())
            && name.equals(serviceWineTypeBean.getName())) {
          Logger.d(
              "Logger",
              "SelectIdentifyTypeActivity_log:DTDRemove:" + serviceWineTypeBean.getSub_uuid());
          serviceWineTypeBean.selected = false;
          // i is the category's index in mList, which is the list the adapter was last given, so
          // it matches the adapter position.
          adapter.notifyItemChanged(i);
          return;
        }
      }
    }
  }

  @Override
  protected boolean isOpenLtBus() {
    return true;
  }
}
