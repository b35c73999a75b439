/*
 * A settings row inflated into this FrameLayout that shows a name, right-side text, a right image,
 * a dot-like view and a bottom divider. init reads the styleable attributes once to set
 * visibility, text, icon, boldness and text colour. The public setters then change the name, the
 * right text and the dot's visibility at runtime.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvinex.jiuzw.R;

public class SettingOptionView extends FrameLayout {
    /**
     * Package-visible child views, assigned by init from the inflated layout.
     */
    ImageView rightImg;
    TextView optionName;
    TextView optionRightText;
    View optionRightDoc;
    private View lineView;

    public SettingOptionView(@NonNull Context context) {
        this(context, null);
    }

    public SettingOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates with this as the parent, so findViewById on the result finds the row's child views.
     */
    private void init(Context context, AttributeSet attr) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.setting_option_layout, this);
        rightImg = contentView.findViewById(R.id.right_img);
        optionName = contentView.findViewById(R.id.option_name);
        lineView = contentView.findViewById(R.id.lineView);
        optionRightText = contentView.findViewById(R.id.right_text);
        optionRightDoc = contentView.findViewById(R.id.right_doc);

        // The attributes are read by raw index, so each index must match the attribute order in
        // the SettingOptionView styleable. Reordering that declaration would swap which value each
        // variable receives.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.SettingOptionView);
        int textColor = typedArray.getColor(7, context.getResources().getColor(R.color.text_999));
        int icon = typedArray.getResourceId(6, 0);
        // This local shadows the optionName field, which is why the view is reached through
        // this.optionName below.
        String optionName = typedArray.getString(3);
        boolean boldText = typedArray.getBoolean(4, true);
        // Defaults: the divider and right image are shown, the dot is hidden and the name is bold.
        boolean hideBottomLine = typedArray.getBoolean(0, false);
        boolean hideRightImg = typedArray.getBoolean(5, false);
        boolean hideRightDoc = typedArray.getBoolean(1, true);
        String optionRightText = typedArray.getString(2);

        rightImg.setVisibility(hideRightImg ? View.GONE : VISIBLE);
        lineView.setVisibility(hideBottomLine ? GONE : VISIBLE);
        optionRightDoc.setVisibility(hideRightDoc ? GONE : VISIBLE);
        // An empty or missing name attribute hides the name view. setOptionName only sets text, so
        // a name hidden here stays GONE.
        this.optionName.setVisibility(!TextUtils.isEmpty(optionName) ? VISIBLE : GONE);
        setOptionRightText(optionRightText);

        if (!boldText) {  //文字不加粗
            this.optionName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (icon != 0) {  //设置图标
            rightImg.setImageResource(icon);
        }
        if (!TextUtils.isEmpty(optionName)) {
            this.optionName.setText(optionName);
        }
        this.optionRightText.setTextColor(textColor); //设置rightText文字的颜色
        // Recycled only after every value has been read, since a TypedArray must not be used after
        // recycle.
        typedArray.recycle();
    }

    public void setOptionName(String name) {
        this.optionName.setText(name);
    }

    /**
     * 设置右边显示的文字
     */
    public void setOptionRightText(String optionRightText) {
        // Null or empty text hides the view entirely instead of leaving an empty gap.
        if (TextUtils.isEmpty(optionRightText)) {
            this.optionRightText.setVisibility(GONE);
        } else {
            this.optionRightText.setVisibility(VISIBLE);
            this.optionRightText.setText(optionRightText);
        }
    }
    public void setRightDocVisible(boolean visible) {
        this.optionRightDoc.setVisibility(visible ? VISIBLE : GONE);
    }

}
