/*
 * Shows an update dialog for an AppVersion and lets the caller drive the download from it. The
 * constructor only stores the activity and version data, and showCheckVersionDialog must run
 * first, since it inflates the layout, binds every view field and creates the dialog. Pressing
 * confirm disables the button and calls back. The caller then uses start to swap the description
 * for the progress bar, progress to report percentages, setEnable to allow another try and dismiss
 * to close.
 */
package com.telvinex.jiuzw.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.bean.AppVersion;

public class CheckVersionUtil {
    private Dialog dialog_update;
    private BaseActivity context;
    private AppVersion model;
    private boolean update_force = false;
    private TextView tv_version;
    private Button tv_confirm;
    private Button tv_cancel;
    private TextView tv_content;
    private TextView tv_progess;
    private ProgressBar pbar_update;
    private View rl_pbar;
    private boolean update_force_download_finish;

    public CheckVersionUtil(BaseActivity context, AppVersion model) {
        this.context = context;
        this.model = model;
    }

    public void showCheckVersionDialog(IOnClick click) {
        View contentView = View.inflate(context, R.layout.dialog_checkversion, null);
        tv_version = (TextView) contentView.findViewById(R.id.tv_version);
        tv_confirm = (Button) contentView.findViewById(R.id.tv_confirm);
        tv_cancel = (Button) contentView.findViewById(R.id.tv_cancel);
        tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        tv_progess = (TextView) contentView.findViewById(R.id.tv_progess);
        pbar_update = (ProgressBar) contentView.findViewById(R.id.pbar_update);
        rl_pbar = contentView.findViewById(R.id.rl_pbar);
        tv_content.setText(model.getDesc());
        tv_version.setText("v2.2.2 → " + model.getVersion());

        dialog_update = CommonUtils.createDialog(context, contentView, R.style.style_dialog);
        // With update_force true, the dialog cannot be cancelled and the cancel button is hidden.
        // With the default false, both are available.
        dialog_update.setCancelable(!update_force);
        tv_cancel.setVisibility(update_force ? View.GONE : View.VISIBLE);
        dialog_update.show();

        update_force_download_finish = false;

        // 先不升级
        tv_cancel.setOnClickListener(v ->
                dialog_update.dismiss()
        );

        tv_confirm.setOnClickListener(v -> {
            // With a null callback, confirm does nothing and stays enabled. Otherwise the button
            // is disabled before the callback, so repeated taps cannot fire it twice.
            if (click != null) {
                tv_confirm.setEnabled(false);
                click.onClick();
            }
        });
    }

    public void dismiss() {
        // Unlike start and progress, this has no guard: calling it before showCheckVersionDialog
        // throws, because dialog_update is still null.
        dialog_update.dismiss();
    }


    public void progress(int progress) {
        try {
            LogUtil.d("appdebug", "CheckVersionUtil->progress():" + progress);
            // Any exception, such as views not yet bound, is swallowed. A value of 45 sets the bar
            // to 45 and the text to "45%".
            pbar_update.setProgress(progress);
            tv_progess.setText(progress + "%");
        } catch (Exception e) {

        }
    }


    public interface IOnClick {
        void onClick();
    }

    public void start() {
        try {
            tv_content.setVisibility(View.GONE);
            rl_pbar.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    public void setEnable() {
        if (tv_confirm != null) {
            tv_confirm.setEnabled(true);
        }
    }
}
