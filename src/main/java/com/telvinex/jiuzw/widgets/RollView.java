/*
 * Shows a list of texts one at a time and scrolls them upward like a ticker. curText shows the
 * current entry and nextText the following one. Each roll slides curText up out of view while
 * nextText slides in from below. When the out-slide ends, curIndex advances modulo the list size
 * and both texts are refilled. The next roll is then posted 3000 ms later through a Handler that
 * holds the view only weakly. setContents must supply at least two entries before startRoll begins
 * the loop, and onMeasure builds the animations that roll uses.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class RollView extends FrameLayout {


    private TextView curText;
    private TextView nextText;
    private int wSize;
    /**
     * Measured height; it sets how far each text slides during a roll.
     */
    private int hSize;
    private static final int DEFAULTTEXTSIZE = 16;
    /**
     * Fallback height in raw pixels, used when the parent does not fix an exact height.
     */
    private static final int DEFAULTTEXTHEIGHT = 72;
    private float textSize;
    /**
     * Starts empty so that startRoll returns at once until contents are set.
     */
    private List<String> contents = new LinkedList<>();
    private MyHandler handler = new MyHandler(this);
    private View frameLayout;
    private int textColor = Color.BLACK;
    /**
     * Index of the entry shown in curText, and the value reported to the click listener; it is -1
     * before any contents and reset to 0 by initData.
     */
    private int curIndex = -1;
    /**
     * True while the out-slide runs; it blocks both clicks and new rolls.
     */
    private boolean isAnimationing = false;
    private TranslateAnimation outAnim;
    private TranslateAnimation inAnim;

    public interface onItemClickListener {
        void onClick(int pos);
    }

    private onItemClickListener listener;

    public RollView(Context context) {
        this(context, null);
    }

    public RollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_rollview_layout, this);
        frameLayout = view.findViewById(R.id.textContent);
        curText = (TextView) view.findViewById(R.id.curText);
        nextText = (TextView) view.findViewById(R.id.nextText);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RollView);
        // styleable indexes: 1 = text size, 0 = text color
        int textSizeNum = typedArray.getInteger(1, DEFAULTTEXTSIZE);
        // Converts the sp value to pixels, e.g. 16 sp on a screen of density 2 gives 32 px, and
        // the text views are later set in px units.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeNum, getResources().getDisplayMetrics());
        // A colour resource reference is preferred over a literal colour value; -1 stands for an
        // absent value in both lookups.
        int textColorId = typedArray.getResourceId(0, -1);
        int color = typedArray.getColor(0, -1);
        curText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps during a slide are ignored, because curIndex only advances when the slide
                // ends.
                if (isAnimationing) {
                    return;
                }
                if (listener != null) {
                    listener.onClick(curIndex);
                }
            }
        });

        if (textColorId != -1) {
            textColor = getResources().getColor(textColorId);
        } else if (color != -1) {
            textColor = color;
        }
        typedArray.recycle();
        curText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nextText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        curText.setTextColor(textColor);
        nextText.setTextColor(textColor);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setObjContents(List<?> modelList) {
        if (modelList == null || modelList.size() == 0) {
            return;
        }
        List<String> list = new LinkedList<>();
        for (Object o : modelList) {
            // Each item is shown through its toString().
            list.add(o.toString());
        }
        setContents(list);

    }

    public void setContents(List<String> contents) {
        if (contents == null || contents.size() == 0) {
            return;
        }
        // Keeps the caller's list object itself, not a copy.
        this.contents = contents;
        initData();
    }

    /**
     * Shows the first two entries and restarts from index 0; with a single entry, nextText keeps
     * whatever text it had before.
     */
    private void initData() {
        curIndex = 0;
        if (contents.size() > 0) {
            curText.setText(contents.get(0));
        }
        if (contents.size() > 1) {
            nextText.setText(contents.get(1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        hSize = MeasureSpec.getSize(heightMeasureSpec);
        wSize = MeasureSpec.getSize(widthMeasureSpec);

        // Only an EXACTLY spec keeps the given height; wrap_content-style specs get the 72 px
        // default.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            hSize = DEFAULTTEXTHEIGHT;
        }
        setMeasuredDimension(wSize, hSize);

        // Rebuilt on every measure so the slide distance follows the current height: curText moves
        // from 0 up to -hSize, fully out of view.
        outAnim = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, -hSize);
        outAnim.setFillEnabled(true);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimationing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimationing = false;
                // Wraps around the list, e.g. with three entries curIndex 2 becomes 0 and nextText
                // shows entry 1.
                curIndex++;
                curIndex = curIndex % contents.size();
                curText.setText(contents.get(curIndex));
                int nextIndex = (curIndex + 1) % contents.size();
                nextText.setText(contents.get(nextIndex));
                // Posts the next roll, which keeps the startRoll → handler → roll → animation end
                // cycle going.
                handler.sendEmptyMessageDelayed(0, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        outAnim.setDuration(1000);
        // nextText starts one full height below and slides up to 0, taking curText's place.
        inAnim = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, hSize,
                TranslateAnimation.ABSOLUTE, 0);

        inAnim.setFillEnabled(true);
        inAnim.setDuration(1000);
    }


    public void startRoll() {
        // Rolling needs at least two entries; with one, the first text just stays.
        if (contents.isEmpty() || contents.size() == 1) {
            return;
        }
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    private static class MyHandler extends Handler {
        private WeakReference<RollView> weakReference;

        public MyHandler(RollView rollView) {
            weakReference = new WeakReference<>(rollView);
        }

        @Override
        public void handleMessage(Message msg) {
            RollView rollView = weakReference.get();
            // If the view has been garbage-collected, the message is dropped and the cycle ends.
            if (rollView == null) {
                return;
            }
            rollView.roll();
        }
    }

    private void roll() {
        // Prevents a second roll from starting while a slide is still running.
        if (isAnimationing) {
            return;
        }
        // Both animations start together and share the 1000 ms duration, so the incoming text
        // fills the space as the outgoing one leaves.
        curText.startAnimation(outAnim);
        nextText.startAnimation(inAnim);
    }
}
