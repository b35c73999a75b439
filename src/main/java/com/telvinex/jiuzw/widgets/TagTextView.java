/*
 * Shows content with a leading tag drawn as a smaller, coloured label on a drawable background. It
 * puts the tag, a space and the content into one SpannableString and covers only the tag's
 * characters with a ReplacementSpan. The two shorter overloads only fill in a background and a
 * text colour and hand on to the four-argument one. The tag is ordinary text in the same string,
 * so it wraps with the content.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telvinex.jiuzw.R;

/**
 * 标题前带一个小标签（个人/企业/自营/特惠…）的 TextView，标签随标题一起换行。
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentAndTag(String content, String tag) {
        setContentAndTag(content, tag, R.drawable.shape_rectangle_4circle_2_f8d094_bg, Color.parseColor("#95630A"));
    }

    public void setContentAndTag(String content, String tag, int tagBgRes) {
        setContentAndTag(content, tag, tagBgRes, Color.WHITE);
    }

    /**
     * @param tagBgRes   标签背景
     * @param tagColor   标签文字颜色
     */
    public void setContentAndTag(String content, String tag, int tagBgRes, int tagColor) {
        // A null content shows as empty text, and a null or empty tag gives plain text with no
        // span.
        String text = content == null ? "" : content;
        if (TextUtils.isEmpty(tag)) {
            setText(text);
            return;
        }
        // For tag "自营" and content "A" the text is "自营 A". The span covers 0..2, so the space and
        // the content keep the view's own style.
        SpannableString spannable = new SpannableString(tag + " " + text);
        Drawable bg = ContextCompat.getDrawable(getContext(), tagBgRes);
        // The tag is drawn at 0.8 of the view's text size, e.g. 32px in a 40px view.
        spannable.setSpan(new TagSpan(bg, tagColor, getTextSize() * 0.8f),
                0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    /** 把标签文字画在背景块里的 span。 */
    private static class TagSpan extends ReplacementSpan {
        private final Drawable background;
        private final int textColor;
        private final float textSize;

        TagSpan(Drawable background, int textColor, float textSize) {
            this.background = background;
            this.textColor = textColor;
            this.textSize = textSize;
        }

        /**
         * This is a quarter of whatever size the paint has when called. Both getSize and draw call
         * it while the line's own size is set, e.g. 10px per side on a 40px line.
         */
        private float padding(Paint paint) {
            return paint.getTextSize() * 0.25f;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The paint is shared with the rest of the line, so the tag size is set only while
            // measuring and then put back.
            float oldSize = paint.getTextSize();
            paint.setTextSize(textSize);
            float width = paint.measureText(text, start, end);
            paint.setTextSize(oldSize);
            // fm is left untouched, so the line height still follows the view's text. A tag
            // measuring 64px on a 40px line reserves 64 + 2*10 = 84px.
            return (int) (width + padding(paint) * 2);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float oldSize = paint.getTextSize();
            int oldColor = paint.getColor();
            float pad = padding(paint);
            paint.setTextSize(textSize);
            float width = paint.measureText(text, start, end);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // The label is as tall as the smaller font's ascent-to-descent span. It is centred on
            // the middle of the line's top and bottom rather than on the baseline y.
            float centerY = (top + bottom) / 2f;
            if (background != null) {
                background.setBounds((int) x, (int) (centerY - textHeight / 2), (int) (x + width + pad * 2), (int) (centerY + textHeight / 2));
                background.draw(canvas);
            }
            paint.setColor(textColor);
            // Ascent is negative, so with ascent -30 and descent 8 the baseline is centreY + 11,
            // which centres the glyphs in the label.
            canvas.drawText(text, start, end, x + pad, centerY - (fm.ascent + fm.descent) / 2, paint);
            paint.setTextSize(oldSize);
            paint.setColor(oldColor);
        }
    }
}
