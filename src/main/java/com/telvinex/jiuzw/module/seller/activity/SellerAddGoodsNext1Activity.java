/*
 * Collects the price, stock, stock-warning and chain-code settings of a goods item being added or
 * edited, between the GoodsDetailParam it is started with and SellerAddGoodsNext2Activity. The
 * param arrives in the "param" extra and, when it has a uuid, prefills the form. It is overwritten
 * from the form both when leaving by the back image (saved as a draft that onResume restores) and
 * when moving on. While the chain toggle is on, the stock count, capped at 10 by its watcher, sets
 * how many code rows refreshCode keeps. Moving on runs checkFrom, then an asynchronous
 * CheckAlcoholCodeTask over the codes, then commit, which opens the next step.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.CheckAlcoholCodeTask;
import com.telvinex.jiuzw.listener.OnCheckCodeCallback;
import com.telvinex.jiuzw.module.seller.bean.GoodsDetailParam;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerGoodsChainCodeInputBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SellerAddGoodsNext1Activity extends BaseActivity {
    @BindView(R.id.ed_low_number)
    EditText ed_low_number;
    @BindView(R.id.ed_number)
    EditText ed_number;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.tb_is_chain)
    ToggleButton tb_is_chain;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Goods record read from the intent in initView, then overwritten by saveData and commit
     * before it is stored as a draft or passed on.
     */
    private GoodsDetailParam param;
    /**
     * Mirrors the chain toggle; while true, the code list is shown, stock edits resize it and both
     * validations require a code in every row.
     */
    private boolean is_select = false;
    private RVBaseAdapter<SellerGoodsChainCodeInputBean> adapter;
    /**
     * Request code 256 for the scan screen, matched in onActivityResult.
     */
    public static int REQUEST_CODE_SCAN = 0X00000100;
    private int index;
    /**
     * Adapter position of the row whose scan image was last tapped; onActivityResult writes the
     * scanned code into that row.
     */
    private int hadlerPosition;
    /**
     * Created while the activity is constructed, so it posts to the main thread; checkCode's task
     * callbacks go through it to touch the UI.
     */
    private Handler handler = new Handler();
    private int input_index;
    private EditText tv_code_input;


    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_goods_next;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("新增商品");
        commonBar.leftImg(this::onViewClicked);
        param = (GoodsDetailParam) getIntent().getSerializableExtra("param");

        // Acts only while chaining is on. Example: typing 12 shows the toast and rewrites the
        // field to 10, which re-enters this watcher with 10, so both passes call refreshCode(10);
        // the second finds 10 rows and adds none.
        ed_number.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (is_select) {
                    String number = editable.toString();
                    int num = 0;
                    if (!TextUtils.isEmpty(number)) {
                        num = Integer.valueOf(number);
                    }
                    if (num > 10) {
                        ToaskUtil.show("库存最多只能输入10");
                        ed_number.setText("10");
                        refreshCode(10);
                    } else {
                        refreshCode(num);

                    }
                }
            }
        });
        adapter = new RVBaseAdapter<SellerGoodsChainCodeInputBean>() {
            @Override
            public void onViewHolderBound(SellerGoodsChainCodeInputBean orderDetailOneBean, RVBaseViewHolder rvBaseViewHolder, int position) {
                EditText tv_code = rvBaseViewHolder.getView(R.id.tv_code);
                // Row views are recycled, so the watcher an earlier bind left on this EditText is
                // removed first; otherwise typing here would also write into that earlier
                // position.
                if(tv_code.getTag()instanceof TextWatcher){
                    tv_code.removeTextChangedListener((TextWatcher) tv_code.getTag());
                }
                TextWatcherAdapter watcher=new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Copies each edit into the bean at the bound position; any exception,
                        // such as a position past the end after refreshCode shrinks the list, is
                        // dropped.
                        try {
                            String code = tv_code.getText().toString();
                            getData().get(position).setCode(code);
                        }catch (Exception e){

                        }
                }};
                tv_code.addTextChangedListener(watcher);
                // The tag keeps the watcher so the next bind of this view can find and remove it.
                tv_code.setTag(watcher);
              // The row is remembered before the scanner opens so the result can be put back into
              // it.
              rvBaseViewHolder.getView(R.id.img_scan).setOnClickListener(V->{
                  tv_code_input=tv_code;
                    hadlerPosition=position;
                    openScan();
              });
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerview.setAdapter(adapter);
        // is_select is still false here, so the list starts hidden unless the edit branch below
        // turns it on.
        recyclerview.setVisibility(is_select ? View.VISIBLE : View.GONE);

        // A uuid means an existing item is being edited, so its stored values prefill the form.
        if (param.getUuid() != null) {
            ed_price.setText(param.getPrice());
            // is_select is still false when the stock text is set, so the stock watcher adds no
            // blank rows; the rows come from the stored code list instead.
            ed_number.setText(param.getCommodity_stock());
            ed_low_number.setText(param.getCommodity_stock_warning());
            boolean check = param.getIs_chain().equals("1") ? true : false;
            // setChecked runs before the toggle listener is attached below, so is_select has to be
            // set by hand.
            tb_is_chain.setChecked(check);
            is_select = check;
            List<String> code_list = param.getChain_code_array();
            recyclerview.setVisibility(is_select ? View.VISIBLE : View.GONE);
            List<SellerGoodsChainCodeInputBean> list = new LinkedList<>();
            // Each stored code becomes one row; a null list adds no rows.
            if (code_list != null) {
                for (int i = 0; i < code_list.size(); i++) {
                    SellerGoodsChainCodeInputBean bean=new SellerGoodsChainCodeInputBean();
                    bean.setCode(code_list.get(i));
                    list.add(bean);
                }
                adapter.refreshData(list);
            }

        }

        // Attached last so the prefill above does not fire it; later toggles rebuild the rows
        // through setChainUI.
        tb_is_chain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                is_select = b;
                setChainUI();
            }
        });

    }

    /**
     * Shows or hides the code list and, when turning on, sizes the rows from the current stock
     * text, capped at 10 as in the stock watcher. Example: stock 3 with no rows gives three blank
     * rows. Parse errors are swallowed.
     */
    private void setChainUI() {
        recyclerview.setVisibility(is_select ? View.VISIBLE : View.GONE);
        if(is_select) {
            try {
                String str = ed_number.getEditableText().toString();
                int number=0;
                if(!TextUtils.isEmpty(str)){
                    number= Integer.valueOf(str);
                }
                if (number > 10) {
                    number=10;
                    ToaskUtil.show("库存最多只能输入10");
                    ed_number.setText("10");
                }
                refreshCode(number);
            }catch (Exception e){

            }
        }

    }

    /**
     * Restores a draft saved by saveData, if one exists. Setting the stock text fires the stock
     * watcher while chaining is on, and setChecked notifies the toggle listener if the checked
     * state changes; refreshCode then sets the rows to the stored stock count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GoodsDetailParam text = SharedPreferencesGenerater.obtain(GoodsDetailParam.class);
        if (text != null) {
            ed_price.setText(text.getPrice());
            ed_number.setText(text.getCommodity_stock());
            ed_low_number.setText(text.getCommodity_stock_warning());
            tb_is_chain.setChecked("1".equals(text.getIs_chain()));
            if (!TextUtils.isEmpty(text.getCommodity_stock()) && text.getCommodity_stock().length()>0) {
                int num=Integer.valueOf(text.getCommodity_stock());
               if(is_select){
                   refreshCode(num);
                }
            }
        }
    }

    /**
     * Sets the row count to num while keeping the codes in surviving rows. Example: 5 rows and num
     * 2 call remove(2, 3), leaving 2; 2 rows and num 5 append 3 blank rows; equal counts append
     * nothing.
     */
    private void refreshCode(int num) {
        int length=adapter.getData().size();
        if(length>0 && num<length){
            adapter.notifyDataSetChanged();
          adapter.remove(num,length-num);
        }else {
            List<SellerGoodsChainCodeInputBean> list=new LinkedList<>();
            for(int i=length;i<num;i++){
                SellerGoodsChainCodeInputBean bean=new SellerGoodsChainCodeInputBean();
                list.add(bean);
            }
            adapter.addAll(list);
        }
    }

    /**
     * Serves both the next button, bound by ButterKnife, and the title bar's left image, handed
     * this method in initView; next validates and moves on, while the left image saves a draft and
     * closes.
     */
    @OnClick(R.id.nextBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
          case R.id.nextBtn:
                if(checkFrom()){
                    checkCode();
                }
                break;
            case R.id.left_img:
               saveData();
                break;
        }
    }

    /**
     * Returns false after showing the toast of the first failing rule: price, stock and warning
     * must be non-empty, the warning must not exceed the stock (stock 5 with warning 6 fails), and
     * with chaining on every row needs a code.
     */
    private boolean checkFrom() {
        String price = ed_price.getText().toString().trim();
        String num = ed_number.getText().toString().trim();
        String warn = ed_low_number.getText().toString().trim();

        if (TextUtils.isEmpty(price) ) {
            ToaskUtil.show(this.getContext(), "商品售价不能为空");
            return false;
        }
        if (TextUtils.isEmpty(num) ) {
            ToaskUtil.show(this.getContext(), "商品库存不能为空");
            return false;
        }
        if (TextUtils.isEmpty(warn)) {
            ToaskUtil.show(this.getContext(), "商品库存预警不能为空");
            return false;
        }
        int stockNum = Integer.parseInt(num);
        int warnNum = Integer.parseInt(warn);
        if (warnNum > stockNum) {
            ToaskUtil.show(this.getContext(), "预警库存不能大于总库存");
            return false;
        }
        if(is_select){
            List<SellerGoodsChainCodeInputBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SellerGoodsChainCodeInputBean text = data.get(i);
                if (TextUtils.isEmpty(text.getCode())) {
                    ToaskUtil.show(this.getContext(), "请输入酒链编码");
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * With chaining on, sends the non-empty codes and the item's uuid to CheckAlcoholCodeTask; its
     * callbacks are posted to handler, and commit runs only when needBuy is true, so false does
     * nothing. With chaining off, commit runs at once.
     */
    private void checkCode() {
        if(is_select){
            List<String> tempList=new ArrayList<>();
            List<SellerGoodsChainCodeInputBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SellerGoodsChainCodeInputBean text = data.get(i);
                if (!TextUtils.isEmpty(text.getCode())) {
                    tempList.add(text.getCode());
                }
            }
          new CheckAlcoholCodeTask(param.getUuid(), new OnCheckCodeCallback() {
              @Override
              public void checkCode(boolean needBuy) {
                  //异步
                  if(needBuy){
                         handler.post(()->{
                             commit();
                         });
                  }
              }

              @Override
              public void onError(String errorMsg) {
                              handler.post(new Runnable() {
                                  @Override
                                  public void run() {
                                      ToaskUtil.show(getContext(),errorMsg);
                                  }
                              });
                          }
          }).execute(tempList);
        }else {
            commit();
        }
    }

    /**
     * Writes the form into param as a draft and closes the screen without validating; empty codes
     * are skipped, isChain is "1" when on and "2" when off, and the code list is empty when off.
     */
    private void saveData() {
        String price = ed_price.getText().toString().trim();
        String num = ed_number.getText().toString().trim();
        String warn = ed_low_number.getText().toString().trim();
        String isChain = is_select ? "1" : "2";
        List<String> chainCodeList = new ArrayList<>();
        if ("1".equals(isChain)) {
            List<SellerGoodsChainCodeInputBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SellerGoodsChainCodeInputBean text = data.get(i);
                if (!TextUtils.isEmpty(text.getCode())) {
                    chainCodeList.add(text.getCode());
                }
            }
            param.setChain_code_array(chainCodeList);
        } else {
            param.setChain_code_array(chainCodeList);
        }
        param.setPrice(price);
        param.setCommodity_stock(num);
        param.setCommodity_stock_warning(warn);
        param.setIs_chain(isChain);
        // Stores param through SharedPreferencesGenerater, the same type onResume reads back with
        // obtain.
        SharedPreferencesGenerater.create(new IAccepter<GoodsDetailParam>() {
            @Override
            public void apply(SharedPreferencesGenerater<GoodsDetailParam> obj) {
                obj.save(param);
            }
        });
        finish();
    }

    /**
     * Repeats checkFrom's checks, since it also runs later from the task callback, then fills
     * param and opens SellerAddGoodsNext2Activity. Any empty code row stops it with a toast. This
     * screen stays open until finish2 runs.
     */
    private void commit() {
        String price = ed_price.getText().toString().trim();
        String num = ed_number.getText().toString().trim();
        String warn = ed_low_number.getText().toString().trim();
        String isChain = is_select ? "1" : "2";
        if (TextUtils.isEmpty(price) ) {
            ToaskUtil.show(this.getContext(), "商品售价不能为空");
            return ;
        }
        if (TextUtils.isEmpty(num) ) {
            ToaskUtil.show(this.getContext(), "商品库存不能为空");
            return ;
        }
        if (TextUtils.isEmpty(warn)) {
            ToaskUtil.show(this.getContext(), "商品库存预警不能为空");
            return ;
        }
            int stockNum = Integer.parseInt(num);
            int warnNum = Integer.parseInt(warn);
        if (warnNum > stockNum) {
            ToaskUtil.show(this.getContext(), "预警库存不能大于总库存");
            return ;
        }
        List<String> chainCodeList = new ArrayList<>();
        if ("1".equals(isChain)) {
            List<SellerGoodsChainCodeInputBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SellerGoodsChainCodeInputBean text = data.get(i);
                if (!TextUtils.isEmpty(text.getCode())) {
                    chainCodeList.add(text.getCode());
                }else{
                    ToaskUtil.show(this.getContext(), "请输入完整的酒链编码");
                    return ;
                }
            }
            param.setChain_code_array(chainCodeList);
        } else {
            param.setChain_code_array(chainCodeList);
        }
        param.setPrice(price);
        param.setCommodity_stock(num);
        param.setCommodity_stock_warning(warn);
        param.setIs_chain(isChain);

        SellerAddGoodsNext2Activity.start(this, param);
    }

    /**
     * Closes this screen when the add_succeed_close_activity tag is posted on the bus.
     */
    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        this.finish();
    }

    /**
     * Launches this step with param as the "param" extra that initView reads back.
     */
    public static void start(Context context,GoodsDetailParam param) {
        Intent intent = new Intent(context, SellerAddGoodsNext1Activity.class);
        intent.putExtra("param", param);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
    /**
     * Asks for camera and storage access at runtime; once granted, it opens the scan screen for a
     * result under REQUEST_CODE_SCAN, with no bottom bar, album or beep, but with vibration and a
     * flashlight button. A refusal only shows a toast.
     */
    protected void openScan() {
        AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(permissions -> {
            Intent intent = new Intent(SellerAddGoodsNext1Activity.this.getContext(), CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(false);
            config.setPlayBeep(false);
            config.setShake(true);
            config.setShowAlbum(false);
            config.setFullScreenScan(false);
            config.setShowFlashLight(true);
            intent.putExtra("zxingConfig", config);
            SellerAddGoodsNext1Activity.this.startActivityForResult(intent, REQUEST_CODE_SCAN);
        }).onDenied(permissions -> {
            ToaskUtil.show(SellerAddGoodsNext1Activity.this.getContext(), "权限未开启，请到设置中开启摄像头权限");
        }).start();
    }
    /**
     * Uses only an OK scan result that carries data: its "codedContent" text goes into the row
     * saved in hadlerPosition, and that row is redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("lingtao", "HomeServiceFragment->onActivityResult():扫码成功");
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    SellerGoodsChainCodeInputBean bean=adapter.getData().get(hadlerPosition);
                    bean.setCode(result);
                    adapter.notifyItemChanged(hadlerPosition);
                }
            }
        }
    }

}
