/*
 * Wires the views of an OnlineSurveyReportActivity layout into the activity's fields and routes
 * clicks on five views to its onViewClicked method, then undoes both in unbind. The constructor
 * looks up each view by id inside a source view and fails with an exception if a view is absent or
 * of the wrong type. It also keeps each clickable view in its own field so that the listener can
 * be detached later. unbind may run only once; afterwards the activity's view fields are null and
 * the clickable views no longer reach the activity through their listeners.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineSurveyReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OnlineSurveyReportActivity target;

  /**
   * Each of these five fields holds a view that was given a click listener, kept so unbind can
   * remove that listener. left_img and right_img have no field on the activity, so these fields
   * are the only references to them.
   */
  private View view2131297142;

  private View view2131297143;

  private View view2131296741;

  private View view2131296923;

  private View view2131296927;

  @UiThread
  public OnlineSurveyReportActivity_ViewBinding(OnlineSurveyReportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineSurveyReportActivity_ViewBinding(final OnlineSurveyReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is not
    // found under source or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails here rather than later in the activity.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_price_range = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tv_price_range'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_identify_type = Utils.findRequiredViewAsType(source, R.id.tv_identify_type, "field 'tv_identify_type'", TextView.class);
    target.tv_identify_description = Utils.findRequiredViewAsType(source, R.id.tv_identify_description, "field 'tv_identify_description'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_langbi = Utils.findRequiredViewAsType(source, R.id.tv_langbi, "field 'tv_langbi'", TextView.class);
    target.tv_pay_langbi = Utils.findRequiredViewAsType(source, R.id.tv_pay_langbi, "field 'tv_pay_langbi'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    // A view that is both a field and a click target is found once untyped, cast for the field,
    // remembered for unbind, and then given a listener. The quoted text names the method as well,
    // so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_action2, "field 'tv_action2' and method 'onViewClicked'");
    target.tv_action2 = Utils.castView(view, R.id.tv_action2, "field 'tv_action2'", TextView.class);
    view2131297142 = view;
    // The debouncing listener drops extra clicks that arrive before the first one's handling has
    // been posted. It forwards the clicked view, so the single onViewClicked method receives
    // whichever of the five views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action3, "field 'tv_action3' and method 'onViewClicked'");
    target.tv_action3 = Utils.castView(view, R.id.tv_action3, "field 'tv_action3'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", CircleImageView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    // view_1 and view_2 are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_identify_time = Utils.findRequiredViewAsType(source, R.id.tv_identify_time, "field 'tv_identify_time'", TextView.class);
    target.ll_price_range = Utils.findRequiredViewAsType(source, R.id.ll_price_range, "field 'll_price_range'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_baogao, "field 'll_baogao' and method 'onViewClicked'");
    target.ll_baogao = Utils.castView(view, R.id.ll_baogao, "field 'll_baogao'", LinearLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    // left_img is bound only for its click; nothing is stored on the activity for it.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onViewClicked'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineSurveyReportActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails instead of passing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so this binding no longer holds the activity and any later unbind call hits
    // the check above.
    this.target = null;

    // Once these fields are nulled, the views can be collected while the activity object lives on.
    // Code in the activity that reads these fields afterwards gets null.
    target.recyclerview = null;
    target.tv_status = null;
    target.tv_class_name = null;
    target.tv_nick_name = null;
    target.tv_price_range = null;
    target.tv_time = null;
    target.tv_identify_type = null;
    target.tv_identify_description = null;
    target.tv_number = null;
    target.tv_pinpai = null;
    target.tv_year = null;
    target.tv_price = null;
    target.tv_langbi = null;
    target.tv_pay_langbi = null;
    target.tv_beizhu = null;
    target.tv_action2 = null;
    target.tv_action3 = null;
    target.ll_status = null;
    target.ll_action = null;
    target.ll_result = null;
    target.head_image = null;
    target.img_icon = null;
    target.img_status = null;
    target.view_1 = null;
    target.view_2 = null;
    target.tv_pay_type = null;
    target.tv_identify_time = null;
    target.ll_price_range = null;
    target.ll_baogao = null;
    target.detailPlayer = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer keeps the activity reachable. Each field is then nulled as well.
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
