/*
 * Shows a bottom dialog with one wheel of option strings and reports the chosen position to a
 * listener, along with a separate add-button callback. init must run before show, because show
 * uses the dialog and wheel that init creates. init builds them only once, and each show call puts
 * in a new option list and resets the wheel to its first entry.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.weigan.loopview.LoopView;

import java.util.List;

//选择运费模板
public class DialogSelectFreighMould {

    public void setListener(IonLoopViewSelectListener listener) {
        this.listener = listener;
    }

    private IonLoopViewSelectListener listener;
    private LoopView loopView;

    private Dialog select_dialog;

    public void init(Activity activity) {
        if (select_dialog == null) {
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.bottom_dialog_freight_mould, null);
            select_dialog = BottomDialog.initDialog(activity, view);

            //关闭弹框
            view.findViewById(R.id.img_close).setOnClickListener(v -> select_dialog.dismiss());

            view.findViewById(R.id.selectBtn).setOnClickListener(v -> select_dialog.dismiss());

            loopView = view.findViewById(R.id.loopView);
            // The add button leaves the dialog open; only the listener reacts to it.
            view.findViewById(R.id.addBtn).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCilickAddBtn();
                }
            });
            //提交
            view.findViewById(R.id.selectBtn).setOnClickListener(v -> {
                if (listener != null) {
                    // This is the wheel's index into the list last passed to show.
                    int position = loopView.getSelectedItem();
                    listener.onSelectCommit(position);
                }
                // Dismisses even when no listener is set, so the commit button always closes the
                // dialog.
                select_dialog.dismiss();
            });
        }
    }

    //选择
    public interface IonLoopViewSelectListener {
        void onSelectCommit(int index);

        void onCilickAddBtn();
    }

    public void show(List<String> options) {
        select_dialog.show();

        //添加数据源
        loopView.setItems(options);
        // Each show opens at index 0, whatever was picked before.
        loopView.setInitPosition(0);
        loopView.setMinimumHeight(50);
    }

}
