/*
 * Edits one profile text value, either nickname, age or signature as chosen by an integer type,
 * and posts the result on the app's event bus instead of returning it. start passes the type and
 * the current value. initView rejects a missing type, and initData then picks the title, hint and
 * input mode. The save action in the title bar refuses empty input, then posts the text together
 * with the type and closes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;

/**
 * 编辑昵称，年龄，签名
 */
public class EditNicknameActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.nickName)
    EditText editContent;
    @BindView(R.id.save)
    Button save;
    /**
     * Only saveText has a fixed value; title and hintString are set by initData and stay null for
     * any type other than 0, 1 or 2.
     */
    private String title, hintString, saveText = "保存", inputString;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }


    public static void start(Context context, int type, String inputString) {
        Intent intent = new Intent(context, EditNicknameActivity.class);
        intent.putExtra("inputString", inputString);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        // -1 marks a missing extra, so 0 is a valid type here, unlike on the result screen.
        type = getIntent().getIntExtra("type", -1);
        inputString = getIntent().getStringExtra("inputString");
        if (type == -1) {
            ToastUtils.show("传入类型");
            finish();
            return;
        }

        // initData must run first, because the title bar below reads the title it sets.
        initData();

        commonBar.leftImg().title(title).rightText(saveText, v -> {
            if (TextUtil.isEmpty(editContent)) {
                ToastUtils.show(title + "不能为空");
                return;
            }
            // The event carries the key "edit_nickname_save", the entered text and the type boxed
            // as an Integer, so a subscriber can tell which field was edited.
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
            // Only age switches to a numeric keyboard; the other types keep the layout's input
            // type.
            editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 2) {
            title = "编辑签名";
            hintString = "请输入您的签名";
        }
        editContent.setText(inputString);
        editContent.setHint(hintString);
    }


}
