/*
 * Gives callers typed access to the thirteen views of the act_partjob_list layout, rooted at a
 * RelativeLayout, including views of type ClearEditTextFilter and SyridexFlowlayoutUtils. The
 * inflate overloads create the layout and hand its root to bind. bind finds each view by ID, wraps
 * include_top_title in an IncludeTopTitleBinding, and builds the binding only when no lookup
 * fails. Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.views.ClearEditTextFilter;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActPartjobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the generic result of findViewById to this type, so the layout must declare a
   * ClearEditTextFilter under edit_want_position; any other class fails with ClassCastException.
   */
  @NonNull
  public final ClearEditTextFilter editWantPosition;

  /**
   * fluOffline and fluOnline share one type and are told apart only by their IDs, flu_offline and
   * flu_online.
   */
  @NonNull
  public final SyridexFlowlayoutUtils fluOffline;

  @NonNull
  public final SyridexFlowlayoutUtils fluOnline;

  @NonNull
  public final ImageView imgSeekNoData;

  /**
   * A binding over the include_top_title view rather than the view itself, produced in bind after
   * the null check.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final LinearLayout llClearWant;

  @NonNull
  public final ListView lvWantPosition;

  @NonNull
  public final RelativeLayout relPositionSearch;

  @NonNull
  public final RelativeLayout relSeekNoData;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSeekNoData;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments as given and
   * relies on bind's checks.
   */
  private ActPartjobListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextFilter editWantPosition, @NonNull SyridexFlowlayoutUtils fluOffline,
      @NonNull SyridexFlowlayoutUtils fluOnline, @NonNull ImageView imgSeekNoData,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull LinearLayout llClearWant,
      @NonNull ListView lvWantPosition, @NonNull RelativeLayout relPositionSearch,
      @NonNull RelativeLayout relSeekNoData, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvOffline, @NonNull TextView tvOnline, @NonNull TextView tvSeekNoData) {
    this.rootView = rootView;
    this.editWantPosition = editWantPosition;
    this.fluOffline = fluOffline;
    this.fluOnline = fluOnline;
    this.imgSeekNoData = imgSeekNoData;
    this.includeTopTitle = includeTopTitle;
    this.llClearWant = llClearWant;
    this.lvWantPosition = lvWantPosition;
    this.relPositionSearch = relPositionSearch;
    this.relSeekNoData = relSeekNoData;
    this.relTitle = relTitle;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvSeekNoData = tvSeekNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPartjobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPartjobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root. The parent, if any, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.act_partjob_list, parent, false);
    // Attachment is done manually. A true attachToParent requires a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPartjobListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // For example, if lv_want_position is missing, id still holds R.id.lv_want_position at the
    // break, and the lookups from rel_position_search through tv_seek_no_data are skipped.
    missingId: {
      id = R.id.edit_want_position;
      ClearEditTextFilter editWantPosition = rootView.findViewById(id);
      if (editWantPosition == null) {
        break missingId;
      }

      id = R.id.flu_offline;
      SyridexFlowlayoutUtils fluOffline = rootView.findViewById(id);
      if (fluOffline == null) {
        break missingId;
      }

      id = R.id.flu_online;
      SyridexFlowlayoutUtils fluOnline = rootView.findViewById(id);
      if (fluOnline == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Only reached once the include's root was found; its binding replaces the raw view in the
      // result.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.ll_clear_want;
      LinearLayout llClearWant = rootView.findViewById(id);
      if (llClearWant == null) {
        break missingId;
      }

      id = R.id.lv_want_position;
      ListView lvWantPosition = rootView.findViewById(id);
      if (lvWantPosition == null) {
        break missingId;
      }

      id = R.id.rel_position_search;
      RelativeLayout relPositionSearch = rootView.findViewById(id);
      if (relPositionSearch == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data;
      RelativeLayout relSeekNoData = rootView.findViewById(id);
      if (relSeekNoData == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new ActPartjobListBinding((RelativeLayout) rootView, editWantPosition, fluOffline,
          fluOnline, imgSeekNoData, binding_includeTopTitle, llClearWant, lvWantPosition,
          relPositionSearch, relSeekNoData, relTitle, tvOffline, tvOnline, tvSeekNoData);
    }
    // getResourceName yields the full package:type/entry name of the first ID that failed, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
