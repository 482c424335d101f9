/*
 * Binds the activity_ssb_associated_video_manage layout. inflate builds the tree, and bind
 * resolves twelve children by id, wrapping the include_top_title2 view in an
 * IncludeTopTitle2Binding, before the private constructor stores them with the root. The held
 * views include a LottieAnimationView, a SmartRefreshLayout and a RecyclerView. Each must exist in
 * the layout whether or not it is visible, since bind checks only presence.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbAssociatedVideoManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed TextView despite its name; the view under img_empty_record must be a TextView or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final TextView imgEmptyRecord;

  /**
   * A nested binding for the view found at include_top_title2, not the view itself.
   */
  @NonNull
  public final IncludeTopTitle2Binding includeTopTitle2;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final LinearLayout relEmpty;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSaveInfo;

  /**
   * Declared as plain View, so any widget class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivitySsbAssociatedVideoManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView imgEmptyRecord,
      @NonNull IncludeTopTitle2Binding includeTopTitle2, @NonNull LinearLayout linLoading,
      @NonNull RecyclerView recyclerVideoList, @NonNull SmartRefreshLayout refreshList,
      @NonNull RelativeLayout relBottom, @NonNull LinearLayout relEmpty,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvContent, @NonNull TextView tvSaveInfo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgEmptyRecord = imgEmptyRecord;
    this.includeTopTitle2 = includeTopTitle2;
    this.linLoading = linLoading;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshList = refreshList;
    this.relBottom = relBottom;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
    this.tvContent = tvContent;
    this.tvSaveInfo = tvSaveInfo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbAssociatedVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without a
    // parent to size its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbAssociatedVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the attach, if any, happens by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_ssb_associated_video_manage, parent, false);
    // A true flag with a null parent fails at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbAssociatedVideoManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Missing-id order follows this sequence, so if both img_empty_record and view_line are
      // absent the message names img_empty_record.
      id = R.id.img_empty_record;
      TextView imgEmptyRecord = rootView.findViewById(id);
      if (imgEmptyRecord == null) {
        break missingId;
      }

      id = R.id.include_top_title2;
      View includeTopTitle2 = rootView.findViewById(id);
      if (includeTopTitle2 == null) {
        break missingId;
      }
      // Only the included view is handed to IncludeTopTitle2Binding.bind, and its binding, not the
      // raw view, is what the constructor stores.
      IncludeTopTitle2Binding binding_includeTopTitle2 = IncludeTopTitle2Binding.bind(includeTopTitle2);

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = rootView.findViewById(id);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      LinearLayout relEmpty = rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; a different root
      // fails here with ClassCastException after all lookups passed.
      return new ActivitySsbAssociatedVideoManageBinding((RelativeLayout) rootView, animationView,
          imgEmptyRecord, binding_includeTopTitle2, linLoading, recyclerVideoList, refreshList,
          relBottom, relEmpty, relTitle, tvContent, tvSaveInfo, viewLine);
    }
    // Only a break reaches here; for instance a failed tv_save_info lookup leaves id at
    // R.id.tv_save_info, and the message ends in id/tv_save_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
