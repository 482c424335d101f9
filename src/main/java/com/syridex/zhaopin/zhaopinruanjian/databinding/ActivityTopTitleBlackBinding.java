/*
 * Gives typed access to the activity_top_title_black layout: a back image, a register text and a
 * title text inside a RelativeLayout root. Both inflate overloads lead to bind. bind checks each
 * child in a fixed order and throws, naming the first id it cannot find. The root is stored both
 * as the private rootView and as the public rlIncludeTop, so the two refer to one view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityTopTitleBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final RelativeLayout rlIncludeTop;

  @NonNull
  public final TextView textTopRegist;

  @NonNull
  public final TextView textTopTitle;

  /**
   * Reached only from bind, with rlIncludeTop being the same object as rootView.
   */
  private ActivityTopTitleBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBackup, @NonNull RelativeLayout rlIncludeTop,
      @NonNull TextView textTopRegist, @NonNull TextView textTopTitle) {
    this.rootView = rootView;
    this.imgTitleBackup = imgTitleBackup;
    this.rlIncludeTop = rlIncludeTop;
    this.textTopRegist = textTopRegist;
    this.textTopTitle = textTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root; when
    // attachToParent is true, the root is added manually to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_top_title_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopTitleBlackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both text_top_regist and text_top_title are absent, only text_top_regist is named,
    // because checking stops at the first miss.
    missingId: {
      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      // The root layout itself is the rl_include_top view.
      RelativeLayout rlIncludeTop = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout has already thrown ClassCastException at the cast
      // above, before this lookup.
      id = R.id.text_top_regist;
      TextView textTopRegist = rootView.findViewById(id);
      if (textTopRegist == null) {
        break missingId;
      }

      id = R.id.text_top_title;
      TextView textTopTitle = rootView.findViewById(id);
      if (textTopTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as rlIncludeTop.
      return new ActivityTopTitleBlackBinding((RelativeLayout) rootView, imgTitleBackup,
          rlIncludeTop, textTopRegist, textTopTitle);
    }
    // The id is resolved to its package:type/name string only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
