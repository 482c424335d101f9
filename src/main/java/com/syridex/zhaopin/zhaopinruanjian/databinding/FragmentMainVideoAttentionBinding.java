/*
 * Connects the views of the fragment_main_video_attention layout to typed fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and then hands the root to bind. bind finds fifteen child views by id and passes
 * them to the private constructor, which stores each in a final field. A missing id stops
 * construction with a NullPointerException that names the id. getRoot gives back the root view,
 * which must be a RelativeLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentMainVideoAttentionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the passed view to RelativeLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once by the constructor from a lookup that bind has
   * already checked, so none is null on a constructed binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final ImageView ivCloseAll;

  @NonNull
  public final LinearLayout llInsert;

  @NonNull
  public final LinearLayout llTuijianEmpty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RecyclerView ryEmpty;

  @NonNull
  public final TextView tvFuTitle;

  @NonNull
  public final TextView tvGotoAttention;

  @NonNull
  public final TextView tvJumpBook;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Private, so instances come only from bind. Several parameters share a type (four TextViews,
   * three LinearLayouts, two RecyclerViews), so a swapped argument in bind would still compile but
   * bind the wrong view.
   */
  private FragmentMainVideoAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout header, @NonNull LinearLayout header2, @NonNull ImageView ivCloseAll,
      @NonNull LinearLayout llInsert, @NonNull LinearLayout llTuijianEmpty,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshList,
      @NonNull RecyclerView ryEmpty, @NonNull TextView tvFuTitle, @NonNull TextView tvGotoAttention,
      @NonNull TextView tvJumpBook, @NonNull TextView tvTip, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fab = fab;
    this.header = header;
    this.header2 = header2;
    this.ivCloseAll = ivCloseAll;
    this.llInsert = llInsert;
    this.llTuijianEmpty = llTuijianEmpty;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.ryEmpty = ryEmpty;
    this.tvFuTitle = tvFuTitle;
    this.tvGotoAttention = tvGotoAttention;
    this.tvJumpBook = tvJumpBook;
    this.tvTip = tvTip;
    this.vf = vf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no LayoutParams generated from a parent.
   */
  @NonNull
  public static FragmentMainVideoAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is still used to build the root's LayoutParams; adding
    // happens separately below. If attachToParent is true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_main_video_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout that lacks any required id fails here rather than at
    // first use of a field.
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and leaves the labelled block at the first null; the
   * binding is built only if all fifteen lookups succeed. Example: if both fab and vf were absent,
   * the fab lookup breaks out first, so id still holds R.id.fab and the message names fab, not vf.
   */
  @NonNull
  public static FragmentMainVideoAttentionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The return is the block's last statement, so the code after the block runs only after a
    // break from a failed lookup.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches rootView and its descendants. The cast is not checked against the
      // layout, so a view with this id but another class throws ClassCastException instead of
      // taking the missing-view path.
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayout header2 = (LinearLayout) rootView.findViewById(id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.iv_close_all;
      ImageView ivCloseAll = (ImageView) rootView.findViewById(id);
      if (ivCloseAll == null) {
        break missingId;
      }

      id = R.id.ll_insert;
      LinearLayout llInsert = (LinearLayout) rootView.findViewById(id);
      if (llInsert == null) {
        break missingId;
      }

      id = R.id.ll_tuijian_empty;
      LinearLayout llTuijianEmpty = (LinearLayout) rootView.findViewById(id);
      if (llTuijianEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.ry_empty;
      RecyclerView ryEmpty = (RecyclerView) rootView.findViewById(id);
      if (ryEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fu_title;
      TextView tvFuTitle = (TextView) rootView.findViewById(id);
      if (tvFuTitle == null) {
        break missingId;
      }

      id = R.id.tv_goto_attention;
      TextView tvGotoAttention = (TextView) rootView.findViewById(id);
      if (tvGotoAttention == null) {
        break missingId;
      }

      id = R.id.tv_jump_book;
      TextView tvJumpBook = (TextView) rootView.findViewById(id);
      if (tvJumpBook == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = (ViewFlipper) rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new FragmentMainVideoAttentionBinding((RelativeLayout) rootView, appbarLayout, fab,
          header, header2, ivCloseAll, llInsert, llTuijianEmpty, recyclerList, refreshList, ryEmpty,
          tvFuTitle, tvGotoAttention, tvJumpBook, tvTip, vf);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
