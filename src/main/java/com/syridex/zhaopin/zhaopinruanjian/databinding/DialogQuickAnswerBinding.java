/*
 * Binds the dialog_quick_answer layout. inflate builds the view tree, may attach it to a parent,
 * and calls bind, which fills six fields: five by ID lookup and one by reusing the LinearLayout
 * root itself. Lookups stop at the first missing view and throw with its resource name, so a
 * holder exists only when all were found.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogQuickAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llPaishe;

  /**
   * Typed as the support-library RecyclerView, so the view under recycler_list must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Not looked up by ID: bind assigns the root view here, so relBackground and getRoot refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout relBackground;

  @NonNull
  public final TextView tvQuickAnswerTitle;

  private DialogQuickAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShare,
      @NonNull ImageView imgBack, @NonNull LinearLayout llPaishe, @NonNull RecyclerView recyclerList,
      @NonNull LinearLayout relBackground, @NonNull TextView tvQuickAnswerTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.llPaishe = llPaishe;
    this.recyclerList = recyclerList;
    this.relBackground = relBackground;
    this.tvQuickAnswerTitle = tvQuickAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogQuickAnswerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_paishe;
      LinearLayout llPaishe = rootView.findViewById(id);
      if (llPaishe == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root itself serves as relBackground, so id is not updated and this step cannot take
      // the missing-view path. Its cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout relBackground = (LinearLayout) rootView;

      id = R.id.tv_quick_answer_title;
      TextView tvQuickAnswerTitle = rootView.findViewById(id);
      if (tvQuickAnswerTitle == null) {
        break missingId;
      }

      return new DialogQuickAnswerBinding((LinearLayout) rootView, btnShare, imgBack, llPaishe,
          recyclerList, relBackground, tvQuickAnswerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
