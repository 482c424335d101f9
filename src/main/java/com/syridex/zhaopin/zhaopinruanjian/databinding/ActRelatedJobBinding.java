/*
 * Binds the act_related_job layout, whose children include a Lottie animation view, a list and
 * several title and select-all rows, to typed final fields. Either inflate method creates the tree
 * from the layout and passes its root to bind. bind fetches thirteen required children one by one
 * and throws as soon as one is absent, so a returned binding always has every field filled.
 * Callers then use getRoot to place the tree and the public fields to drive the views.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActRelatedJobBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its RelativeLayout type matches the cast that bind
   * applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView listV;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relMyFavorityTitle;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDone2;

  @NonNull
  public final TextView tvMyFavority;

  @NonNull
  public final TextView tvNullTip;

  /**
   * Only bind calls this, after confirming each view exists, so none of the stored fields is ever
   * null.
   */
  private ActRelatedJobBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CheckBox cbSelectAll,
      @NonNull ImageView imgBack, @NonNull LinearLayout linLoading, @NonNull ListView listV,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relMyFavorityTitle,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull RelativeLayout rlSelectAll,
      @NonNull TextView tvDone, @NonNull TextView tvDone2, @NonNull TextView tvMyFavority,
      @NonNull TextView tvNullTip) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cbSelectAll = cbSelectAll;
    this.imgBack = imgBack;
    this.linLoading = linLoading;
    this.listV = listV;
    this.relEmpty = relEmpty;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.rlSelectAll = rlSelectAll;
    this.tvDone = tvDone;
    this.tvDone2 = tvDone2;
    this.tvMyFavority = tvMyFavority;
    this.tvNullTip = tvNullTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRelatedJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root is left unattached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRelatedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is kept false so the call returns the layout's root rather than the parent;
    // parent is still given so the root's layout parameters can be built for it.
    View root = inflater.inflate(R.layout.act_related_job, parent, false);
    // Manual attach. This path dereferences parent, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRelatedJobBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up. After a break, it still names the missing view for the
    // message built below the block.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first miss leaves the block at once. If
      // lin_loading and tv_null_tip were both absent, only lin_loading would be named. A view of
      // an unexpected class throws ClassCastException at its cast rather than the missing-view
      // exception.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.list_v;
      ListView listV = (ListView) rootView.findViewById(id);
      if (listV == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = (RelativeLayout) rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = (RelativeLayout) rootView.findViewById(id);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.rl_select_all;
      RelativeLayout rlSelectAll = (RelativeLayout) rootView.findViewById(id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_done2;
      TextView tvDone2 = (TextView) rootView.findViewById(id);
      if (tvDone2 == null) {
        break missingId;
      }

      id = R.id.tv_my_favority;
      TextView tvMyFavority = (TextView) rootView.findViewById(id);
      if (tvMyFavority == null) {
        break missingId;
      }

      id = R.id.tv_null_tip;
      TextView tvNullTip = (TextView) rootView.findViewById(id);
      if (tvNullTip == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups found their view. Casting the root means bind
      // accepts only a tree whose top view is a RelativeLayout.
      return new ActRelatedJobBinding((RelativeLayout) rootView, animationView, cbSelectAll,
          imgBack, linLoading, listV, relEmpty, relMyFavorityTitle, rlCompanyCommentTitle,
          rlSelectAll, tvDone, tvDone2, tvMyFavority, tvNullTip);
    }
    // getResourceName converts the saved id into its resource name, which makes the exception text
    // point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
