/*
 * A LinearLayout row that shows an option name, an option value and an optional clickable image,
 * all set from XML attributes. init reads and recycles the attributes, then inflates the layout
 * into this view and applies the values. The setters keep the string fields and the displayed text
 * in step, so the getters return the last value passed in, whether from XML or from a setter.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.utils.TextUtil;

public class CommonOrderOptionView extends LinearLayout {
    /**
     * The field default and the attribute default are both true, so the image stays hidden unless
     * XML sets the flag to false or setHideImage(false) is called.
     */
    private boolean hideImage = true;
    private ImageView myDoubtImage;
    private String optionKeyString;
    private String optionValueString;
    private TextView optionName;
    private TextView optionValue;

    public CommonOrderOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonOrderOptionView(Context context) {
        this(context, null);
    }

    public CommonOrderOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CommonOrderOptionView);

        // Indices 0, 1 and 2 are positions in the CommonOrderOptionView styleable array and must
        // follow its attribute order.
        optionKeyString =
                typedArray.getString(0);
        optionValueString =
                typedArray.getString(1);
        hideImage = typedArray.getBoolean(2, true);
        // Recycling before inflation is fine here, because every attribute was copied into a field
        // first.
        typedArray.recycle();
        View view =
                LayoutInflater.from(context)
                        .inflate(R.layout.common_order_option_layout, this);
        myDoubtImage = view.findViewById(R.id.myDoubt);
        optionName = view.findViewById(R.id.optionName);
        optionValue = view.findViewById(R.id.optionValue);
        myDoubtImage.setVisibility(hideImage ? GONE : VISIBLE);
        TextUtil.setText(optionName, optionKeyString);
        TextUtil.setText(optionValue, optionValueString);
    }

    /**
     * Returns the stored string, not whatever the TextView currently shows.
     */
    public String getOptionKeyString() {
        return optionKeyString;
    }

    public void setOptionKeyString(String optionKeyString) {
        this.optionKeyString = optionKeyString;
        TextUtil.setText(optionName, optionKeyString);
    }

    public void setHideImage(boolean hideImage) {
        this.hideImage = hideImage;
        myDoubtImage.setVisibility(hideImage ? GONE : VISIBLE);
    }

    /**
     * Replaces any earlier listener on the image. A click still reaches it while the image is
     * hidden only if the image is made visible.
     */
    public void imageClick(View.OnClickListener listener) {
        myDoubtImage.setOnClickListener(listener);
    }

    public String getOptionValueString() {
        return optionValueString;
    }

    public void setOptionValueString(String optionValueString) {
        this.optionValueString = optionValueString;
        TextUtil.setText(optionValue, optionValueString);
    }
}
