/*
 * Small working replacement for EaseUI's EaseSmileUtils (the chat UI kit, not served): turns the
 * chat's emoticon codes such as "[微笑]" in a text into emoji, as a Spannable.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public class EaseSmileUtils {

    private static final Map<String, String> EMOTICONS = new LinkedHashMap<>();

    static {
        String[][] pairs = {
                {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE03"}, {"[眨眼]", "\uD83D\uDE09"},
                {"[惊讶]", "\uD83D\uDE2E"}, {"[吐舌]", "\uD83D\uDE1B"}, {"[酷]", "\uD83D\uDE0E"},
                {"[生气]", "\uD83D\uDE20"}, {"[难过]", "\uD83D\uDE1E"}, {"[哭]", "\uD83D\uDE22"},
                {"[害羞]", "\uD83D\uDE33"}, {"[亲亲]", "\uD83D\uDE18"}, {"[爱心]", "\u2764\uFE0F"},
                {"[赞]", "\uD83D\uDC4D"}, {"[玫瑰]", "\uD83C\uDF39"}, {"[干杯]", "\uD83C\uDF77"},
        };
        for (String[] p : pairs) {
            EMOTICONS.put(p[0], p[1]);
        }
    }

    /** The text with each known emoticon code replaced by its emoji. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // Emoji characters go in here, not the image spans EaseUI uses, and the context is
        // ignored.
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        for (Map.Entry<String, String> e : EMOTICONS.entrySet()) {
            int at = sb.toString().indexOf(e.getKey());
            while (at >= 0) {
                sb.replace(at, at + e.getKey().length(), e.getValue());
                at = sb.toString().indexOf(e.getKey(), at + e.getValue().length());
            }
        }
        return sb;
    }
}
