/*
 * Stores search keywords in private SharedPreferences as one comma-joined string. The singleton
 * holds the application context, so it outlives whichever activity first asks for it.
 */
package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史：最近的在前，不重复，最多保存 10 条。
 */
public class SearchHistoryUtils {

    private static final String FILE = "search_history";
    private static final String KEY = "history";
    private static final String SEPARATOR = ",";
    private static final int MAX = 10;

    private static SearchHistoryUtils instance;
    private final SharedPreferences sp;

    private SearchHistoryUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SearchHistoryUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryUtils(context);
        }
        return instance;
    }

    public void save(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        // Commas become spaces because the comma separates stored entries, so "a,b" is saved as "a
        // b".
        String word = keyword.trim().replace(SEPARATOR, " ");
        List<String> list = new ArrayList<>(Arrays.asList(getHistoryList()));
        // An existing copy is removed before inserting at the front, so a repeated search moves
        // up: [a, b, c] plus "b" becomes [b, a, c].
        list.remove(word);
        list.add(0, word);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        sp.edit().putString(KEY, String.join(SEPARATOR, list)).apply();
    }

    public String[] getHistoryList() {
        String saved = sp.getString(KEY, "");
        // The empty check comes first because splitting an empty string would give one empty
        // entry.
        return saved.isEmpty() ? new String[0] : saved.split(SEPARATOR);
    }

    public void cleanHistory() {
        sp.edit().remove(KEY).apply();
    }
}
