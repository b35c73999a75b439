/*
 * Shows a list of common questions fetched from the server, lets each row expand in place, and
 * opens a bottom popup with one question's full text and customer-service contact options.
 * initView sets up the list and starts two independent GET requests: one fills the adapter, the
 * other stores the contact data in serviceResultBean. Taps on nested issue items arrive through an
 * event-bus subscription and are refused with a toast until serviceResultBean is set, because the
 * popup reads the phone number, service hours and chat account from it. From the popup the user
 * can close it, open the dialer after a CALL_PHONE permission check, or open a chat screen.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.service.bean.IssueDetailBean;
import com.telvinex.jiuzw.module.service.bean.ServiceResultBean;
import com.telvinex.jiuzw.module.service.bean_adapter.CommonIssueBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class KnowledgeDataBaseActivity extends BaseActivity {
  @BindView(R.id.common_bar) CommonTitleView commonBar;
  @BindView(R.id.recyclerview) RecyclerView recyclerview;

  private RVBaseAdapter<CommonIssueBean> adapter;
  /**
   * Contact data from the custom-service request; stays null until that response arrives, and
   * onIssueClick treats null as still loading.
   */
  private ServiceResultBean serviceResultBean;

  @Override
  protected boolean isOpenLtBus() {
    return true;
  }

  @Override
  public void initView() {
    commonBar.leftImg().title("常见问题");
    adapter = new RVBaseAdapter<CommonIssueBean>();
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    recyclerview.setAdapter(adapter);
    // A row tap flips showDetail and notifyItemChanged rebinds only that position, so the row
    // redraws collapsed or expanded with the new flag.
    adapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonIssueBean>() {
      @Override public void onItemClick(CommonIssueBean commonIssueBean, RVBaseViewHolder holder,
          int position) {
        commonIssueBean.showDetail = !commonIssueBean.showDetail;
        adapter.notifyItemChanged(position);
      }
    });
    // Both requests start together and may finish in either order; detail popups wait for
    // getServiceNumber through the null check in onIssueClick.
    requestData();
    getServiceNumber();
  }

  private void requestData() {
    // Asks for page 1 with a page size of 100 in one request; no later pages are fetched.
    OkGo.<HttpResult<List<CommonIssueBean>>>get(NetConstant.Service.KnowledgeLib)
        .params("page_index", 1)
        .params("page_size", 100)
        .execute(new JsonCallback<HttpResult<List<CommonIssueBean>>>(this, false) {
          @Override public void onSuccess(Response<HttpResult<List<CommonIssueBean>>> response) {
            // Replaces the whole adapter contents with the returned list.
            adapter.refreshData(response.body().result);
          }
        });
  }

  /**
   * Runs for bus posts tagged CommonIssueBean_IssueBean_Click, whose payload is the nested issue
   * that was tapped.
   */
  @Subscribe(tags = "CommonIssueBean_IssueBean_Click")
  public void onIssueClick(CommonIssueBean.IssueBean issueBean) {
    // showIssueDetailWindow dereferences serviceResultBean, so before its response arrives a tap
    // only shows a please-wait toast and no detail is requested.
    if (serviceResultBean == null) {
      ToastUtils.show("数据请求中，请稍等...");
      return;
    }
    requestDetail(issueBean.getId());
  }

  private void requestDetail(int id) {
    // The detail URL is the list URL plus "/" and the id, so id 42 requests KnowledgeLib + "/42".
    OkGo.<HttpResult<IssueDetailBean>>get(NetConstant.Service.KnowledgeLib + "/" + id).execute(
        new JsonCallback<HttpResult<IssueDetailBean>>(this, false) {
          @Override
          public void onSuccess(Response<HttpResult<IssueDetailBean>> response) {
            IssueDetailBean issueDetailBean = response.body().result;
              String content = issueDetailBean.getContent();
              String title = issueDetailBean.getTitle();
              // A null title or content is turned into an empty string inside
              // showIssueDetailWindow.
              showIssueDetailWindow(title, content);
          }
        });
  }

  private void getServiceNumber() {
    OkGo.<HttpResult<ServiceResultBean>>get(
        NetConstant.Common.CustomService).execute(new JsonCallback<HttpResult<ServiceResultBean>>(this, false) {
      @Override
      public void onSuccess(Response<HttpResult<ServiceResultBean>> response) {
        serviceResultBean = response.body().result;
      }
    });
  }

  /**
   * 常见问题详情
   */
  private void showIssueDetailWindow(String title,String text) {
    // Inflated without a parent because the popup window, not a layout, hosts the view.
    View detailView = LayoutInflater.from(this).inflate(R.layout.dialog_service_common_issue_window_layout, null);
    // Anchored on the title bar and shown at Gravity.BOTTOM with zero offsets; the background is
    // dimmed with alpha 0.7 while the popup is open.
    CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(KnowledgeDataBaseActivity.this).setView(detailView)
            .enableBackgroundDark(true)
            .size(1f, 0).setAnimationStyle(R.style.CustomPopWindowBottomStyle).setBgDarkAlpha(0.7f)
            .create().showAtLocation(commonBar, Gravity.BOTTOM, 0, 0);

    TextView content_title = detailView.findViewById(R.id.content_title);
    content_title.setText(title==null?"":title);
    TextView content_text = detailView.findViewById(R.id.content_text);
    // Non-null content gets two leading tab characters as an indent, and null becomes an empty
    // string instead of the text "null".
    content_text.setText(text!=null?"\t\t"+text:"");
    TextView serviceTel = detailView.findViewById(R.id.serviceTel);
    TextView serviceTime = detailView.findViewById(R.id.service_time);
    TextUtil.setText(serviceTel,serviceResultBean.getService_tel());
    TextUtil.setText(serviceTime,serviceResultBean.getService_time());

    //关闭PopWindow
    detailView.findViewById(R.id.closeImage).setOnClickListener(v->{
      customPopWindow.dissmiss();
    });

    //拨打电话
    detailView.findViewById(R.id.callPhone).setOnClickListener(v->{
      // Calling and chatting start their action first, then dismiss the popup.
      callPhone(serviceResultBean.getService_tel());
      customPopWindow.dissmiss();
    });

    detailView.findViewById(R.id.onLineService).setOnClickListener(v->{
      CommonChatActivity.start(this,serviceResultBean.getService_im_username_new());
      customPopWindow.dissmiss();
    });
  }


  /**
   * Requests CALL_PHONE at runtime through RxPermissions and, if granted, opens the dialer with a
   * tel: URI, e.g. 400123 becomes tel:400123; ACTION_DIAL only fills in the number, so the user
   * still places the call.
   */
  public void callPhone(String phoneNumber) {
    RxPermissions permissions = new RxPermissions(this);
    permissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
      if (granted) {
        Intent intent=new Intent(Intent.ACTION_DIAL);
        Uri data=Uri.parse("tel:"+phoneNumber);
        intent.setData(data);
        startActivity(intent);
      } else {
        ToastUtils.show("用户拒绝权限");
      }
    });
  }


  @Override public int getLayoutId() {
    return R.layout.activity_knowledge_data_base;
  }
}
