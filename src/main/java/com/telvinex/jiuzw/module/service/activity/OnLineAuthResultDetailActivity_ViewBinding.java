/*
 * Fills the activity's four view fields by looking each id up in a root view, and clears them
 * again on unbind. Each lookup throws if the view is absent or of another type, naming the field
 * in the message.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class OnLineAuthResultDetailActivity_ViewBinding implements Unbinder {
  private OnLineAuthResultDetailActivity target;

  public OnLineAuthResultDetailActivity_ViewBinding(OnLineAuthResultDetailActivity target) {
    // Takes the window's decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public OnLineAuthResultDetailActivity_ViewBinding(OnLineAuthResultDetailActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.storeImage = Utils.findRequiredViewAsType(source, R.id.storeImage, "field 'storeImage'", PorterShapeImageView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detailText, "field 'detailText'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnLineAuthResultDetailActivity target = this.target;
    // Unbinding is allowed only once: target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commonBar = null;
    target.storeImage = null;
    target.detailText = null;
    target.imageRecyclerView = null;
  }
}
