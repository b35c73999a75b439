package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.utils.TextUtil;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Message row whose fields come from XML attributes and are re-applied in full by setUI after
 * every setter.
 */
public class MineMessageOptionView extends FrameLayout {


    CircleImageView imageview;
    TextView messageTitleText;
    TextView messageLeftText;
    TextView messageRightText;
    TextView messageTime;
    TextView communityNumber;
    ImageView tag_img0;
    View right_doc;

    private int imageRes;
    private String titleText;
    private String bottomLeftText;
    private String bottomRightText;
    private String optionTime;

    private boolean hineRightImg;
    private boolean hineDotTip;
    private boolean hide_right_doc;

    public MineMessageOptionView(Context context) {
        this(context, null);
    }

    public MineMessageOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineMessageOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.mine_message_option_layout, this);
        initView(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineMessageOptionView);
        imageRes = typedArray.getResourceId(R.styleable.MineMessageOptionView_imageRes, 0);
        titleText = typedArray.getString(R.styleable.MineMessageOptionView_titleText);
        bottomLeftText = typedArray.getString(R.styleable.MineMessageOptionView_bottomLeftText);
        bottomRightText = typedArray.getString(R.styleable.MineMessageOptionView_bottomRightText);
        optionTime = typedArray.getString(R.styleable.MineMessageOptionView_optionTime);
        hineRightImg = typedArray.getBoolean(R.styleable.MineMessageOptionView_hineRightImg, false);
        // The dot tip is hidden unless the XML sets hineDotTip to false.
        hineDotTip = typedArray.getBoolean(R.styleable.MineMessageOptionView_hineDotTip, true);
        // This reads the bottomRightText index as a boolean, and hide_right_doc is not used by
        // setUI; right_doc only changes through setIsShowDoc.
        hide_right_doc = typedArray.getBoolean(R.styleable.MineMessageOptionView_bottomRightText, true);
        // The TypedArray must be recycled after its last read; no reads may be moved below this.
        typedArray.recycle();
        setUI();
    }

    private void initView(View view) {
        imageview = view.findViewById(R.id.imageview);
        messageTitleText = view.findViewById(R.id.message_title_text);
        tag_img0 = view.findViewById(R.id.tag_img0);
        messageLeftText = view.findViewById(R.id.message_left_text);
        messageRightText = view.findViewById(R.id.message_right_text);
        messageTime = view.findViewById(R.id.message_time);
        communityNumber = view.findViewById(R.id.communityNumber);
        right_doc = view.findViewById(R.id.right_doc);
    }

    private void setUI() {
        TextUtil.setText(messageTitleText, titleText);
        TextUtil.setText(messageLeftText, bottomLeftText);
        messageLeftText.setVisibility(TextUtils.isEmpty(bottomLeftText) ? View.GONE : View.VISIBLE);
        // Null is turned into "" because the smile parser gets the text directly; emoticon codes
        // are rendered as spans.
        Spannable content = EaseSmileUtils.getSmiledText(getContext(), bottomRightText == null ? "" : bottomRightText);
        messageRightText.setText(content, TextView.BufferType.SPANNABLE);
        TextUtil.setText(messageTime, optionTime);

        // A zero resource id leaves the current image, so calling setImageRes(0) does not clear
        // it.
        if (imageRes != 0) {
            imageview.setImageResource(imageRes);
        }
        if (hineRightImg) {
            tag_img0.setVisibility(View.INVISIBLE);
        } else {
            tag_img0.setVisibility(View.VISIBLE);
        }
        // Every setUI call resets the number badge from hineDotTip, so any setter undoes an
        // earlier setTpNumber.
        communityNumber.setVisibility(hineDotTip ? View.GONE : View.VISIBLE);

    }


    public void setTime(String text) {
        TextUtil.setText(messageTime, text);
    }

    public void setIsShowDoc(boolean isShowDoc) {
        right_doc.setVisibility(isShowDoc ? View.VISIBLE : View.GONE);
    }

    /**
     * The count is written even when it is zero or negative; only the visibility depends on it.
     */
    public void setTpNumber(int count) {
        communityNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        communityNumber.setText(count + "");
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
        setUI();
    }

    public ImageView getImageView() {
        return imageview;
    }


    public void setTitleText(String titleText) {
        this.titleText = titleText;
        setUI();
    }

    public void setBottomLeftText(String bottomLeftText) {
        this.bottomLeftText = bottomLeftText;
        setUI();
    }


    public void setBottomRightText(String bottomRightText) {
        this.bottomRightText = bottomRightText;
        setUI();
    }


    public void setOptionTime(String optionTime) {
        this.optionTime = optionTime;
        setUI();
    }

    public void setHineRightImg(boolean hineRightImg) {
        this.hineRightImg = hineRightImg;
        setUI();
    }
}
