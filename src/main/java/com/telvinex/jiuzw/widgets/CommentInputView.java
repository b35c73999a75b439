/*
 * A comment input bar that wraps an edit field, a horizontal strip of attached pictures, a strip
 * of mentioned friends and an optional goods card. Each button reports a tap to one
 * OnItemClickListener as an integer type code. The host fills the strips through addPicture,
 * addMention and setGoodsBean, and reads the content back through the getters before sending.
 * Focus on the edit field switches the bar between a compact state, where the right-hand layout
 * shows, and an expanded state with the icon row, pictures and goods card. clearAll empties the
 * strips and the goods card, then collapses the bar.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.bean_adapter.CommonMentionBean;
import com.telvinex.jiuzw.bean_adapter.InputImageBean;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Inflates its own layout into this FrameLayout, and initView binds the view fields below once.
 */
public class CommentInputView extends FrameLayout implements EditTextSelectChange.OnSelectChangeListener {
    RecyclerView recyclerview;
    EditTextSelectChange inputEditView;
    TextView monthlySales;
    TextView commodityTitle;
    PorterShapeImageView wineImage;
    TextView sendTextBtn;
    LinearLayout inputBottomLayout;
    ImageView selectImageBtn;
    ImageView callFriend;
    ImageView selectGoodsBtn;
    TextView price;
    LinearLayout goodsLayout;
    LinearLayout iconLayout;
    LinearLayout inputRightLayout;
    ImageView merchantImg;
    RecyclerView callRecycler;
    LinearLayout callLayout;
    ImageView likeImage;
    ImageView shareBtn;

    /**
     * Feeds the picture strip from list; its delete button edits list directly.
     */
    private RVBaseAdapter<InputImageBean> adapter;
    /**
     * Feeds the mention strip from mentionBeans.
     */
    private RVBaseAdapter<CommonMentionBean> callAdapter;
    private OnItemClickListener onItemClickListener;
    private OnDeleteImageListener onDeleteImageListener;
    /**
     * The getters hand out this same LinkedList instance, so later clears and removals show up in
     * any reference a caller already holds.
     */
    private List<InputImageBean> list;
    private CommonGoodsBean goodsBean;
    /**
     * Only setFocus writes this flag; the focus-change listener does not, so it can differ from
     * real focus if focus leaves the field another way.
     */
    private boolean isFocus;
    /**
     * Decides whether the goods card shows when the edit field gains focus; it is kept apart from
     * goodsBean so a null setGoodsBean call can clear it alone.
     */
    private boolean hasGoods = false;

    private List<CommonMentionBean> mentionBeans;
    private int callFriendsLen;

    /**
     * The other two constructors chain here, so initView runs exactly once per instance.
     */
    public CommentInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CommentInputView(@NonNull Context context) {
        this(context, null);
    }

