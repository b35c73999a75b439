/*
 * Lets the user edit one text value, chosen by the integer type extra: nickname, age or signature.
 * The result goes back over LTBus rather than as an activity result. start packs the current value
 * and type into the intent; initView rejects a missing type, sets the title and hint through
 * initData, then keeps a live character counter. Saving posts the text with its type under the tag
 * edit_nickname_save and closes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;

/**
 * 编辑签名
 */
public class EditSignActivity extends BaseActivity {

    @BindView(R.id.nickName)
    EditText editContent;

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.numberText)
    TextView numberText;

    private String saveText = "保存";
    private String title;
    private String hintString;
    private String inputString;

    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_sign;
    }

    /**
     * type selects the field (0 nickname, 1 age, 2 signature) and content pre-fills the input box.
     */
    public static void start(Context context, int type, String content) {
        Intent intent = new Intent(context, EditSignActivity.class);
        intent.putExtra("inputString", content);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", -1);
        inputString = getIntent().getStringExtra("inputString");
        // -1 is getIntExtra's fallback, meaning the caller sent no type, so the screen closes
        // before any view is set up.
        if (type == -1) {
            ToastUtils.show("传入类型");
            finish();
            return;
        }
        // initData fills the box before the watcher below is attached, so its setText does not
        // update the counter. The next statement sets the counter by hand, e.g. content "abc"
        // shows 3/60.
        initData();
        numberText.setText(inputString.length()+"/60");
        //Android    监听输入框 实时编辑
        editContent.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts on every edit; the 60 is only part of the shown label.
                String first = editable.toString();//得到输入的字符
                numberText.setText(first.length()+"/60");
            }
        });

        commonBar.leftImg().title(title)
                .rightText(saveText, view -> {
                    // Empty input is refused with a toast built from the title, e.g. "编辑昵称不能为空".
                    if (TextUtil.isEmpty(editContent)) {
                        ToastUtils.show(title + "不能为空");
                        return;
                    }
                    // The type is boxed to Integer to match editCall(String, Integer) in
                    // EditUserInfoActivity, which subscribes to this tag and uses the type to pick
                    // the field it updates.
                    LTBus.getDefault().post("edit_nickname_save", TextUtil.getString(editContent), new Integer(type));
                    finish();

                });
    }

    private void initData() {
        // Only types 0, 1 and 2 set a title and hint; type 1 also limits the keyboard to digits.
        if (type == 0) {//0:昵称 1:年龄 2:签名
            title = "编辑昵称";
            hintString = "请输入您的昵称";
        } else if (type == 1) {
            title = "编辑年龄";
            hintString = "请输入您的年龄";
            editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if (type == 2) {
            title = "编辑签名";
            hintString = "有趣的个人签名可以吸引更多粉丝哦～";
        }
        editContent.setText(inputString);
        editContent.setHint(hintString);
    }
}
