package com.telvinex.jiuzw.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.img.ImageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pictures of the server load through ImageUtil into the view that shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {

    @Test
    public void aGoodsPictureShowsItsPlaceholderInPlaceOfTheRowsEarlierPicture() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageView image = new ImageView(host);
        host.setContentView(image);
        // The row shows the picture of the goods it was bound to before.
        image.setImageResource(R.drawable.placeholder_small);
        // Bound again as a goods row (ListImageView2ImageBean) binds its picture.
        ImageUtil.imageLoadFillet(host, "goods/a.jpg", image, 12, R.drawable.error_small);
        assertEquals(R.drawable.error_small, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
