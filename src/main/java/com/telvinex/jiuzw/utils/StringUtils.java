/*
 * Splits article HTML into text runs and img tags, in order, and reads an img tag's src.
 */
package com.telvinex.jiuzw.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图文 HTML 的拆分
 */
public class StringUtils {

    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * 按 img 标签拆分，文字与图片标签按原顺序各成一段，空段略去
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> pieces = new ArrayList<>();
        if (html == null) {
            return pieces;
        }
        Matcher m = IMG_TAG.matcher(html);
        int last = 0;
        while (m.find()) {
            // Runs made only of whitespace are dropped, but kept runs are not trimmed; "a<img
            // src=x>b" gives "a", "<img src=x>" and "b".
            addPiece(pieces, html.substring(last, m.start()));
            pieces.add(m.group());
            last = m.end();
        }
        addPiece(pieces, html.substring(last));
        return pieces;
    }

    private static void addPiece(List<String> pieces, String text) {
        if (!text.trim().isEmpty()) {
            pieces.add(text);
        }
    }

    /**
     * img 标签的 src，没有时为 null
     */
    public static String getImgSrc(String imgTag) {
        Matcher m = IMG_SRC.matcher(imgTag);
        // Quotes are optional and the value stops at a quote, whitespace or '>', so <img
        // src='p.jpg'> gives p.jpg; only the first match is used.
        return m.find() ? m.group(1) : null;
    }
}
