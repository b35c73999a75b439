/*
 * Plain stand-in for the zxing scanner library's CaptureActivity (com.yzq.zxinglibrary, a camera
 * scanner that is not rebuilt): there is no camera, so the screen asks for the code as text;
 * 确定 returns it as a scan would, RESULT_OK with the extra "codedContent".
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("扫一扫：本机无摄像头，请输入条码内容");
        hint.setTextColor(Color.parseColor("#333333"));
        EditText code = new EditText(this);
        code.setHint("条码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
            finish();
        });
        root.addView(hint);
        root.addView(code, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(ok);
        setContentView(root);
    }
}