    public CommentInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With a non-null root, inflate attaches the layout to this view and returns this, so the
        // lookups below search this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.common_comment_input_view_layout, this);
        inputEditView = (EditTextSelectChange) view.findViewById(R.id.inputEditView);
        likeImage = (ImageView) view.findViewById(R.id.likeImage);
        shareBtn = (ImageView) view.findViewById(R.id.shareBtn);
        callLayout = (LinearLayout) view.findViewById(R.id.callLayout);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);

        wineImage = view.findViewById(R.id.wine_image);

        commodityTitle = view.findViewById(R.id.commodity_title);
        monthlySales = view.findViewById(R.id.monthly_sales);
        sendTextBtn = view.findViewById(R.id.sendTextBtn);
        price = view.findViewById(R.id.price);
        merchantImg = view.findViewById(R.id.merchant_img);
        callRecycler = view.findViewById(R.id.callRecycler);
        inputBottomLayout = view.findViewById(R.id.inputBottomLayout);
        goodsLayout = view.findViewById(R.id.goodsLayout);
        iconLayout = view.findViewById(R.id.iconLayout);
        inputRightLayout = view.findViewById(R.id.inputRightLayout);
        callFriend = view.findViewById(R.id.callFriend);
        selectImageBtn = view.findViewById(R.id.selectImageBtn);
        selectGoodsBtn = view.findViewById(R.id.selectGoodsBtn);
        // Starts collapsed: the icon row, picture strip, goods card and mention strip stay hidden
        // until focus or data brings them back.
        iconLayout.setVisibility(GONE);
        recyclerview.setVisibility(GONE);
        goodsLayout.setVisibility(GONE);
        callLayout.setVisibility(GONE);

        // Type codes sent to the listener: callFriend 0, selectImageBtn 1, selectGoodsBtn 2,
        // sendTextBtn 3, likeImage 4, shareBtn 5.
        callFriend.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(0);
            }
        });
        selectImageBtn.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(1);
            }
        });
        selectGoodsBtn.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(2);
            }
        });
        sendTextBtn.setOnClickListener(v -> {
            // Only ordinary spaces are stripped before the empty check, so "   " shows the toast
            // and stops, while text of only newlines still reaches the listener as type 3.
            if (TextUtils.isEmpty(inputEditView.getEditableText().toString().replace(" ", ""))) {
                ToaskUtil.show(getContext(), "说点什么吧");
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(3);
            }
        });
        likeImage.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(4);
            }
        });
        shareBtn.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(5);
            }
        });
        adapter = new RVBaseAdapter<InputImageBean>() {
            @Override
            public void onViewHolderBound(InputImageBean bean, RVBaseViewHolder holder, int i) {
                // The delete listener gets the path before the item leaves list; the strip hides
                // once the last picture is gone.
                holder.setOnClickListener(R.id.deleteBtn, v -> {
                    if (onDeleteImageListener != null) {
                        onDeleteImageListener.onDelListener(bean.getPath());
                    }
                    list.remove(bean);
                    adapter.refreshData(list);
                    if (ListUtil.isEmpty(list)) {
                        recyclerview.setVisibility(GONE);
                    }
                });
            }
        };

        callAdapter = new RVBaseAdapter<CommonMentionBean>() {
            @Override
            public void onViewHolderBound(CommonMentionBean bean, RVBaseViewHolder holder, int i) {
                // Removing a chip updates only mentionBeans and the strip; any "@name" already
                // written into the edit field stays in the text.
                holder.setOnClickListener(R.id.delImage, v -> {
                    mentionBeans.remove(bean);
                    callAdapter.refreshData(mentionBeans);
                    if (ListUtil.isEmpty(mentionBeans)) {
                        callLayout.setVisibility(GONE);
                    }
                });
            }
        };
        callRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        callRecycler.setAdapter(callAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(adapter);
        // Both lists are created before any click can run, and refreshData hands the adapter the
        // same instance that later calls mutate.
        list = new LinkedList<>();
        mentionBeans = new LinkedList<>();
        adapter.refreshData(list);
        initEdit();
        // Tapping merchantImg detaches the goods: the flag and bean are cleared and the card is
        // hidden.
        merchantImg.setOnClickListener(v -> {
            hasGoods = false;
            goodsBean = null;
            goodsLayout.setVisibility(GONE);
        });
        inputEditView.setOnSelectChangeListener(this);
    }

    private void initEdit() {
        inputEditView.setOnClickListener(view -> setFocus(true));
        inputEditView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows the picture strip only when list is non-empty and the goods
                // card only when hasGoods is set; losing focus hides both along with the icon row.
                // The mention strip is not touched here.
                if (b) {
                    inputRightLayout.setVisibility(GONE);
                    iconLayout.setVisibility(VISIBLE);
                    recyclerview.setVisibility(ListUtil.isEmpty(list) ? GONE : VISIBLE);
                    goodsLayout.setVisibility(!hasGoods ? GONE : VISIBLE);
                } else {
                    inputRightLayout.setVisibility(VISIBLE);
                    iconLayout.setVisibility(GONE);
                    recyclerview.setVisibility(GONE);
                    goodsLayout.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 隐藏点赞图标
     */
    public void hideLikeImage(boolean hide) {
        likeImage.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * 是否焦点
     */
    public boolean isFocus() {
        return isFocus;
    }

    /**
     * Replaces the pictures rather than appending: with [a] shown, addPicture([b, c]) leaves [b,
     * c]. An empty argument keeps the current pictures, and the strip is made visible even when
     * the field is not focused.
     */
    public void addPicture(List<InputImageBean> list) {
        if (ListUtil.isEmpty(list)) return;
        this.list.clear();
        this.list.addAll(list);
        adapter.refreshData(this.list);
        recyclerview.setVisibility(VISIBLE);
    }

    /**
     * A null argument only clears hasGoods; goodsBean keeps its old value and the card keeps its
     * current visibility.
     */
    public void setGoodsBean(CommonGoodsBean goodsBean) {
        if (goodsBean == null) {
            hasGoods = false;
            return;
        }
        hasGoods = true;
        this.goodsBean = goodsBean;
        goodsLayout.setVisibility(VISIBLE);
        ImageUtils.with(getContext(), goodsBean.getCommodity_cover(), wineImage, R.drawable.error_small, R.drawable.error_small);
        TextUtil.setText(commodityTitle, goodsBean.getCommodity_title());
        TextUtil.setText(monthlySales, "月销量: " + goodsBean.getMonthly_sales());
        TextUtil.setText(price, "¥ " + DoubleUtil.formatDouble(goodsBean.getPrice()));
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
        if (focus) {
            // The field is made focusable first, because requestFocus does nothing on a view that
            // cannot take focus. Gaining focus then runs the expand branch of the focus listener.
            inputEditView.setFocusable(true);
            inputEditView.setFocusableInTouchMode(true);
            inputEditView.requestFocus();
        } else {
            inputEditView.clearFocus();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteImageListener(OnDeleteImageListener onDeleteImageListener) {
        this.onDeleteImageListener = onDeleteImageListener;
    }


    /**
     * Duplicates are found with contains, so equality follows CommonMentionBean.equals. The strip
     * is shown even when the cap of 5 rejects a sixth mention with a toast.
     */
    public void addMention(CommonMentionBean mentionBean) {
        if (mentionBean == null) return;
        if (mentionBeans.contains(mentionBean)) {
            return;
        }
        callLayout.setVisibility(VISIBLE);
        if (mentionBeans.size() >= 5) {
            ToastUtils.show("@好友数量最多5个");
        } else {
            mentionBeans.add(mentionBean);
            callAdapter.refreshData(mentionBeans);
        }
    }

    public void setCallText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < mentionBeans.size() - 1; i++) {
            CommonMentionBean bean = mentionBeans.get(i);
            text.append("@").append(bean.getName());
        }
        String inputTest = inputEditView.getEditableText().toString();
        // replace removes every occurrence of the prefix, not just the leading one.
        String content = inputTest.replace(text.toString(), "");
        CommonMentionBean mentionBean = mentionBeans.get(mentionBeans.size() - 1);
        text.append("@").append(mentionBean.getName());
        callFriendsLen = text.length();

        String setText = text.toString() + content;
        LogUtil.d("devlog", "CommentInputView->setCallText():" + inputTest);
        LogUtil.d("devlog", "CommentInputView->setCallText():" + content);
        LogUtil.d("devlog", "CommentInputView->setCallText():" + setText);
        SpannableString spannableString = new SpannableString(setText);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.WHITE);
        // Colors the mention prefix blue and the rest white; then the caret moves to the end of
        // the new text.
        spannableString.setSpan(span1, 0, callFriendsLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, callFriendsLen, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inputEditView.setText(spannableString);
        inputEditView.setSelection(inputEditView.getEditableText().toString().length());
    }

    public void setLikeImage(boolean isSelect) {
        likeImage.setSelected(isSelect);
    }

    /**
     * 获取评论内容
     */
    public String getInputString() {
        return inputEditView.getEditableText().toString();
    }

    public String getInputString2() {
        StringBuilder text = new StringBuilder();
        for (CommonMentionBean bean : mentionBeans) {
            text.append("@").append(bean.getName());
        }
        return inputEditView.getEditableText().toString().replace(text.toString(), "");
    }

    public CommonGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public List<InputImageBean> getPiuctures() {
        return list;
    }


    /**
     * 获取@的好友
     */
    public List<CommonMentionBean> getMentionBeans() {
        return mentionBeans;
    }

    /**
     * Prunes mentionBeans itself, not a copy, removing each mention whose name no longer appears
     * anywhere in the text. The match is a plain substring test, and the mention strip is not
     * refreshed.
     */
    public List<CommonMentionBean> getMentionBeans2() {
        String content = inputEditView.getEditableText().toString();
        Iterator iterator = mentionBeans.iterator();
        while (iterator.hasNext()) {
            CommonMentionBean commonMentionBean = (CommonMentionBean) iterator.next();
            if (!content.contains(commonMentionBean.getName())) {
                iterator.remove();
            }
        }
        return mentionBeans;
    }

    /**
     * Clears both lists in place so references from the getters also become empty. setFocus(false)
     * at the end collapses the bar through the focus listener.
     */
    public void clearAll() {
        list.clear();
        mentionBeans.clear();
        LogUtil.d("devlog", "setParame33->清楚():" + new Gson().toJson(mentionBeans));
        adapter.refreshData(list);
        callAdapter.refreshData(mentionBeans);
        hasGoods = false;
        callLayout.setVisibility(GONE);
        goodsBean = null;
        inputEditView.setText("");
        setFocus(false);
    }

    /**
     * An empty or null name restores the default prompt; otherwise the hint shows a reply prefix
     * followed by the name.
     */
    public void setHintString(String name) {
        if (TextUtils.isEmpty(name)) {
            inputEditView.setHint("说点什么吧");
        } else {
            inputEditView.setHint("回复:" + name);
        }
    }

    @Override
    public void change(int selectStart, int slectEnd) {
    }

    /**
     * Receives one of the type codes set up in initView; send (3) is reported only after the text
     * check passes.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int type);
    }

    /**
     * Receives the path of the removed picture before it is taken out of the list.
     */
    public interface OnDeleteImageListener {
        void onDelListener(String url);
    }
}
