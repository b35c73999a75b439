/*
 * A reusable key/value row that inflates its own layout into itself and fills the key, tip, value,
 * optional key icon and trailing arrow from XML attributes. init reads and recycles the
 * attributes, then initView looks up the child views and wires the key-icon click. Only after that
 * are colours, visibility and text applied to the children. The setters later update the same
 * children, and clicks on the key icon go to whatever listener is set at click time.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.utils.TextUtil;

public class CommonKeyValueLayout extends FrameLayout {

    /**
     * 左侧键TextView
     */
    TextView keyTextView;
    /**
     * Shares its name with the local in init; init reaches this field through this.tipText.
     */
    TextView tipText;

    /**
     * Hidden in init unless a drawable was given through the attributes; clicks on it go to
     * onKeyRightClick.
     */
    ImageView keyRightImage;
    /**
     * 右侧值TextView
     */
    TextView valueTextView;
    /**
     * hideMore 是否隐藏右侧箭头
     */
    ImageView moreImage;
    /**
     * 左侧键名称
     */
    private String keyString;
    /**
     * 右侧文本值名称
     */
    private String valueString;

    /**
     * Read when the click happens, so a listener set after construction still gets later clicks;
     * null means clicks do nothing.
     */
    private OnKeyRightClick onKeyRightClick;

    public CommonKeyValueLayout(Context context) {
        this(context, null);
    }

    public CommonKeyValueLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonKeyValueLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.common_record_detail_option_layout, this);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CommonKeyValueLayout);
        // The get calls use positional indices into the styleable array, so each number must match
        // the attribute order of R.styleable.CommonKeyValueLayout.
        keyString = typedArray.getString(1);
        String tipText = typedArray.getString(4);

        int keyTextColor =
                typedArray.getColor(2, Color.parseColor("#333333"));

        // The default of -1 marks "no attribute given" and is checked after the views exist.
        int keyRightImage =
                typedArray.getResourceId(3, -1);

        int valueTextColor =
                typedArray.getColor(6, Color.parseColor("#333333"));

        boolean hideMore = typedArray.getBoolean(0, false);

        valueString = typedArray.getString(5);
        // Recycled before initView, so every attribute value has to be read into a local first.
        typedArray.recycle();

        // Must run before the colour and visibility calls below, because it assigns the view
        // fields they use.
        initView(rootView);

        keyTextView.setTextColor(keyTextColor);
        valueTextView.setTextColor(valueTextColor);
        // The local keyRightImage is the resource id, and this.keyRightImage is the view.
        if (keyRightImage == -1) {
            this.keyRightImage.setVisibility(GONE);
        } else {
            this.keyRightImage.setVisibility(VISIBLE);
            this.keyRightImage.setImageResource(keyRightImage);
        }
        // hideMore defaults to false, so the arrow shows unless the attribute sets it true.
        moreImage.setVisibility(hideMore ? GONE : VISIBLE);

        TextUtil.setText(keyTextView, keyString);
        TextUtil.setText(this.tipText, tipText);
        TextUtil.setText(valueTextView, valueString);
    }

    private void initView(View rootView) {
        keyTextView = rootView.findViewById(R.id.key);
        tipText = rootView.findViewById(R.id.tipText);
        valueTextView = rootView.findViewById(R.id.value);
        keyRightImage = rootView.findViewById(R.id.keyRightImage);
        moreImage = rootView.findViewById(R.id.moreImage);

        keyRightImage.setOnClickListener(
                v -> {
                    if (onKeyRightClick != null) {
                        onKeyRightClick.onKeyRightClick();
                    }
                });
    }

    /**
     * Keeps the string in its field and shows it. No getter reads it back.
     */
    public void setKeyString(String keyString) {
        this.keyString = keyString;
        TextUtil.setText(keyTextView, keyString);
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
        TextUtil.setText(valueTextView, valueString);
    }

    public void setValueColor(int color) {
        valueTextView.setTextColor(color);
    }

    public void setOnKeyRightClick(OnKeyRightClick onKeyRightClick) {
        this.onKeyRightClick = onKeyRightClick;
    }

    public void setTipText(String text) {
        TextUtil.setText(tipText, text);
    }

    public interface OnKeyRightClick {
        void onKeyRightClick();
    }
}
