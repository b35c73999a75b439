/*
 * A search bar made of an icon and an EditText, inflated into this FrameLayout. Attributes set its
 * background, hint, icon, initial text, text colour and whether the field can be edited. A text
 * watcher keeps a copy of the current text. The keyboard's search action hides the keyboard and
 * sends the text to an optional callback. When editing is turned off, a touch listener routes
 * touches to the container's inherited handling.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;

public class CommonSearchView extends FrameLayout {
    private LinearLayout linearLayout;
    private ImageView searchImg;
    private EditText searchEditView;
    private String searchContent;
    /**
     * Read on every touch by the listener in initView. It is set from the attribute in init and by
     * setSearchEditEnabled.
     */
    private boolean search_edit_enabled;
    private OnClickSearchBtn onClickSearchBtn;

    public CommonSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // 1. 初始化控件
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.common_search_bar_layout, this);
        // Views are looked up before the attributes are read, because the attribute values are
        // applied straight to them.
        initView(context, rootView);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CommonSearchView);
        // Index 2 is read first as a string. If that is empty, it is read again below as a
        // resource id.
        String hintString = typedArray.getString(2);
        // Without the attribute, the bar gets the rounded drawable named here as its background.
        int background =
                typedArray.getResourceId(
                        0,
                        R.drawable.shape_rectangle_2circle_50_f5_bg);
        int searchImgRes =
                typedArray.getResourceId(3, 0);
        String searchEditTextString =
                typedArray.getString(4);
        search_edit_enabled =
                typedArray.getBoolean(1, true);

        // Turning off focus here is permanent for this view. setSearchEditEnabled changes only the
        // flag and does not restore focus.
        if (!search_edit_enabled) {
            searchEditView.setFocusable(false);
        }

        if (searchImgRes != 0) {
            searchImg.setImageResource(searchImgRes);
        }
        TextUtil.setText(searchEditView, searchEditTextString);
        // mColor is already Color.WHITE at this point, because field initializers run after
        // super() and before init. So text is white unless index 5 is set.
        mColor =typedArray.getColor(5,mColor);
        searchEditView.setTextColor(mColor);

        if (!TextUtils.isEmpty(hintString)) {
            // 输入框的hint
            searchEditView.setHint(hintString);

        } else {
            // 输入框的hint
            int hintStringResId =
                    typedArray.getResourceId(2, 0);
            if (hintStringResId != 0) {
                searchEditView.setHint(hintStringResId);
            }
        }
        LogUtil.d("devtag", "CommonSearchView->init():" + background);
        linearLayout.setBackgroundResource(background);
        // Recycled only after the last read of the hint resource id in the else branch above.
        typedArray.recycle();
    }

    /**
     * Default text colour, also used as the fallback when the colour attribute is absent.
     */
    private int mColor = Color.WHITE;

    private void initView(Context context, View rootView) {
        linearLayout = rootView.findViewById(R.id.percent_layout);
        searchImg = rootView.findViewById(R.id.search_img);
        searchEditView = rootView.findViewById(R.id.search_editview);
        searchEditView.addTextChangedListener(
                new TextWatcherAdapter() {

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Null until the text first changes. After clearSearchContent it becomes
                        // the empty string.
                        searchContent = editable.toString();
                    }
                });
        searchEditView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        // Only the search action is consumed with true. Other editor actions
                        // return false and get the default handling.
                        if (i == EditorInfo.IME_ACTION_SEARCH) {
                            // 隐藏虚拟键盘
                            KeyBoardUtils.closeKeybord(searchEditView, context);
                            // 2.  触发回调
                            if (onClickSearchBtn != null) {
                                // The callback reads the text from the field directly, not from
                                // the cached searchContent.
                                onClickSearchBtn.onClickSearchBtn(
                                        searchEditView.getEditableText().toString());
                            }
                            return true;
                        }
                        return false;
                    }
                });
        searchEditView.setOnTouchListener(
                new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        // When editing is disabled, the event goes to the container's inherited
                        // onTouchEvent, and its result decides whether the EditText still handles
                        // the touch. Returning false keeps the EditText's normal behaviour.
                        if (!search_edit_enabled) {
                            return CommonSearchView.super.onTouchEvent(motionEvent);
                        }
                        return false;
                    }
                });
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void clearSearchContent() {
        searchEditView.setText("");
    }

    /**
     * Null is turned into the empty string, so the field is cleared instead of being given a null.
     */
    public void setSearchContent(String s) {
        if (s == null) {
            searchEditView.setText("");
        } else {
            searchEditView.setText(s);
        }
    }

    public void setSearchHint(String hint) {
        // A null or empty hint is ignored, and the previous hint stays.
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        searchEditView.setHint(hint);
    }
    public void setHintTextColor(int color){
        searchEditView.setHintTextColor(color);
    }

    /**
     * Changes only the flag the touch listener checks. Focusability set in init is left as it was.
     */
    public void setSearchEditEnabled(boolean enabled) {
        search_edit_enabled = enabled;
    }

    public void setOnClickSearchBtn(OnClickSearchBtn onClickSearchBtn) {
        this.onClickSearchBtn = onClickSearchBtn;
    }

    public interface OnClickSearchBtn {
        void onClickSearchBtn(String searchContent);
    }
}
