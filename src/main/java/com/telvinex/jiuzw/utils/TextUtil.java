/*
 * Provides TextView setters that ignore a null view, checks for blank input, and helpers that
 * collapse a long text to a given number of lines with a tail string. The collapse helpers
 * register a one-shot global layout listener, so that measuring runs once the view has a real
 * width. They then shorten the text with TextUtils.ellipsize, append the tail and colour it with a
 * span. setTextViewShowMore also makes the tail a ClickableSpan that passes taps to an
 * OnClickCallbackListener. Switching between expanded and collapsed is left to the caller, who
 * calls again with the opposite isExpand.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.telvinex.jiuzw.listener.OnClickCallbackListener;
import com.hjq.toast.ToastUtils;

public class TextUtil {
    /**
     * 设置 text => isEmpty可以判定是否为空
     *
     * @param tv tv
     * @param text text （uncheck） null check
     */
    public static void setText(TextView tv, String text) {
        // A null view is ignored, and null or empty text becomes "", so callers can pass raw data
        // fields.
        if (tv == null) {
            return;
        }
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public static void setText(TextView tv, Spanned text) {
        if (tv == null) {
            return;
        }
        // Same rule for spanned text; TextUtils.isEmpty checks only the length, so any non-empty
        // text keeps its spans.
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public static void setText(TextView tv, SpannableString text) {
        if (tv == null) {
            return;
        }
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public static void setText(TextView tv, String text, boolean hideLable) {
        if (tv == null) {
            return;
        }
        if (hideLable) {
            // With hideLable set, empty text hides the view (GONE) and any non-empty text makes it
            // visible again, so a reused view is restored.
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
    }


    /**
     * description：no msg pop
     * @param et TextView
     * @return true when empty
     */
    public static boolean isEmpty(TextView et) {
        // Only ASCII spaces are removed before the check, so "   " counts as empty but a tab or
        // newline does not. A null view throws.
        boolean isEmpty = TextUtils.isEmpty(et.getText().toString().replace(" ", ""));
        return isEmpty;
    }


    public static boolean isEmptyPop(EditText et) {
        boolean isEmpty = TextUtils.isEmpty(et.getText().toString().replace(" ", ""));
        if (isEmpty) {
            // The field's hint is shown as the toast text, so the hint also serves as the prompt
            // for a missing value.
            ToastUtils.show(et.getHint());
        }
        return isEmpty;
    }

    public static String getString(TextView tv) {
        // Removes every space, inner ones included, so "a b" is returned as "ab".
        return tv.getText().toString().replace(" ", "");
    }


    /**
     * 功能：修改text，实现展开和收起
     *
     */
//-----------------------展开text------------------------//


    /**
     * 收缩或者展开TextView文本
     * @param context
     * @param targetTextView   目标textview
     * @param minLines  设置默认显示的最小行数
     * @param originText   原始的textview文本值
     * @param ellipsizeText  使用这个文本替换掉截取的文本，作为新的应添加的省略文本
     * @param ellipsizeTextColorId  所添加和省略文本字体显示的颜色值
     * @param isExpand  当前的textview是收缩还是展开的状态  true表示展开
     */
    public static void toggleEllipsize(final Context context, final TextView targetTextView, final int minLines, final String originText, final String ellipsizeText,final int ellipsizeTextColorId, final boolean isExpand)
    {
        if (TextUtils.isEmpty(originText))
            return;
        // The width is zero before layout, so the work waits for the next global layout. The
        // listener removes itself at the end, so it runs once.
        targetTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (isExpand)//展开的  如果isExpand为false，则收缩
                {
                    targetTextView.setText(originText);
                } else
                {//开始计算截取原始文本中的哪个位置添加ellipsizeText
                    int paddingLeft = targetTextView.getPaddingLeft();
                    int paddingRight = targetTextView.getPaddingRight();

                    TextPaint paint = targetTextView.getPaint();
                    // The tail's width is estimated as one text size per character rather than
                    // measured; for example, textSize 40 and a 4-character tail give 160.
                    float ellipsizeTextLength = targetTextView.getTextSize() * ellipsizeText.length();
                    // All minLines lines are treated as one strip of width × minLines. For
                    // example, width 500, padding 10+10 and minLines 3 give 480×3 − 160 = 1280.
                    float ellipsizeTextViewableWidth = (targetTextView.getWidth() - paddingLeft - paddingRight) * minLines - ellipsizeTextLength;//获取总共所有行所能容纳的字符串的最大区域

                    // TextUtils.ellipsize cuts at the end and inserts its own ellipsis character,
                    // so what is shown is the cut text, an ellipsis, then the tail.
                    CharSequence ellipsiseCS = TextUtils.ellipsize(originText, paint, ellipsizeTextViewableWidth, TextUtils.TruncateAt.END);
                    // A shorter result means the text was cut; otherwise it already fits and is
                    // shown unchanged.
                    if (ellipsiseCS.length() < originText.length()) {
                        ellipsiseCS = (new StringBuffer()).append(ellipsiseCS).append(ellipsizeText).toString();
                        // The tail occupies the last ellipsizeText.length() characters, so the
                        // colour span covers exactly the tail.
                        int ellipsizetextStartIndex = ellipsiseCS.length() - ellipsizeText.length();
                        SpannableStringBuilder style = new SpannableStringBuilder(ellipsiseCS);
                        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(ellipsizeTextColorId)), ellipsizetextStartIndex, ellipsiseCS.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        targetTextView.setText(style);
                    } else {
                        targetTextView.setText(originText);
                    }
                }
                // Removed only after setText here, whereas setTextViewShowMore removes its
                // listener before doing any work.
                targetTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }


    //---带查看更多的字符串问题--//

    /**
     * 收缩或者展开TextView文本
     *
     * @param context               上下文信息
     * @param targetTextView        目标textview
     * @param minLines              设置默认显示的最小行数
     * @param originText            原始的textview文本值
     * @param ellipsizeText         使用这个文本替换掉截取的文本，作为新的应添加的省略文本
     * @param ellipsizeTextColorId  所添加和省略文本字体显示的颜色值
     * @param isExpand              当前的textview是收缩还是展开的状态  true表示展开
     */
    public static void setTextViewShowMore(final Context context, final TextView targetTextView, final int minLines, final String originText, final String ellipsizeText, final int ellipsizeTextColorId, final boolean isExpand) {
        // Passes a null listener, so the tail is coloured and clickable, but a tap only writes a
        // log line.
        setTextViewShowMore(context,targetTextView,minLines,originText,ellipsizeText,ellipsizeTextColorId,isExpand,null);
    }

    /**
     * 收缩或者展开TextView文本
     *
     * @param context               上下文信息
     * @param targetTextView        目标textview
     * @param minLines              设置默认显示的最小行数
     * @param originText            原始的textview文本值
     * @param expandOrContractStr   使用这个文本替换掉截取的文本，作为新的应添加的省略文本
     * @param ellipsizeTextColorId  所添加和省略文本字体显示的颜色值
     * @param isExpand              当前的textview是收缩还是展开的状态  true表示展开
     * @param callbackListener  点击展开或收缩的回调
     */
    public static void setTextViewShowMore(final Context context, final TextView targetTextView, final int minLines, final String originText, final String expandOrContractStr, final int ellipsizeTextColorId, final boolean isExpand, final OnClickCallbackListener callbackListener) {
        if (TextUtils.isEmpty(originText))
            return;
        /**
         *  必须监听以下事件，系统第一次计算的时候执行onGlobalLayout（）
         */
        targetTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //注意事件多次调用的情况
                targetTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (isExpand) {
                    targetTextView.setText(originText);
                } else {
                    //去除view左右padding值所产生的误差值
                    int interval = targetTextView.getPaddingLeft() + targetTextView.getPaddingRight();

                    // The usable width of one line, which is the view width minus the left and
                    // right padding.
                    int outwidth = targetTextView.getWidth() - interval;

                    TextPaint paint = targetTextView.getPaint();

                    //定义一些计算需要的变量
                    float moreTextTotalWidth = 0f;
                    float moreTextWidth = paint.measureText(expandOrContractStr);
                    // The space kept for the tail is its measured width plus one text size as a
                    // margin.
                    moreTextTotalWidth = targetTextView.getTextSize() + moreTextWidth;//展开、收缩文字的宽度 + 一个字的宽度
                    float textWidth = paint.measureText(originText);
                    float lineTextLength = outwidth * minLines;//所有行的字符总长度（估计）
                    // Text whose measured width is within outwidth × minLines is shown whole. For
                    // example, outwidth 480 and minLines 2 give 960, so text measuring 1200 is
                    // cut.
                    if (textWidth <= lineTextLength) {//字符串总长度 < 总行数长度的时候直接显示
                        targetTextView.setText(originText);
                        return;
                    }
                    // Continuing that example with textSize 40 and a tail measuring 80, the body
                    // is ellipsized to 960 − (40 + 80) = 840 pixels.
                    CharSequence temp = TextUtils.ellipsize(originText, paint, lineTextLength - moreTextTotalWidth, TextUtils.TruncateAt.END);

                    if (temp.length() < originText.length()) {
                        temp = (new StringBuilder()).append(temp).append(expandOrContractStr).toString();
                        // The tail starts after the ellipsized body, so the click span covers only
                        // the appended string.
                        int expandOrContractStir_startPos = temp.length() - expandOrContractStr.length();
                        SpannableStringBuilder style = new SpannableStringBuilder(temp);
                        //  设置 textView 可点击
                        targetTextView.setMovementMethod(LinkMovementMethod.getInstance() );


                        //高亮点击部分特殊设置
                        class MyClick extends ClickableSpan {
                            @Override
                            public void onClick(View widget) {
                                LogUtil.d("jdoe", "MyClick->onClick():???????????");
                                if(callbackListener!=null){
                                    callbackListener.onClickCallback();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Overriding without calling super sets only the colour, so the
                                // default link colour and underline are not applied.
                                ds.setColor(context.getResources().getColor(ellipsizeTextColorId));
                            }
                        }

                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new MyClick();
                        style.setSpan(clickableSpan, expandOrContractStir_startPos, temp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        targetTextView.setText(style);
                    } else {
                        // Reached when ellipsize did not shorten the text even though its measured
                        // width exceeded the estimate; the original text is shown.
                        targetTextView.setText(originText);
                    }
                }
            }
        });
    }

    /**
     * overload with type for SpannableString
     */
    public static void setTextViewShowMore(final Context context, final TextView targetTextView, final int minLines, final SpannableString originText, final String expandOrContractStr, final int ellipsizeTextColorId, final boolean isExpand, final OnClickCallbackListener callbackListener) {
        // Same flow as the String overload; the differences below come from the text carrying
        // spans.
        if (TextUtils.isEmpty(originText))
            return;
        /**
         *  必须监听以下事件，系统第一次计算的时候执行onGlobalLayout（）
         */
        targetTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //注意事件多次调用的情况
                targetTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (isExpand) {
                    targetTextView.setText(originText);
                } else {
                    //去除view左右padding值所产生的误差值
                    int interval = targetTextView.getPaddingLeft() + targetTextView.getPaddingRight();

                    int outwidth = targetTextView.getWidth() - interval;

                    TextPaint paint = targetTextView.getPaint();

                    //定义一些计算需要的变量
                    float moreTextTotalWidth = 0f;
                    float moreTextWidth = paint.measureText(expandOrContractStr);
                    moreTextTotalWidth = targetTextView.getTextSize() + moreTextWidth;//展开、收缩文字的宽度 + 一个字的宽度
                    // The text is measured as a plain string, so its spans do not change the width
                    // estimate.
                    float textWidth = paint.measureText(originText.toString());
                    float lineTextLength = outwidth * minLines;//所有行的字符总长度（估计）
                    if (textWidth <= lineTextLength) {//字符串总长度 < 总行数长度的时候直接显示
                        targetTextView.setText(originText);
                        return;
                    }
                    CharSequence temp = TextUtils.ellipsize(originText, paint, lineTextLength - moreTextTotalWidth, TextUtils.TruncateAt.END);

                    if (temp.length() < originText.length()) {
                        // StringBuilder.toString drops the spans of originText, so the collapsed
                        // form shows plain text plus the tail, while the expanded and fitting
                        // forms keep the original spans.
                        temp = (new StringBuilder()).append(temp).append(expandOrContractStr).toString();
                        int expandOrContractStir_startPos = temp.length() - expandOrContractStr.length();
                        SpannableStringBuilder style = new SpannableStringBuilder(temp);
                        //  设置 textView 可点击
                        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());


                        //高亮点击部分特殊设置
                        class MyClick extends ClickableSpan {
                            @Override
                            public void onClick(View widget) {
                                LogUtil.d("jdoe", "MyClick->onClick():???????????");
                                if (callbackListener != null) {
                                    callbackListener.onClickCallback();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(context.getResources().getColor(ellipsizeTextColorId));
                            }
                        }

                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new MyClick();
                        style.setSpan(clickableSpan, expandOrContractStir_startPos, temp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        targetTextView.setText(style);
                    } else {
                        // The original SpannableString is set unchanged, with its spans.
                        targetTextView.setText(originText);
                    }
                }
            }
        });
    }

}
