/*
 * A navigation tab made of an icon and a label, configured from XML attributes. It switches
 * between two icon resources through isSelect.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;

public class NavigationBar extends LinearLayout {
    private ImageView mNavigationImg;
    private TextView mNavigationText;
    private int selectRes;
    private int normalRes;
    public NavigationBar(Context context) {
        this(context, null);
    }
    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_navigation_layout, this);
        initView(view);

        // A non-empty literal tabName takes priority; tabNameId is read only when tabName is
        // absent or empty, and an id of 0 leaves the label's text unchanged.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        String tabName = typedArray.getString(R.styleable.NavigationBar_tabName);
        if (!TextUtils.isEmpty(tabName)) {
            mNavigationText.setText(tabName);
        } else {
            int tabNameId = typedArray.getResourceId(R.styleable.NavigationBar_tabNameId, 0);
            if (tabNameId != 0) {
                mNavigationText.setText(tabNameId);
            }
        }
        // If an icon attribute is missing, its resource defaults to 0.
        selectRes = typedArray.getResourceId(R.styleable.NavigationBar_selectRes,0);
        normalRes = typedArray.getResourceId(R.styleable.NavigationBar_normalRes,0);
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after this call.
        typedArray.recycle();

        // The tab starts in the unselected state.
        mNavigationImg.setImageResource(normalRes);




    }

    private void initView(View view) {
        mNavigationImg = view.findViewById(R.id.navigation_img);
        mNavigationText = view.findViewById(R.id.navigation_text);
    }

    /**
     * The label's selected state drives any selector on its text, while the icon is swapped
     * between the two resources stored in init.
     */
    public void isSelect(boolean isSelect) {
        mNavigationText.setSelected(isSelect);
        mNavigationImg.setImageResource(isSelect?selectRes:normalRes);
    }

}
