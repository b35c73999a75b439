/*
 * Robolectric test of PictureOverView that hands it two pictures and then an empty list, moves the
 * inner pager to page 1, and expects the second original bean to be marked selected.
 */
package com.telvinex.jiuzw.widgets;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.bean_adapter.PictureIndexBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures of a post, paged above a strip of thumbnails that follows the page on show.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureOverViewTest {

    @Test
    public void anEmptyListKeepsThePicturesShownAndASwipeMarksItsThumbnail() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PictureOverView view = new PictureOverView(host);
        host.setContentView(view);
        List<PictureIndexBean> pictures = Arrays.asList(new PictureIndexBean("a.jpg"), new PictureIndexBean("b.jpg"));
        view.setList(pictures);
        // The test expects this empty list to leave the two earlier beans in use.
        view.setList(new ArrayList<>());
        // The pager is read as the first child of that container, so this relies on the layout's
        // child order.
        ViewPager pager = (ViewPager) ((ViewGroup) view.findViewById(R.id.activity_common_view_pager)).getChildAt(0);
        pager.setCurrentItem(1);
        assertTrue(pictures.get(1).isSelect);
    }
}
