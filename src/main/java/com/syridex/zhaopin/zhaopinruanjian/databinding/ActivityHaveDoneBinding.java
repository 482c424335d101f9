/*
 * Binds the activity_have_done layout, whose root is a RelativeLayout, to a set of typed, non-null
 * view fields. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * each required id in a fixed order, nests the included title as an IncludeTopTitleBinding, and
 * constructs the object only after all of them are found. A single missing view aborts the whole
 * bind with a NullPointerException naming that id.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.views.ClearEditTextFilter;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every public
 * field is final and set exactly once.
 */
public final class ActivityHaveDoneBinding implements ViewBinding {
  /**
   * Returned through getRoot. It is filled by casting the view handed to bind, so that view must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextFilter editWantPosition;

  @NonNull
  public final SyridexFlowlayoutUtils flowlayoutHaveDone;

  @NonNull
  public final ImageView imgSeekNoData;

  /**
   * Holds a nested binding built from the view found under include_top_title, not the included
   * View itself.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final LinearLayout layHaveDoneSelect;

  @NonNull
  public final LinearLayout linPosition;

  @NonNull
  public final LinearLayout llClearWant;

  @NonNull
  public final ListView lvWantPosition;

  @NonNull
  public final RecyclerView recyclerPosition;

  @NonNull
  public final RecyclerView recyclerPosition1;

  @NonNull
  public final RecyclerView recyclerRecommendPosition;

  @NonNull
  public final RelativeLayout relPositionSearch;

  @NonNull
  public final RelativeLayout relSeekNoData;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvHaveDoneNum;

  @NonNull
  public final TextView tvSeekNoData;

  /**
   * Assigns the checked references as given; all validation happens in bind before this runs.
   */
  private ActivityHaveDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextFilter editWantPosition,
      @NonNull SyridexFlowlayoutUtils flowlayoutHaveDone, @NonNull ImageView imgSeekNoData,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull LinearLayout layHaveDoneSelect,
      @NonNull LinearLayout linPosition, @NonNull LinearLayout llClearWant,
      @NonNull ListView lvWantPosition, @NonNull RecyclerView recyclerPosition,
      @NonNull RecyclerView recyclerPosition1,
      @NonNull RecyclerView recyclerRecommendPosition,
      @NonNull RelativeLayout relPositionSearch, @NonNull RelativeLayout relSeekNoData,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvHaveDoneNum,
      @NonNull TextView tvSeekNoData) {
    this.rootView = rootView;
    this.editWantPosition = editWantPosition;
    this.flowlayoutHaveDone = flowlayoutHaveDone;
    this.imgSeekNoData = imgSeekNoData;
    this.includeTopTitle = includeTopTitle;
    this.layHaveDoneSelect = layHaveDoneSelect;
    this.linPosition = linPosition;
    this.llClearWant = llClearWant;
    this.lvWantPosition = lvWantPosition;
    this.recyclerPosition = recyclerPosition;
    this.recyclerPosition1 = recyclerPosition1;
    this.recyclerRecommendPosition = recyclerRecommendPosition;
    this.relPositionSearch = relPositionSearch;
    this.relSeekNoData = relSeekNoData;
    this.relTitle = relTitle;
    this.tvHaveDoneNum = tvHaveDoneNum;
    this.tvSeekNoData = tvSeekNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityHaveDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false makes the inflater return this layout's root rather than parent,
   * which is what bind needs. Giving the parent still lets the root receive layout parameters
   * suited to that parent.
   */
  @NonNull
  public static ActivityHaveDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_have_done, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach above happens first, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups use findViewById, which searches the given view and all its descendants. Because the
   * block is left at the first null, only the earliest missing id in this order is reported. For
   * example, if both recycler_position and tv_seek_no_data are absent, the message names
   * recycler_position.
   */
  @NonNull
  public static ActivityHaveDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_want_position;
      ClearEditTextFilter editWantPosition = rootView.findViewById(id);
      if (editWantPosition == null) {
        break missingId;
      }

      id = R.id.flowlayout_have_done;
      SyridexFlowlayoutUtils flowlayoutHaveDone = rootView.findViewById(id);
      if (flowlayoutHaveDone == null) {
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
      // Only the included root is checked here; IncludeTopTitleBinding.bind handles its children,
      // and any exception it throws passes straight through.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.lay_have_done_select;
      LinearLayout layHaveDoneSelect = rootView.findViewById(id);
      if (layHaveDoneSelect == null) {
        break missingId;
      }

      id = R.id.lin_position;
      LinearLayout linPosition = rootView.findViewById(id);
      if (linPosition == null) {
        break missingId;
      }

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

      id = R.id.recycler_position;
      RecyclerView recyclerPosition = rootView.findViewById(id);
      if (recyclerPosition == null) {
        break missingId;
      }

      id = R.id.recycler_position1;
      RecyclerView recyclerPosition1 = rootView.findViewById(id);
      if (recyclerPosition1 == null) {
        break missingId;
      }

      id = R.id.recycler_recommend_position;
      RecyclerView recyclerRecommendPosition = rootView.findViewById(id);
      if (recyclerRecommendPosition == null) {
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

      id = R.id.tv_have_done_num;
      TextView tvHaveDoneNum = rootView.findViewById(id);
      if (tvHaveDoneNum == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong type fails with
      // ClassCastException rather than a missing-view error.
      return new ActivityHaveDoneBinding((RelativeLayout) rootView, editWantPosition,
          flowlayoutHaveDone, imgSeekNoData, binding_includeTopTitle, layHaveDoneSelect,
          linPosition, llClearWant, lvWantPosition, recyclerPosition, recyclerPosition1,
          recyclerRecommendPosition, relPositionSearch, relSeekNoData, relTitle, tvHaveDoneNum,
          tvSeekNoData);
    }
    // Reached only through a break, at which point id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
