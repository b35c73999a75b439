/*
 * A title bar with an optional left image and text, a centred title, an optional right image and
 * text, and a bottom divider. XML attributes set the title, title style, divider visibility and
 * colour, and the left and right image resources. The fluent methods each return this, so calls
 * can be chained. They reveal the optional parts and attach click handlers, and the left-side
 * defaults finish the hosting Activity when the context is one.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.utils.TextUtil;

public class CommonTitleView extends FrameLayout {
    TextView leftText;
    TextView commonTitle;
    TextView rightText;
    /**
     * Kept for the finish-on-click lambdas and for resolving string resources in leftText(int) and
     * rightText(int, ...).
     */
    private Context context;
    ImageView leftImg;
    ImageView rightImg;
    View lineView;

    /**
     * Applied only by leftImg when no listener is given. 0 means keep the layout's image.
     */
    private int leftRes;
    /**
     * Remembered by rightImg(int, ...) so that rightImg(listener) reuses the last image resource.
     */
    private int rightRes = 0;
    private boolean hideLine;
    private String title;
    private int textTitleStyle;

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.common_title_layout, this);
        leftImg = view.findViewById(R.id.left_img);
        leftText = view.findViewById(R.id.left_text);
        commonTitle = view.findViewById(R.id.common_title);
        rightImg = view.findViewById(R.id.right_img);
        rightText = view.findViewById(R.id.right_text);
        lineView = view.findViewById(R.id.line);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        // The numbers are positions in the CommonTitleView styleable array and must match its
        // attribute order.
        leftRes = typedArray.getResourceId(1, 0);
        rightRes = typedArray.getResourceId(2, 0);
        int colorId;
        hideLine = typedArray.getBoolean(0, false);
        // Holds a Typeface style constant such as Typeface.NORMAL, which is also the default. It
        // is turned into a typeface further down.
        textTitleStyle = typedArray.getInt(5, Typeface.NORMAL);
        // A colour value of 0 stands for "not set", so the divider keeps its layout background
        // unless a non-zero colour is given.
        colorId = typedArray.getColor(4, 0);

        String titleName = typedArray.getString(3);
        // A literal title wins. Otherwise index 3 is tried as a string resource id, and 0 leaves
        // the layout's title.
        if (!TextUtils.isEmpty(titleName)) {
            commonTitle.setText(titleName);
        } else {
            int titleString =
                    typedArray.getResourceId(3, 0);
            if (titleString != 0) {
                commonTitle.setText(titleString);
            }
        }

        lineView.setVisibility(hideLine ? GONE : VISIBLE);
        if (colorId != 0) {
            lineView.setBackgroundColor(colorId);
        }
        commonTitle.setTypeface(Typeface.defaultFromStyle(textTitleStyle));
        typedArray.recycle();
    }

    /**
     * Same as leftImg(true, null): the image finishes the Activity on click and shows leftRes if
     * one was given.
     */
    public CommonTitleView leftImg() {
        return leftImg(null);
    }

    public CommonTitleView leftImg(View.OnClickListener listener) {
        return leftImg(true, listener);
    }

    public TextView getCommonTitle() {
        return commonTitle;
    }

    /**
     * With a listener, only that listener is set and leftRes is not applied. With no listener,
     * leftRes is applied, and finishActivity decides whether a finish handler is added. For
     * example, leftImg(false, null) shows the image with no new click handler.
     */
    public CommonTitleView leftImg(boolean finishActivity, View.OnClickListener listener) {
        leftImg.setVisibility(VISIBLE);
        if (listener != null) {
            leftImg.setOnClickListener(listener);
        } else {
            if (finishActivity) {
                leftImg.setOnClickListener(
                        v -> {
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        });
            }
            if (leftRes != 0) {
                leftImg.setImageResource(leftRes);
            }
        }
        return this;
    }

    /**
     * A rightRes of 0 keeps the current image. A null listener leaves any earlier listener in
     * place.
     */
    public CommonTitleView rightImg(int rightRes, View.OnClickListener listener) {
        this.rightRes = rightRes;
        rightImg.setVisibility(VISIBLE);
        if (rightRes != 0) {
            rightImg.setImageResource(rightRes);
        }
        if (listener != null) {
            rightImg.setOnClickListener(listener);
        }
        return this;
    }

    public CommonTitleView rightImg(View.OnClickListener listener) {
        return rightImg(rightRes, listener);
    }

    public CommonTitleView title(String title) {
        TextUtil.setText(commonTitle, title);
        return this;
    }

    public CommonTitleView title(int title) {
        // Takes a string resource id, while title(String) sets literal text.
        commonTitle.setText(title);
        return this;
    }

    /**
     * 标题文字大小（sp）
     */
    public CommonTitleView titleSize(int size) {
        // The size is in sp, so for example titleSize(18) follows the user's font scale.
        commonTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置标题字体为 normal
     */
    public CommonTitleView titleStyleNormal() {
        commonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return this;
    }

    /**
     * Passing false for finishActivity leaves any earlier click listener on the text unchanged.
     */
    public CommonTitleView leftText(boolean finishActivity, String text) {
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
        if (finishActivity) {
            leftText.setOnClickListener(
                    v -> {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    });
        }
        return this;
    }

    public CommonTitleView leftText(String text) {
        return leftText(true, text);
    }

    public CommonTitleView leftText(int text) {
        return leftText(true, context.getString(text));
    }

    public CommonTitleView rightText(String text) {
        return rightText(text, null);
    }

    /**
     * A null listener leaves any earlier listener in place.
     */
    public CommonTitleView rightText(String text, View.OnClickListener listener) {
        rightText.setVisibility(VISIBLE);
        rightText.setText(text);
        if (listener != null) {
            rightText.setOnClickListener(listener);
        }
        return this;
    }

    public CommonTitleView rightText(int text, View.OnClickListener listener) {
        return rightText(context.getString(text), listener);
    }

    /**
     * Passing true hides the divider. It does not update the hideLine field read from XML.
     */
    public CommonTitleView hintLine(boolean hide) {
        lineView.setVisibility(hide ? GONE : VISIBLE);
        return this;
    }
}
