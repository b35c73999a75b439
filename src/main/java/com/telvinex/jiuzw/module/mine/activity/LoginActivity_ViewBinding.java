/*
 * Connects LoginActivity's view fields to the views in its layout and sends clicks on seven views
 * to its onViewClicked method. The constructor finds each required view by id under a root view,
 * casts it to the expected widget class and assigns it to the activity field. Each view that gets
 * a click listener is also kept in a private field here, so that unbind can remove the listener
 * later. unbind clears the activity's fields and then detaches every listener; a second call
 * throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    /**
     * Views that carry a click listener, kept only so unbind can remove each one; the two protocol
     * views are held here alone because the activity has no field for them.
     */
    private View authBtnClick;
    private View loginBtnClick;
    private View wxLoginBtnClick;
    private View qqLoginBtnClick;
    private View agreeImageClick;
    private View protocol1Click;
    private View protocol2Click;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the activity window's decor view as the root, so the lookups search everything set
        // as the activity's content; the layout must already be set, because a required view that
        // is not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        this.target = target;

        // The findRequired calls throw if the id is missing under the root, and the cast throws if
        // the view is not of the given class; the quoted text names the field or method in that
        // error.
        target.phoneNumber = Utils.findRequiredViewAsType(view, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
        target.authCode = Utils.findRequiredViewAsType(view, R.id.authCode, "field 'authCode'", EditText.class);
        // A clickable view is fetched once as a plain View and then cast for the field, so the
        // field and the listener share the same view instance.
        View view0 = Utils.findRequiredView(view, R.id.authBtn, "field 'authBtn' and method 'onViewClicked'");
        target.authBtn = Utils.castView(view0, R.id.authBtn, "field 'authBtn'", TextView.class);
        authBtnClick = view0;
        // All seven listeners call the same onViewClicked, which has to tell the sources apart by
        // view id; the debouncing base class drops a click that arrives while an earlier click is
        // still being handled, so a quick double tap is delivered once.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(view, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view1, R.id.loginBtn, "field 'loginBtn'", Button.class);
        loginBtnClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.wxLoginBtn, "field 'wxLoginBtn' and method 'onViewClicked'");
        target.wxLoginBtn = Utils.castView(view2, R.id.wxLoginBtn, "field 'wxLoginBtn'", LinearLayout.class);
        wxLoginBtnClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.qqLoginBtn, "field 'qqLoginBtn' and method 'onViewClicked'");
        target.qqLoginBtn = Utils.castView(view3, R.id.qqLoginBtn, "field 'qqLoginBtn'", LinearLayout.class);
        qqLoginBtnClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.logoImg = Utils.findRequiredViewAsType(view, R.id.logoImg, "field 'logoImg'", ImageView.class);
        View viewA4 = Utils.findRequiredView(view, R.id.agreeImage, "field 'agreeImage' and method 'onViewClicked'");
        target.agreeImage = Utils.castView(viewA4, R.id.agreeImage, "field 'agreeImage'", ImageView.class);
        agreeImageClick = viewA4;
        viewA4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.thirdLoginLayout = Utils.findRequiredViewAsType(view, R.id.thirdLoginLayout, "field 'thirdLoginLayout'", LinearLayout.class);
        target.protocolLayout = Utils.findRequiredViewAsType(view, R.id.protocolLayout, "field 'protocolLayout'", LinearLayout.class);

        // Only a listener is bound for each protocol link; the view is stored so that unbind can
        // clear it.
        View view5 = Utils.findRequiredView(view, R.id.protocl1, "method 'onViewClicked'");
        protocol1Click = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.protocl2, "method 'onViewClicked'");
        protocol2Click = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        // Nulling target before any other work means a repeated call meets the null check and
        // throws rather than clearing twice.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumber = null;
        target.authCode = null;
        target.authBtn = null;
        target.loginBtn = null;
        target.wxLoginBtn = null;
        target.qqLoginBtn = null;
        target.logoImg = null;
        target.agreeImage = null;
        target.thirdLoginLayout = null;
        target.protocolLayout = null;


        // Removing the listeners drops their hidden reference to the activity, so the views no
        // longer keep it reachable.
        authBtnClick.setOnClickListener(null);
        authBtnClick = null;
        loginBtnClick.setOnClickListener(null);
        loginBtnClick = null;
        wxLoginBtnClick.setOnClickListener(null);
        wxLoginBtnClick = null;
        qqLoginBtnClick.setOnClickListener(null);
        qqLoginBtnClick = null;
        agreeImageClick.setOnClickListener(null);
        agreeImageClick = null;
        protocol1Click.setOnClickListener(null);
        protocol1Click = null;
        protocol2Click.setOnClickListener(null);
        protocol2Click = null;

    }
}
