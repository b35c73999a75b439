/*
 * Edits the store's address: it shows the store name and phone read-only from a StoreSettingBean,
 * lets the user pick province, city and area from a region dialog and type the detailed address.
 * On confirm it checks the form, then posts province, city, area and detail on LTBus under
 * "SellerSettingActivity_onSelectArea2" and closes; this screen sends no request of its own.
 * province, city and area are seeded from the bean in refreshUI and replaced whenever the dialog
 * reports a selection.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.seller.bean.StoreSettingBean;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectAreaView;

public class SellerAddressEditActivity extends BaseActivity implements DialogSelectAreaView.IOnSelectAreaListener {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tag_text1)
    TextView tagText1;
    @BindView(R.id.defaultImage)
    ImageView defaultImage;
    @BindView(R.id.tag_text2)
    TextView tagText2;
    @BindView(R.id.tag_text3)
    TextView tagText3;
    @BindView(R.id.addressDetail)
    EditText addressDetail;
    @BindView(R.id.tag_text4)
    TextView tagText4;
    @BindView(R.id.useDefault)
    RelativeLayout useDefault;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    /**
     * Region parts sent on confirm; seeded from the bean and replaced together by onSelectArea.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Created on first use and reused for later selections.
     */
    private DialogSelectAreaView areaDialog;
    private StoreSettingBean bean;

    public static void start(Context context,StoreSettingBean bean){
        Intent intent = new Intent(context,SellerAddressEditActivity.class);
        intent.putExtra("StoreSettingBean",bean);
        JumpUtils.startActivity(context,intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_address_edit;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("编辑地址");
        // Name and phone are shown for reference only and cannot be edited here.
        name.setEnabled(false);
        phoneNumber.setEnabled(false);
        bean = (StoreSettingBean) getIntent().getSerializableExtra("StoreSettingBean");
        // The default-address row is hidden, and defaultImage's selection is read neither by
        // checkForm nor by commit.
        useDefault.setVisibility(View.GONE);
        refreshUI();
    }

    private void refreshUI() {
        name.setText(bean.getMerchant_name());
        phoneNumber.setText(bean.getMobile());
        // The label joins the three parts without separators.
        String addressStr =bean.getProvince()+bean.getCity()+bean.getArea();
        address.setText(addressStr);
        TextUtil.setText(addressDetail,bean.getAddress_details());
        province = bean.getProvince();
        city = bean.getCity();
        area = bean.getArea();
        area = bean.getArea();
    }

    @OnClick({R.id.address, R.id.useDefault, R.id.confirmBtn, R.id.defaultImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                showSelectDialog();
                break;
            case R.id.defaultImage:
                defaultImage.setSelected(!defaultImage.isSelected());
                break;
            case R.id.confirmBtn:
                if(checkForm()){
                    commit();
                }
                break;
        }
    }

    // 表单校验
    private boolean checkForm() {

        String address = addressDetail.getText().toString();
        // Only a null province fails here, which happens when the bean had none and nothing was
        // picked; an empty string passes.
        if(province== null){
            ToaskUtil.show(getContext(),"请先选择区域");
            return false;
        }else if(TextUtils.isEmpty(address)){
            ToaskUtil.show(getContext(),"请输入详细地址");
            return false;
        }

        return true;
    }

    private void showSelectDialog() {
        if (null == areaDialog) {
            areaDialog = new DialogSelectAreaView();
        }
        // The listener is set after each show, always pointing at this activity.
        areaDialog.showAreaView(getActivity());
        areaDialog.setOnSelectAreaListener(this);
    }

    private void commit() {
        String address = addressDetail.getText().toString();
        // Posts four strings in the order province, city, area, detail, and the receiver's handler
        // reads them in that order.
        LTBus.getDefault().post("SellerSettingActivity_onSelectArea2",province,city,area,address);

        finish();
    }

    @Override
    public void onSelectArea(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area =area;
        address.setText(this.province+this.city+this.area);
    }
}
