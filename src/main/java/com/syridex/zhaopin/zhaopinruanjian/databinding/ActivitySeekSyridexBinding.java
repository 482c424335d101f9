/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without repeated
 * lookups. Either inflate overload inflates the layout resource and hands its root to bind. bind
 * looks up each required child by its resource id, wraps the included header subtree in its own
 * binding, and passes everything to the private constructor. Callers that already have a view tree
 * call bind directly. An instance holds only references; it keeps no other state and does not
 * follow later changes to the view tree.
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
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.views.ClearEditTextFilter;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds direct references to the views of the activity_seek_syridex layout, whose root is a
 * RelativeLayout. Instances come only from bind(), so each field is non-null once an instance
 * exists.
 */
public final class ActivitySeekSyridexBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, so the ViewBinding interface
   * can return the exact RelativeLayout type instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from the matching lookup in bind,
   * so a field refers to the same view object for the whole life of the binding.
   */
  @NonNull
  public final AutoRefreshLayout autoRefresh;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ClearEditTextFilter editWantPosition;

  @NonNull
  public final SyridexFlowlayoutUtils gridHotCompany;

  @NonNull
  public final SyridexFlowlayoutUtils gridHotSeek;

  @NonNull
  public final SyridexFlowlayoutUtils gridNewSeek;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgDeleteHistorySearch;

  @NonNull
  public final ImageView imgFragmentNoData;

  @NonNull
  public final ImageView imgSeekNoData;

  @NonNull
  public final ListView listviewSeekResults;

  @NonNull
  public final LinearLayout llCityJumpWant;

  @NonNull
  public final LinearLayout llClearWant;

  @NonNull
  public final ListView lvWantPosition;

  @NonNull
  public final RelativeLayout relHotCompany;

  @NonNull
  public final RelativeLayout relHotSeek;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  @NonNull
  public final RelativeLayout relNewSeek;

  /**
   * Unlike the other fields, this is not a view but a nested binding built from the view found
   * under rel_screen_top2, so the children of that included layout are reached through its own
   * fields.
   */
  @NonNull
  public final ItemListviewHeader32Binding relScreenTop2;

  @NonNull
  public final RelativeLayout relSearchResults;

  @NonNull
  public final RelativeLayout relSeekFrame;

  @NonNull
  public final RelativeLayout relSeekNoData2;

  @NonNull
  public final RelativeLayout relSeekTitle;

  @NonNull
  public final RelativeLayout relSeekTitleFit;

  @NonNull
  public final RelativeLayout relSubmit;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvFragmentNoData;

  @NonNull
  public final TextView tvFragmentNoData2;

  @NonNull
  public final TextView tvHotCompany;

  @NonNull
  public final TextView tvHotSeek;

  @NonNull
  public final TextView tvNewSeek;

  @NonNull
  public final TextView tvSeekCancel;

  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores references and checks nothing.
   */
  private ActivitySeekSyridexBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoRefreshLayout autoRefresh, @NonNull TextView btnRefresh,
      @NonNull ClearEditTextFilter editWantPosition,
      @NonNull SyridexFlowlayoutUtils gridHotCompany,
      @NonNull SyridexFlowlayoutUtils gridHotSeek,
      @NonNull SyridexFlowlayoutUtils gridNewSeek, @NonNull ImageView imgBackground,
      @NonNull ImageView imgDeleteHistorySearch, @NonNull ImageView imgFragmentNoData,
      @NonNull ImageView imgSeekNoData, @NonNull ListView listviewSeekResults,
      @NonNull LinearLayout llCityJumpWant, @NonNull LinearLayout llClearWant,
      @NonNull ListView lvWantPosition, @NonNull RelativeLayout relHotCompany,
      @NonNull RelativeLayout relHotSeek, @NonNull RelativeLayout relImgFragmentNoData,
      @NonNull RelativeLayout relNewSeek, @NonNull ItemListviewHeader32Binding relScreenTop2,
      @NonNull RelativeLayout relSearchResults, @NonNull RelativeLayout relSeekFrame,
      @NonNull RelativeLayout relSeekNoData2, @NonNull RelativeLayout relSeekTitle,
      @NonNull RelativeLayout relSeekTitleFit, @NonNull RelativeLayout relSubmit,
      @NonNull TextView tvCitySelect, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvHotCompany,
      @NonNull TextView tvHotSeek, @NonNull TextView tvNewSeek, @NonNull TextView tvSeekCancel,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.autoRefresh = autoRefresh;
    this.btnRefresh = btnRefresh;
    this.editWantPosition = editWantPosition;
    this.gridHotCompany = gridHotCompany;
    this.gridHotSeek = gridHotSeek;
    this.gridNewSeek = gridNewSeek;
    this.imgBackground = imgBackground;
    this.imgDeleteHistorySearch = imgDeleteHistorySearch;
    this.imgFragmentNoData = imgFragmentNoData;
    this.imgSeekNoData = imgSeekNoData;
    this.listviewSeekResults = listviewSeekResults;
    this.llCityJumpWant = llCityJumpWant;
    this.llClearWant = llClearWant;
    this.lvWantPosition = lvWantPosition;
    this.relHotCompany = relHotCompany;
    this.relHotSeek = relHotSeek;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relNewSeek = relNewSeek;
    this.relScreenTop2 = relScreenTop2;
    this.relSearchResults = relSearchResults;
    this.relSeekFrame = relSeekFrame;
    this.relSeekNoData2 = relSeekNoData2;
    this.relSeekTitle = relSeekTitle;
    this.relSeekTitleFit = relSeekTitleFit;
    this.relSubmit = relSubmit;
    this.tvCitySelect = tvCitySelect;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvHotCompany = tvHotCompany;
    this.tvHotSeek = tvHotSeek;
    this.tvNewSeek = tvNewSeek;
    this.tvSeekCancel = tvSeekCancel;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  /**
   * Returns the view given to bind, narrowed to RelativeLayout, which is allowed because it
   * overrides the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes are not applied until the view is added to some container.
   */
  @NonNull
  public static ActivitySeekSyridexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekSyridexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply LayoutParams for the root, while keeping
    // the value returned by inflate the layout root itself rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_seek_syridex, parent, false);
    // A caller passing true must also pass a non-null parent, because with a null parent this
    // branch throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, on the same tree in both cases, so the lookups give the
    // same result whether or not a parent was used.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's RelativeLayout root with every listed id beneath it.
   * Lookups run in the order written here and stop at the first missing id, so ids after it are
   * never checked.
   */
  @NonNull
  public static ActivitySeekSyridexBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message at the end relies on.
    int id;
    // Labeled block used as a shared failure exit: every null lookup breaks out here instead of
    // repeating the throw, and only a full set of found views reaches the return inside.
    missingId: {
      id = R.id.auto_refresh;
      // findViewById is generic, so this assignment casts the result; a view that has this id but
      // a different class raises ClassCastException here rather than the missing-view error.
      AutoRefreshLayout autoRefresh = rootView.findViewById(id);
      if (autoRefresh == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.edit_want_position;
      ClearEditTextFilter editWantPosition = rootView.findViewById(id);
      if (editWantPosition == null) {
        break missingId;
      }

      id = R.id.grid_hot_company;
      SyridexFlowlayoutUtils gridHotCompany = rootView.findViewById(id);
      if (gridHotCompany == null) {
        break missingId;
      }

      id = R.id.grid_hot_seek;
      SyridexFlowlayoutUtils gridHotSeek = rootView.findViewById(id);
      if (gridHotSeek == null) {
        break missingId;
      }

      id = R.id.grid_new_seek;
      SyridexFlowlayoutUtils gridNewSeek = rootView.findViewById(id);
      if (gridNewSeek == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_delete_history_search;
      ImageView imgDeleteHistorySearch = rootView.findViewById(id);
      if (imgDeleteHistorySearch == null) {
        break missingId;
      }

      id = R.id.img_fragment_no_data;
      ImageView imgFragmentNoData = rootView.findViewById(id);
      if (imgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.listview_seek_results;
      ListView listviewSeekResults = rootView.findViewById(id);
      if (listviewSeekResults == null) {
        break missingId;
      }

      id = R.id.ll_city_jump_want;
      LinearLayout llCityJumpWant = rootView.findViewById(id);
      if (llCityJumpWant == null) {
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

      id = R.id.rel_hot_company;
      RelativeLayout relHotCompany = rootView.findViewById(id);
      if (relHotCompany == null) {
        break missingId;
      }

      id = R.id.rel_hot_seek;
      RelativeLayout relHotSeek = rootView.findViewById(id);
      if (relHotSeek == null) {
        break missingId;
      }

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = rootView.findViewById(id);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.rel_new_seek;
      RelativeLayout relNewSeek = rootView.findViewById(id);
      if (relNewSeek == null) {
        break missingId;
      }

      id = R.id.rel_screen_top2;
      // Kept as a plain View because it is the root of an included layout, which is wrapped by its
      // own binding class below instead of being stored directly.
      View relScreenTop2 = rootView.findViewById(id);
      if (relScreenTop2 == null) {
        break missingId;
      }
      // Wrapped only after the null check passes; any exception from the nested bind propagates
      // out of this method, and no binding is returned.
      ItemListviewHeader32Binding binding_relScreenTop2 = ItemListviewHeader32Binding.bind(relScreenTop2);

      id = R.id.rel_search_results;
      RelativeLayout relSearchResults = rootView.findViewById(id);
      if (relSearchResults == null) {
        break missingId;
      }

      id = R.id.rel_seek_frame;
      RelativeLayout relSeekFrame = rootView.findViewById(id);
      if (relSeekFrame == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data2;
      RelativeLayout relSeekNoData2 = rootView.findViewById(id);
      if (relSeekNoData2 == null) {
        break missingId;
      }

      id = R.id.rel_seek_title;
      RelativeLayout relSeekTitle = rootView.findViewById(id);
      if (relSeekTitle == null) {
        break missingId;
      }

      id = R.id.rel_seek_title_fit;
      RelativeLayout relSeekTitleFit = rootView.findViewById(id);
      if (relSeekTitleFit == null) {
        break missingId;
      }

      id = R.id.rel_submit;
      RelativeLayout relSubmit = rootView.findViewById(id);
      if (relSubmit == null) {
        break missingId;
      }

      id = R.id.tv_city_select;
      TextView tvCitySelect = rootView.findViewById(id);
      if (tvCitySelect == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data;
      TextView tvFragmentNoData = rootView.findViewById(id);
      if (tvFragmentNoData == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data2;
      TextView tvFragmentNoData2 = rootView.findViewById(id);
      if (tvFragmentNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_company;
      TextView tvHotCompany = rootView.findViewById(id);
      if (tvHotCompany == null) {
        break missingId;
      }

      id = R.id.tv_hot_seek;
      TextView tvHotSeek = rootView.findViewById(id);
      if (tvHotSeek == null) {
        break missingId;
      }

      id = R.id.tv_new_seek;
      TextView tvNewSeek = rootView.findViewById(id);
      if (tvNewSeek == null) {
        break missingId;
      }

      id = R.id.tv_seek_cancel;
      TextView tvSeekCancel = rootView.findViewById(id);
      if (tvSeekCancel == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data2;
      TextView tvSeekNoData2 = rootView.findViewById(id);
      if (tvSeekNoData2 == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; binding any other view type throws
      // ClassCastException, and only after all the lookups above have succeeded.
      return new ActivitySeekSyridexBinding((RelativeLayout) rootView, autoRefresh, btnRefresh,
          editWantPosition, gridHotCompany, gridHotSeek, gridNewSeek, imgBackground,
          imgDeleteHistorySearch, imgFragmentNoData, imgSeekNoData, listviewSeekResults,
          llCityJumpWant, llClearWant, lvWantPosition, relHotCompany, relHotSeek,
          relImgFragmentNoData, relNewSeek, binding_relScreenTop2, relSearchResults, relSeekFrame,
          relSeekNoData2, relSeekTitle, relSeekTitleFit, relSubmit, tvCitySelect, tvFragmentNoData,
          tvFragmentNoData2, tvHotCompany, tvHotSeek, tvNewSeek, tvSeekCancel, tvSeekNoData,
          tvSeekNoData2);
    }
    // Converts the numeric id into its full resource name in package:type/entry form so the
    // message names the XML id; getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always refers to the first required view the tree lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
