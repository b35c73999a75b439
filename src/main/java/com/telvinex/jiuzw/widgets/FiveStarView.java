/*
 * A LinearLayout that inflates a five-star row and lights the first N stars, where N comes from
 * the FiveStarView styleable at inflation or from later setStar calls.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvinex.jiuzw.R;

public class FiveStarView extends LinearLayout {

    private LinearLayout ll_star;

    public FiveStarView(Context context) {
        this(context,null);
    }

    public FiveStarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FiveStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_five_star_evaluate_layout,this);
        ll_star = (LinearLayout) view.findViewById(R.id.ll_star);
        TypedArray  ta = context.obtainStyledAttributes(attrs, R.styleable.FiveStarView);
        // Index 0 is the first attribute declared in the FiveStarView styleable; with no value
        // given the view starts with zero stars.
        int star = ta.getInt(0,0);
        setStar(star);
        ta.recycle();
    }

    /**
     * Assumes ll_star holds at least five ImageView children. All five are reset first so lowering
     * the count clears stars lit earlier; the count is then clamped to 0..5, so 7 lights five
     * stars and -2 lights none.
     */
    public void setStar(int star){
        for(int i=0;i<5;i++){//reset normal
            ((ImageView)ll_star.getChildAt(i)).setImageResource(R.mipmap.ic_shopping_star_nor);
        }
        if(star<0){
            star=0;
        }
        if(star>5){
            star=5;
        }
        for(int i=0;i<star;i++){
            ((ImageView)ll_star.getChildAt(i)).setImageResource(R.mipmap.ic_shopping_star_light);
        }
    }
}
