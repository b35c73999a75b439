/*
 * Lets the user create a receiver address or edit an existing one. The id extra set in start picks
 * the mode: -1 means a new address that is POSTed to the receiver endpoint. Any other value loads
 * that record with a GET, fills the form through refreshUI, and later saves with a PUT to the same
 * path with the id appended. Province, city and area are held in fields that refreshUI or the area
 * dialog's callback fill in, and checkForm must pass before commit sends them. When a save returns
 * true, the screen shows a toast and finishes.
 */
package com.telvinex.jiuzw.module.mine.activity;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectAreaView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements the dialog listener so the area picker can hand its chosen region back through
 * onSelectArea.
 */
public class AddressEditActivity extends BaseActivity implements DialogSelectAreaView.IOnSelectAreaListener{

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tag_text1)
    TextView tagText1;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tag_text2)
    TextView tagText2;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.tag_text3)
    TextView tagText3;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tag_text4)
    TextView tagText4;
    @BindView(R.id.addressDetail)
    EditText addressDetail;
    @BindView(R.id.defaultImage)
    ImageView defaultImage;
    @BindView(R.id.useDefault)
    RelativeLayout useDefault;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    /**
     * 新建地址
     * @param context
     * @param id -1新建地址，其它为编辑
     */
    public static void start(Context context ,int id) {
        // initView reads this extra with a default of -1, so a launch without it behaves as a new
        // address.
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("id",id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }


    /**
     * Replaced in initView. -1 means create; any other value is the server id of the record being
     * edited.
     */
    private int id = 0;
    /**
     * The three region parts stay null until refreshUI or onSelectArea sets them. A null province
     * is what checkForm treats as "no region chosen".
     */
    private String province;
    private String city;
    private String area;
    /**
     * Last record loaded from the server. It is set only in edit mode and read only by refreshUI.
     */
    private ReceiverAddressListBean bean;
    /**
     * Created on the first tap on the address field and reused after that.
     */
    private DialogSelectAreaView areaDialog;

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            commonBar.leftImg().title("编辑地址");
            // The form stays empty until the response arrives. refreshUI then overwrites anything
            // typed in the meantime.
            load_info();
        }else {
            commonBar.leftImg().title("新增地址");
        }
    }

    private void load_info(){
        // For example, id 12 requests UserReceiver + "/12".
        OkGo.<HttpResult<ReceiverAddressListBean>>get(NetConstant.Mine.UserReceiver+"/"+id).execute(new JsonCallback<HttpResult<ReceiverAddressListBean>>(this,true) {
            @Override
            public void onSuccess(Response<HttpResult<ReceiverAddressListBean>> response) {
                bean = response.body().result;
                // refreshUI reads every value from bean, so it has to run after the assignment
                // above.
                refreshUI();
            }
        });
    }

    private void refreshUI(){
        name.setText(bean.getName());
        phoneNumber.setText(bean.getMobile());
        // The region parts are joined with no separator, so "A", "B" and "C" display as "ABC".
        address.setText(bean.getProvince()+bean.getCity()+bean.getArea());
        addressDetail.setText(bean.getAddress());
        // Only 1 marks the address as default. commit reads this selected state back and sends 1
        // or 0.
        defaultImage.setSelected(bean.getIs_default() == 1);

        // Copying the loaded region here lets an edit pass checkForm and resend the same region
        // without reopening the picker.
        province =bean.getProvince();
        city =bean.getCity();
        area =bean.getArea();

    }

    @OnClick({R.id.address, R.id.confirmBtn, R.id.defaultImage, R.id.useDefault})
    public void onViewClicked(View view) {
        // The confirm button saves only after checkForm passes. The default image toggles its
        // selected state, which is the value commit sends as is_default.
        switch (view.getId()) {
            case R.id.address:
                showSelectDialog();
                break;
            case R.id.confirmBtn:
                if (checkForm())
                    commit();
                break;
            case R.id.defaultImage:
                defaultImage.setSelected(!defaultImage.isSelected());
                break;
        }
    }

    /**
     * Checks run in the order name, phone, region, detail, and the first failure shows one toast
     * and returns false. TextUtils.isEmpty rejects only empty text, so a value of spaces passes.
     */
    private boolean checkForm(){
        String nameStr=name.getText().toString();
        String phoneNumberStr=phoneNumber.getText().toString();
        String addressDetailStr=addressDetail.getText().toString();
        if (TextUtils.isEmpty(nameStr)){
            ToaskUtil.show(getContext(),"请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(phoneNumberStr)){
            ToaskUtil.show(getContext(),"请输入手机号码");
            return false;
        }
        // Only province is tested, because onSelectArea and refreshUI always set all three parts
        // together.
        if (province==null){
            ToaskUtil.show(getContext(),"请先选择区域");
            return false;
        }
        if (TextUtils.isEmpty(addressDetailStr)){
            ToaskUtil.show(getContext(),"请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * The listener is set on every call, after the dialog is shown, so the reused dialog always
     * reports to this activity.
     */
    private void showSelectDialog() {
        if (areaDialog == null)
            areaDialog = new DialogSelectAreaView();
        areaDialog.showAreaView(getActivity());
        areaDialog.setOnSelectAreaListener(this);
    }

    @Override
    public void onSelectArea(String province,String city,String area) {

        this.province = province;
        this.city = city;
        this.area = area;

        address.setText(province+city+area);
    }


    /**
     * Reads the fields again instead of reusing checkForm's strings, so it sends the text as it is
     * when the button is tapped.
     */
    private void commit(){
        String nameStr=name.getText().toString();
        String phoneNumberStr=phoneNumber.getText().toString();
        String addressDetailStr=addressDetail.getText().toString();
        // Repeats the region check so commit never sends a request without a province.
        if (province==null){
            ToaskUtil.show(getContext(),"请先选择区域");
            return;
        }
        HttpParams params=new HttpParams();
        params.put("name",nameStr);
        params.put("mobile",phoneNumberStr);
        params.put("province",province);
        params.put("city",city);
        params.put("area",area);
        params.put("address",addressDetailStr);
        params.put("is_default",defaultImage.isSelected()?1:0);
        // id -1 POSTs to the base path; any other id PUTs to base path + "/" + id with the same
        // parameters.
        if (id==-1){//新增
            OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserReceiver).params(params).execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                @Override
                public void onSuccess(Response<HttpResult<Boolean>> response) {
                    // The screen closes only when result is true. A false result leaves it open,
                    // and this callback shows nothing.
                    if (response.body().result){
                        ToaskUtil.show(getContext(),"保存成功");
                        finish();
                    }
                }
            });
        }else{//编辑
            OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserReceiver+"/"+id).params(params).execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                @Override
                public void onSuccess(Response<HttpResult<Boolean>> response) {
                    if (response.body().result){
                        ToaskUtil.show(getContext(),"保存成功");
                        finish();
                    }
                }
            });
        }
    }


    /**
     * Formats a date as year-month-day. Used only by openAddresSelector.
     */
    private final SimpleDateFormat curTimeSDF = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Opens a date picker and writes the chosen date into the address text view in yyyy-MM-dd
     * form.
     */
    private void openAddresSelector() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeStr = curTimeSDF.format(date);
                address.setText(timeStr);
            }
        });
        TimePickerView timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }
}
