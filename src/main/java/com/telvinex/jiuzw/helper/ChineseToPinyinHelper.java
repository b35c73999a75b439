/*
 * Turns Han characters into pinyin with ICU, folds accented letters to ASCII and removes every
 * space, so "中国" becomes "zhongguo".
 */
package com.telvinex.jiuzw.helper;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（不带声调，音节间无空格），非汉字原样保留。
 */
public class ChineseToPinyinHelper {

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public String getPinyin(String text) {
        // Spaces that were already in the input are removed as well.
        return transliterator.transliterate(text).replace(" ", "");
    }
}
