/*
 * Builds three custom widgets from hand-made attribute sets instead of XML layouts, each with a
 * few of its declared attributes. Each check compares an attribute that was set with the child
 * view that should show it. The title view gets a text and a hidden line. The key-value row gets a
 * key, a value, a value colour and a hidden more icon. The setting row gets a name, a right-hand
 * text and two visibility flags.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The widgets that read their XML attributes by position get each attribute that a layout sets
 * (attrs.xml declares them in the order the widgets read them).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetAttrsTest {

    /**
     * As a field initializer this runs once per test instance, so each test method gets its own
     * started activity before setTheme runs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void titleKeyValueAndSettingRowsShowWhatTheLayoutSets() {
        // Set before the widgets are built, so their inflated layouts resolve against AppTheme.
        activity.setTheme(R.style.AppTheme);
        // Attribute values are given as strings, as they would be written in a layout XML file.
        AttributeSet titleAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ctTitle, "订单详情")
                .addAttribute(R.attr.ctHideLine, "true")
                .build();
        CommonTitleView title = new CommonTitleView(activity, titleAttrs);
        assertEquals("订单详情", title.getCommonTitle().getText().toString());
        assertEquals(View.GONE, title.findViewById(R.id.line).getVisibility());

        AttributeSet kvAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.kvKeyText, "订单编号")
                .addAttribute(R.attr.kvValueText, "2026121400001")
                .addAttribute(R.attr.kvValueTextColor, "#EE4C25")
                .addAttribute(R.attr.kvHideMore, "true")
                .build();
        CommonKeyValueLayout kv = new CommonKeyValueLayout(activity, kvAttrs);
        assertEquals("订单编号", text(kv, R.id.key));
        assertEquals("2026121400001", text(kv, R.id.value));
        // Color.parseColor turns the same string into an ARGB int, which the value text's current
        // colour must equal.
        assertEquals(Color.parseColor("#EE4C25"), ((TextView) kv.findViewById(R.id.value)).getCurrentTextColor());
        assertEquals(View.GONE, kv.findViewById(R.id.moreImage).getVisibility());
        // No attribute here names keyRightImage, so GONE is what the row shows when nothing is set
        // for it.
        assertEquals(View.GONE, kv.findViewById(R.id.keyRightImage).getVisibility());

        AttributeSet optionAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.soOptionName, "支付密码")
                .addAttribute(R.attr.soRightText, "未设置")
                .addAttribute(R.attr.soHideRightDoc, "false")
                .addAttribute(R.attr.soHideBottomLine, "true")
                .build();
        SettingOptionView option = new SettingOptionView(activity, optionAttrs);
        assertEquals("支付密码", text(option, R.id.option_name));
        assertEquals("未设置", text(option, R.id.right_text));
        // soHideRightDoc set to false leaves right_doc visible.
        assertEquals(View.VISIBLE, option.findViewById(R.id.right_doc).getVisibility());
        assertEquals(View.GONE, option.findViewById(R.id.lineView).getVisibility());
        // right_img is visible even though no attribute here mentions it.
        assertEquals(View.VISIBLE, option.findViewById(R.id.right_img).getVisibility());
    }
}
