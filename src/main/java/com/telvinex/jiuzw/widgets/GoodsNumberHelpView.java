/*
 * Implements a quantity stepper with minus and plus buttons around an editable number field,
 * keeping the count in number. Button taps go through onViewClicked, which does nothing while
 * canClick is false. Otherwise it keeps the count at 1 or more and within stock unless stock is
 * -1, rewrites the field, reports "-" or "+" to the OnItemClickListener, and swaps the minus icon
 * when the count crosses 1. A text watcher reads typed text back into number, and setNumber,
 * addNumber and subNumber change the count without notifying the listener.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.hjq.toast.ToastUtils;

//商品详情上的数量助手
public class GoodsNumberHelpView extends FrameLayout {
    ImageView subBtn;
    ImageView addBtn;
    EditText numberText;
    /**
     * -1 means no stock limit; any other value caps what the plus button allows.
     */
    private int stock = -1;
    private int number=1;
    private OnItemClickListener onClickListener;
    private boolean canClick = true; //是否可点击


    public GoodsNumberHelpView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);

    }

    public GoodsNumberHelpView(@NonNull Context context) {
        this(context,null);
    }
    public GoodsNumberHelpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        View view= LayoutInflater.from(context).inflate(R.layout.custom_goods_number_help_layout,this);
        subBtn = view.findViewById(R.id.subBtn);
        addBtn = view.findViewById(R.id.addBtn);
        numberText = view.findViewById(R.id.numberText);
        subBtn.setOnClickListener(this::onViewClicked);
        addBtn.setOnClickListener(this::onViewClicked);
        numberText.setText("1");
        numberText.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                // Every setText in this class also fires this watcher, which just reparses the
                // same value. Any integer text is accepted, so a typed 0 or negative value is
                // stored as is; empty text or a number past int range throws and resets both count
                // and field to 1, and that reset parses cleanly, so it does not loop.
                try {
                    number= Integer.parseInt(s.toString());
                }catch (Exception e){
                    number=1;
                    numberText.setText("1");
                }
            }
        });
    }

    /**
     * 设置库存
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    //设置输入框是否可用
    public void setUnInput(boolean b){
        // Passes b straight to setEnabled, so true allows typing and false blocks it.
        numberText.setEnabled(b);
    }

    //是否可点击
    public void isCanClick(boolean canClick){
        this.canClick = canClick;
    }

    public void setNumber(int number){
        this.number=number;
        numberText.setText(number+"");
        if(number<=1){
            subBtn.setImageResource(R.mipmap.ic_shopping_reduce);
        }else{
            subBtn.setImageResource(R.mipmap.ic_shopping_jian);
        }
    }
    public int getNumber(){
        return number;
    }

    public void onViewClicked(View view) {
        // Only button taps are gated here; typing and the setter methods still change the count.
        if(!canClick) return;
        switch (view.getId()) {
            case R.id.subBtn:
                if(number<=1) {
                    ToastUtils.show("数量不能少于1");
                    return;
                }
                number-=1;
                numberText.setText(""+number);
                if(onClickListener!=null){
                    onClickListener.operation("-");
                }
                if (number <= 1) {
                    subBtn.setImageResource(R.mipmap.ic_shopping_reduce);
                }
                break;
            case R.id.addBtn:
                if (stock != -1) {
                    // Example: with stock 5 and number 5, the check 6 > 5 shows the shortage toast
                    // and leaves the count at 5.
                    if (number + 1 > stock) {
                        ToastUtils.show("商品库存不足");
                        return;
                    }
                }
                number+=1;
                numberText.setText(""+number);
                if(onClickListener!=null){
                    onClickListener.operation("+");
                }
                if(number>1){
                    subBtn.setImageResource(R.mipmap.ic_shopping_jian);
                }
                break;
        }
    }

    public void setItemClick(OnItemClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnItemClickListener{
        void operation(String symbol);
    }

    public void addNumber() {
        // Changes only the count and the field text: stock, canClick and the listener are not
        // consulted, and the minus icon is left as it is.
        number++;
        numberText.setText(""+number);
    }

    public void subNumber() {
        if(number<=1){
            ToastUtils.show("数量不能少于1");
            return;
        }
        number--;
        numberText.setText(""+number);
    }
}
