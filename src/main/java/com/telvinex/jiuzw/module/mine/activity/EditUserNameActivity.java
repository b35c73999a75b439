/*
 * Lets the user edit one text value, chosen by an integer passed at start: a nickname, an age or a
 * signature. The result goes out on the event bus instead of back to the caller. start packs the
 * current value and the type into the intent, and initView reads them, sets title, hint and input
 * type, and shows a running character count. Tapping the title bar's right text checks the value,
 * posts it with its type, and closes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;

public class EditUserNameActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.nickName)
    EditText editContent;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.numberListener)
    TextView numberListener;
    // 0: 编辑昵称 1.编辑年龄 2.编辑签名
    private int type;
    private String title;
    private String saveText = "保存";
    private String hintString;
    private String inputString;


    public static void start(Context context, int type, String input) {
        Intent intent = new Intent(context, EditUserNameActivity.class);
        intent.putExtra("inputString", input);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {

        // -1 is the fallback when no type extra is present; the activity then shows a toast and
        // closes without building the screen.
        type = getIntent().getIntExtra("type", -1);
        inputString = getIntent().getStringExtra("inputString");

        if (type == -1) {
            ToastUtils.show("传入类型");
            finish();
            return;
        }


        // Runs before the title bar is set up because it assigns the title used there; a type
        // other than 0, 1 or 2 leaves title and hint null.
        initData();
        // Set here because initData filled the field before the watcher was attached, so the
        // watcher never saw that text; a four-character value shows 4/10.
        if (!TextUtils.isEmpty(inputString)) {
            numberListener.setText(inputString.length() + "/10");
        }
        editContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                numberListener.setText(s.toString().length() + "/10");
            }
        });

        // The posted event carries the entered text and the boxed type, so a subscriber can tell
        // which value changed; the title is reused in the empty-value toast.
        commonBar.leftImg().title(title)
                .rightText(saveText, v -> {
                    if (TextUtil.isEmpty(editContent)) {
                        ToastUtils.show(title + "不能为空");
                        return;
                    }
                    LTBus.getDefault().post("edit_nickname_save", TextUtil.getString(editContent), new Integer(type));
                    finish();
                });
    }

    private void initData() {
        if (type == 0) {
            title = "编辑昵称";
            hintString = "请输入您的昵称";
        } else if (type == 1) {
            title = "编辑年龄";
            hintString = "请输入您的年龄";
            editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 2) {
            title = "编辑签名";
            hintString = "请输入您的签名";
        }
        editContent.setText(inputString);
        editContent.setHint(hintString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_username;
    }

    @OnClick(R.id.save)
    public void onViewClicked() {


    }
}
