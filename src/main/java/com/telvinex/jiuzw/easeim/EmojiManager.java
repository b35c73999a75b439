/*
 * Maps emoji names to drawable ids in two independent ways: a fixed table covering ee_1 through
 * ee_35, and a reflective lookup on a resource class. getResId never reads the table, so a name
 * missing from the map still resolves if the drawable field exists.
 */
package com.telvinex.jiuzw.easeim;

import com.telvinex.jiuzw.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class EmojiManager {


    /**
     * Double-brace initialisation: an anonymous HashMap subclass whose instance initialiser adds
     * 35 entries. The map stays mutable after it is filled.
     */
    public static final Map<String, Integer> emojiMap = new HashMap<String, Integer>() {
        {
            put("ee_1", R.drawable.ee_1);
            put("ee_2", R.drawable.ee_2);
            put("ee_3", R.drawable.ee_3);
            put("ee_4", R.drawable.ee_4);
            put("ee_5", R.drawable.ee_5);
            put("ee_6", R.drawable.ee_6);
            put("ee_7", R.drawable.ee_7);
            put("ee_8", R.drawable.ee_8);
            put("ee_9", R.drawable.ee_9);
            put("ee_10", R.drawable.ee_10);
            put("ee_11", R.drawable.ee_11);
            put("ee_12", R.drawable.ee_12);
            put("ee_13", R.drawable.ee_13);
            put("ee_14", R.drawable.ee_14);
            put("ee_15", R.drawable.ee_15);
            put("ee_16", R.drawable.ee_16);
            put("ee_17", R.drawable.ee_17);
            put("ee_18", R.drawable.ee_18);
            put("ee_19", R.drawable.ee_19);
            put("ee_20", R.drawable.ee_20);
            put("ee_21", R.drawable.ee_21);
            put("ee_22", R.drawable.ee_22);
            put("ee_23", R.drawable.ee_23);
            put("ee_24", R.drawable.ee_24);
            put("ee_25", R.drawable.ee_25);
            put("ee_26", R.drawable.ee_26);
            put("ee_27", R.drawable.ee_27);
            put("ee_28", R.drawable.ee_28);
            put("ee_29", R.drawable.ee_29);
            put("ee_30", R.drawable.ee_30);
            put("ee_31", R.drawable.ee_31);
            put("ee_32", R.drawable.ee_32);
            put("ee_33", R.drawable.ee_33);
            put("ee_34", R.drawable.ee_34);
            put("ee_35", R.drawable.ee_35);

        }
    };

    /**
     * Reads the static int field named variableName from class c; for example, "ee_3" on
     * R.drawable.class gives R.drawable.ee_3. For a static field, getInt ignores its argument. Any
     * failure, such as a missing name, prints the stack trace and returns -1.
     */
    public static int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


}
