/*
 * Extends EditText so that each selection change is reported to one listener as the previous and
 * the current selection end; selection starts are logged but never forwarded.
 */
package com.telvinex.jiuzw.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.telvinex.jiuzw.utils.LogUtil;

@SuppressLint("AppCompatCustomView")
public class EditTextSelectChange extends EditText{

    private OnSelectChangeListener onSelectChangeListener;
    private int mLastPos;
    private int mCurPos;

    public EditTextSelectChange(Context context) {
        this(context,null);
    }

    public EditTextSelectChange(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EditTextSelectChange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        LogUtil.d("lingtao","EditTextSelectChange->onSelectionChanged():start="+selStart+",end="+selEnd);
        // The platform handling runs before the listener, so the widget's own selection state is
        // already updated when change() is called.
        super.onSelectionChanged(selStart, selEnd);
        // Positions are recorded only while a listener is set, so the first report after
        // registration pairs the new end with 0 or with the end stored at the last report.
        if(onSelectChangeListener!=null){
            mCurPos =selEnd;
            onSelectChangeListener.change(mLastPos, mCurPos);
            // Saving the reported end makes it the lastDelPos of the next call, e.g. ends 3, 7, 5
            // in a row yield change(3, 7) and then change(7, 5).
            mLastPos= mCurPos;
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener{
        void change(int lastDelPos, int curPos);
    }
}
