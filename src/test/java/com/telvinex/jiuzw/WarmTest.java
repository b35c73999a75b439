package com.telvinex.jiuzw;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarmTest {
    @Test
    public void runs() {
        TextView t = new TextView(RuntimeEnvironment.getApplication());
        t.setText("x");
        assertEquals("x", t.getText().toString());
        assertEquals("酒品商城", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
