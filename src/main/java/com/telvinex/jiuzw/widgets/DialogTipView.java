/*
 * A confirm dialog built on BaseDialog with a title, a message, and cancel and confirm buttons;
 * each button dismisses the dialog and then notifies the listener. setDialogData and hidenCancel
 * use the views that initDialog looks up, so they work only after it has run.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.dialog.BaseDialog;

public class DialogTipView extends BaseDialog {

    private TextView title;
    private TextView content;
    private TextView cancel;
    private TextView btnOk;

    public DialogTipView(Context context, View view, int style) {
        super(context, view, style);
    }

    private IOnTipListener listener;
    /**
     * Set to false whenever a button closes the dialog.
     */
    private boolean is_show = false;

    public void setListener(IOnTipListener listener) {
        this.listener = listener;
    }

    @Override
    public void initDialog(View view) {
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            is_show = false;
            // Dismisses before the callback, so the listener runs with the dialog already closed.
            getDialog().dismiss();
            if (DialogTipView.this.listener != null) {
                listener.onCancel();
            }
        });

        btnOk = view.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(v -> {
            is_show = false;
            getDialog().dismiss();
            if (DialogTipView.this.listener != null) {
                listener.onCommit();
            }
        });
    }

    public void setDialogData(String title, String content, String... btn_txt_array) {
        this.title.setText(title);
        this.content.setText(content);
        // An empty title is hidden, and nothing here makes it visible again, so a later non-empty
        // title on the same instance stays hidden.
        if (this.title.length() <= 0) {
            this.title.setVisibility(View.GONE);
        }
        // Only the first extra string is used, as the confirm button text; with none, the button
        // keeps its current text.
        if (btn_txt_array.length > 0) {
            btnOk.setText(btn_txt_array[0]);
        }
    }

    public void hidenCancel() {
        cancel.setVisibility(View.GONE);
    }


    public interface IOnTipListener {
        void onCancel();

        void onCommit();
    }
}
