/*
 * Binds the item_hot_topic layout, whose LinearLayout root carries an ImageView and a TextView.
 * inflate builds the view tree, and bind checks ivPic and then lineFirst by id, stopping at the
 * first absent one with a NullPointerException that names it. The root is also exposed as
 * rlRelatedOtherWork, so that field and getRoot return the same object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView lineFirst;

  @NonNull
  public final LinearLayout rlRelatedOtherWork;

  private ItemHotTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView lineFirst, @NonNull LinearLayout rlRelatedOtherWork) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lineFirst = lineFirst;
    this.rlRelatedOtherWork = rlRelatedOtherWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is attached by addView instead,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only when ivPic was found. Overwriting id keeps the error message pointed at
      // whichever lookup failed.
      id = R.id.line_first;
      TextView lineFirst = (TextView) rootView.findViewById(id);
      if (lineFirst == null) {
        break missingId;
      }

      // Cast only after both lookups, so a missing child is reported before a wrong root type
      // could raise a ClassCastException.
      LinearLayout rlRelatedOtherWork = (LinearLayout) rootView;

      return new ItemHotTopicBinding((LinearLayout) rootView, ivPic, lineFirst, rlRelatedOtherWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
