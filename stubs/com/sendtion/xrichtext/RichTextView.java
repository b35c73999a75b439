/*
 * Small working replacement for com.sendtion.xrichtext.RichTextView (XRichText's viewer, not
 * served): a scrolling column of text blocks and images (loaded through Glide) in order.
 */
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class RichTextView extends ScrollView {

    private final LinearLayout column;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void clearAllLayout() {
        column.removeAllViews();
    }

    /** The index after the last block. */
    public int getLastIndex() {
        return column.getChildCount();
    }

    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        // Size, colour and line spacing are fixed here. The library's viewer takes them from its
        // XML attributes, which this constructor ignores.
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setTextColor(Color.parseColor("#333333"));
        t.setLineSpacing(0, 1.3f);
        column.addView(t, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        column.addView(image, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imagePath).into(image);
    }
}
