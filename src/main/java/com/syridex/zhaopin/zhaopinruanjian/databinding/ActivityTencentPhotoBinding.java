/*
 * Gives typed access to the views of the activity_tencent_photo layout: a bottom bar, a directory
 * chooser text, a grid, a total-count text, a title bar and an included title block. The
 * one-argument inflate calls the three-argument one, which calls bind. bind finds each required
 * view under the root in a fixed order and calls the private constructor only when all of them are
 * present. The title_tencent view is wrapped in its own IncludePhotoTop2Binding, so the included
 * block's children are reached through titleTencent. After construction the binding only holds
 * final references and does no further lookups.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityTencentPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idBottomLy;

  @NonNull
  public final TextView idChooseDir;

  @NonNull
  public final GridView idGridView;

  @NonNull
  public final TextView idTotalCount;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final IncludePhotoTop2Binding titleTencent;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has returned a
   * non-null view.
   */
  private ActivityTencentPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idBottomLy, @NonNull TextView idChooseDir,
      @NonNull GridView idGridView, @NonNull TextView idTotalCount,
      @NonNull RelativeLayout relTitle, @NonNull IncludePhotoTop2Binding titleTencent) {
    this.rootView = rootView;
    this.idBottomLy = idBottomLy;
    this.idChooseDir = idChooseDir;
    this.idGridView = idGridView;
    this.idTotalCount = idTotalCount;
    this.relTitle = relTitle;
    this.titleTencent = titleTencent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTencentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, and no parent is used to make its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTencentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout root that bind
    // needs, while a non-null parent still supplies matching layout params. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_tencent_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTencentPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss: if id_choose_dir and id_total_count were both absent, only
    // id_choose_dir would be reported.
    missingId: {
      id = R.id.id_bottom_ly;
      RelativeLayout idBottomLy = rootView.findViewById(id);
      if (idBottomLy == null) {
        break missingId;
      }

      id = R.id.id_choose_dir;
      TextView idChooseDir = rootView.findViewById(id);
      if (idChooseDir == null) {
        break missingId;
      }

      id = R.id.id_gridView;
      GridView idGridView = rootView.findViewById(id);
      if (idGridView == null) {
        break missingId;
      }

      id = R.id.id_total_count;
      TextView idTotalCount = rootView.findViewById(id);
      if (idTotalCount == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.title_tencent;
      View titleTencent = rootView.findViewById(id);
      if (titleTencent == null) {
        break missingId;
      }
      // The nested binding is built only after the include's view is found, so a missing include
      // is reported by its own id.
      IncludePhotoTop2Binding binding_titleTencent = IncludePhotoTop2Binding.bind(titleTencent);

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityTencentPhotoBinding((RelativeLayout) rootView, idBottomLy, idChooseDir,
          idGridView, idTotalCount, relTitle, binding_titleTencent);
    }
    // getResourceName returns the id in full package:type/name form, so the message points at one
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
