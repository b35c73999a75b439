/*
 * Connects GoodsOrderFragment to its inflated layout. The constructor looks up every view by id,
 * stores it in the fragment's fields and hooks the five tab containers to onViewClicked. unbind
 * undoes this once: it clears the fragment's fields and detaches the click listeners. The
 * constructor must run before the fragment reads any bound field, and those fields are null again
 * after unbind.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonSearchView;

public class GoodsOrderFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private GoodsOrderFragment target;

    /**
     * The five tab containers are kept here as well as in the fragment, so unbind can still remove
     * their listeners after the fragment's fields are cleared.
     */
    private View viewIndex1;
    private View viewIndex2;
    private View viewIndex3;
    private View viewIndex4;
    private View viewIndex5;

    public GoodsOrderFragment_ViewBinding(GoodsOrderFragment target, View source) {
        this.target = target;

        View view;
        // A lookup fails with an exception carrying the description text when the id is absent
        // from the layout, so a missing view shows up at binding time and not as a later null.
        target.indexText1 = Utils.findRequiredViewAsType(source, R.id.indexText1, "field 'indexText1'", TextView.class);
        target.indexView1 = Utils.findRequiredView(source, R.id.indexView1, "field 'indexView1'");
        // index1 is both a field and a click source, which is why the lookup description names
        // both.
        view = Utils.findRequiredView(source, R.id.index1, "field 'index1' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before it is stored.
        target.index1 = Utils.castView(view, R.id.index1, "field 'index1'", LinearLayout.class);
        viewIndex1 = view;
        // The debouncing listener filters rapid repeat clicks before passing the view to
        // onViewClicked, which picks the tab from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexText2 = Utils.findRequiredViewAsType(source, R.id.indexText2, "field 'indexText2'", TextView.class);
        target.indexView2 = Utils.findRequiredView(source, R.id.indexView2, "field 'indexView2'");
        view = Utils.findRequiredView(source, R.id.index2, "field 'index2' and method 'onViewClicked'");
        target.index2 = Utils.castView(view, R.id.index2, "field 'index2'", LinearLayout.class);
        viewIndex2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexText3 = Utils.findRequiredViewAsType(source, R.id.indexText3, "field 'indexText3'", TextView.class);
        target.indexView3 = Utils.findRequiredView(source, R.id.indexView3, "field 'indexView3'");
        view = Utils.findRequiredView(source, R.id.index3, "field 'index3' and method 'onViewClicked'");
        target.index3 = Utils.castView(view, R.id.index3, "field 'index3'", LinearLayout.class);
        viewIndex3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexText4 = Utils.findRequiredViewAsType(source, R.id.indexText4, "field 'indexText4'", TextView.class);
        target.indexView4 = Utils.findRequiredView(source, R.id.indexView4, "field 'indexView4'");
        view = Utils.findRequiredView(source, R.id.index4, "field 'index4' and method 'onViewClicked'");
        target.index4 = Utils.castView(view, R.id.index4, "field 'index4'", LinearLayout.class);
        viewIndex4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indexText5 = Utils.findRequiredViewAsType(source, R.id.indexText5, "field 'indexText5'", TextView.class);
        target.indexView5 = Utils.findRequiredView(source, R.id.indexView5, "field 'indexView5'");
        view = Utils.findRequiredView(source, R.id.index5, "field 'index5' and method 'onViewClicked'");
        target.index5 = Utils.castView(view, R.id.index5, "field 'index5'", LinearLayout.class);
        viewIndex5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pager and the search bar are bound last; initView uses both, so it must run after
        // this constructor.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CommonSearchView.class);
    }

    @Override
    public void unbind() {
        GoodsOrderFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binder holds no reference to the fragment afterwards.
        this.target = null;

        target.indexText1 = null;
        target.indexView1 = null;
        target.index1 = null;
        target.indexText2 = null;
        target.indexView2 = null;
        target.index2 = null;
        target.indexText3 = null;
        target.indexView3 = null;
        target.index3 = null;
        target.indexText4 = null;
        target.indexView4 = null;
        target.index4 = null;
        target.indexText5 = null;
        target.indexView5 = null;
        target.index5 = null;
        target.viewpager = null;
        target.searchBar = null;

        // Listeners are removed through the saved containers, because the fragment's own index
        // fields are already null at this point.
        viewIndex1.setOnClickListener(null);
        viewIndex1 = null;
        viewIndex2.setOnClickListener(null);
        viewIndex2 = null;
        viewIndex3.setOnClickListener(null);
        viewIndex3 = null;
        viewIndex4.setOnClickListener(null);
        viewIndex4 = null;
        viewIndex5.setOnClickListener(null);
        viewIndex5 = null;
    }
}
