/*
 * Shows a centered popup from dialog_refuse_layout with a title, a text field and OK and cancel
 * buttons, and reports which button closed it through IOnTipListener. showTip inflates a new view
 * and popup on every call and keeps its widgets in fields, so hidenCancel works only after showTip
 * and acts on the latest popup.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.dialog.CustomPopWindow;

public class DialogInputView {

    private IOnTipListener listener;
    private TextView title;
    private TextView btnOk;
    private TextView cancel;
    private EditText ed_content;


    public void setListener(IOnTipListener listener) {
        this.listener = listener;
    }

    /**
     * An empty title hides the title view; only the first btntext entry is used, as the OK label,
     * and any others are ignored.
     */
    public void showTip(View v, Context context, String title, String... btntext) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_refuse_layout, null);
        // 创建PopupWindow对象，指定宽度和高度
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(0.8f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle) //设置动画
                .setBgDarkAlpha(0.7f)
                .create();
        this.title = view.findViewById(R.id.title);
        ed_content = (EditText) view.findViewById(R.id.ed_content);
        cancel = (TextView)view.findViewById(R.id.cancel);
        btnOk = (TextView)view.findViewById(R.id.btnOk);
        this.title.setText(title);
        if (this.title.length() <= 0) this.title.setVisibility(View.GONE);
        if (btntext.length > 0) btnOk.setText(btntext[0]);
        // Both buttons dismiss the popup before notifying; OK passes the field's current text,
        // which may be empty.
        cancel.setOnClickListener(v1 -> {
            popWindow.dissmiss();
            if (listener != null) listener.onCancel();
        });
        btnOk.setOnClickListener(v1 -> {
            popWindow.dissmiss();
            if (listener != null) listener.onCommit(ed_content.getText().toString());
        });
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Call after showTip, since cancel is only assigned there; it hides the button on the popup
     * already shown.
     */
    public void hidenCancel() {
        cancel.setVisibility(View.GONE);
    }

    public interface IOnTipListener {
        void onCancel();

        void onCommit(String content);
    }
}
