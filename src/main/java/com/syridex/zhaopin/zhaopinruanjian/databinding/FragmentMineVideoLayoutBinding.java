/*
 * Binds the views of the fragment_mine_video_layout layout to typed fields so callers can reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout detached,
 * add it to the given parent only on request, and then hand the root to bind. bind is also the
 * entry point when the root was inflated elsewhere. It looks up 25 views by id in a fixed order,
 * stops at the first one absent and throws a NullPointerException naming its resource. Only bind
 * calls the private constructor, so every instance holds a reference for every field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentMineVideoLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, held privately and exposed through getRoot; bind casts whatever
   * view it receives to RelativeLayout, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hlcTop;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivPaishe and ivPaishe2 are TextViews despite their prefix; bind assigns findViewById's result
   * to the declared type, so a view of another class under that id throws ClassCastException
   * instead of reaching this field.
   */
  @NonNull
  public final TextView ivPaishe;

  @NonNull
  public final TextView ivPaishe2;

  @NonNull
  public final LinearLayout llJumpTopic;

  @NonNull
  public final LinearLayout llJumpTopic2;

  /**
   * rbAll through rbZw are each found by their own id anywhere under the root, not through rgSift,
   * so bind does not check that they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFx;

  @NonNull
  public final RadioButton rbHj;

  @NonNull
  public final RadioButton rbJlmhsh;

  @NonNull
  public final RadioButton rbTd;

  @NonNull
  public final RadioButton rbZw;

  /**
   * recyclerVideoList is the support-library RecyclerView and refreshList a SmartRefreshLayout, so
   * the layout must declare those same classes for bind's assignments to succeed.
   */
  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relEmptyView;

  /**
   * relVideoEmpty and relVideoEmpty2 are LinearLayouts while relEmptyView is a RelativeLayout; the
   * shared prefix says nothing about their class.
   */
  @NonNull
  public final LinearLayout relVideoEmpty;

  @NonNull
  public final LinearLayout relVideoEmpty2;

  @NonNull
  public final RadioGroup rgSift;

  @NonNull
  public final RelativeLayout rlPaisheTip;

  @NonNull
  public final TextView tvJiangliTip;

  @NonNull
  public final TextView tvJiangliTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVideoPaishe;

  /**
   * Private, so bind is the only way to build an instance and each field is set only after its
   * lookup succeeded; the parameter order must match the argument list bind passes.
   */
  private FragmentMineVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hlcTop, @NonNull ImageView imgEmpty, @NonNull ImageView ivIcon,
      @NonNull TextView ivPaishe, @NonNull TextView ivPaishe2, @NonNull LinearLayout llJumpTopic,
      @NonNull LinearLayout llJumpTopic2, @NonNull RadioButton rbAll, @NonNull RadioButton rbFx,
      @NonNull RadioButton rbHj, @NonNull RadioButton rbJlmhsh, @NonNull RadioButton rbTd,
      @NonNull RadioButton rbZw, @NonNull RecyclerView recyclerVideoList,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout relEmptyView,
      @NonNull LinearLayout relVideoEmpty, @NonNull LinearLayout relVideoEmpty2,
      @NonNull RadioGroup rgSift, @NonNull RelativeLayout rlPaisheTip,
      @NonNull TextView tvJiangliTip, @NonNull TextView tvJiangliTip2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvVideoPaishe) {
    this.rootView = rootView;
    this.hlcTop = hlcTop;
    this.imgEmpty = imgEmpty;
    this.ivIcon = ivIcon;
    this.ivPaishe = ivPaishe;
    this.ivPaishe2 = ivPaishe2;
    this.llJumpTopic = llJumpTopic;
    this.llJumpTopic2 = llJumpTopic2;
    this.rbAll = rbAll;
    this.rbFx = rbFx;
    this.rbHj = rbHj;
    this.rbJlmhsh = rbJlmhsh;
    this.rbTd = rbTd;
    this.rbZw = rbZw;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshList = refreshList;
    this.relEmptyView = relEmptyView;
    this.relVideoEmpty = relVideoEmpty;
    this.relVideoEmpty2 = relVideoEmpty2;
    this.rgSift = rgSift;
    this.rlPaisheTip = rlPaisheTip;
    this.tvJiangliTip = tvJiangliTip;
    this.tvJiangliTip2 = tvJiangliTip2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVideoPaishe = tvVideoPaishe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root comes back unattached and without layout
   * params derived from a parent.
   */
  @NonNull
  public static FragmentMineVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it; a
   * parent passed with false still lets the inflater build the root's layout params without adding
   * the view.
   */
  @NonNull
  public static FragmentMineVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself rather than the
    // parent, which is what bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_mine_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere; it performs no inflation and stores the view references it
   * finds.
   */
  @NonNull
  public static FragmentMineVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error below.
    int id;
    // Labeled block: each failed check breaks out to the throw below and skips the constructor, so
    // only the first missing view in this order is reported even when several are absent.
    missingId: {
      id = R.id.hlc_top;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so a duplicated id deeper in the tree yields whichever is reached first.
      HorizontalScrollView hlcTop = rootView.findViewById(id);
      if (hlcTop == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_paishe;
      TextView ivPaishe = rootView.findViewById(id);
      if (ivPaishe == null) {
        break missingId;
      }

      id = R.id.iv_paishe2;
      TextView ivPaishe2 = rootView.findViewById(id);
      if (ivPaishe2 == null) {
        break missingId;
      }

      id = R.id.ll_jump_topic;
      LinearLayout llJumpTopic = rootView.findViewById(id);
      if (llJumpTopic == null) {
        break missingId;
      }

      id = R.id.ll_jump_topic2;
      LinearLayout llJumpTopic2 = rootView.findViewById(id);
      if (llJumpTopic2 == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_fx;
      RadioButton rbFx = rootView.findViewById(id);
      if (rbFx == null) {
        break missingId;
      }

      id = R.id.rb_hj;
      RadioButton rbHj = rootView.findViewById(id);
      if (rbHj == null) {
        break missingId;
      }

      id = R.id.rb_jlmhsh;
      RadioButton rbJlmhsh = rootView.findViewById(id);
      if (rbJlmhsh == null) {
        break missingId;
      }

      id = R.id.rb_td;
      RadioButton rbTd = rootView.findViewById(id);
      if (rbTd == null) {
        break missingId;
      }

      id = R.id.rb_zw;
      RadioButton rbZw = rootView.findViewById(id);
      if (rbZw == null) {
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

      id = R.id.rel_empty_view;
      RelativeLayout relEmptyView = rootView.findViewById(id);
      if (relEmptyView == null) {
        break missingId;
      }

      id = R.id.rel_video_empty;
      LinearLayout relVideoEmpty = rootView.findViewById(id);
      if (relVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rel_video_empty2;
      LinearLayout relVideoEmpty2 = rootView.findViewById(id);
      if (relVideoEmpty2 == null) {
        break missingId;
      }

      id = R.id.rg_sift;
      RadioGroup rgSift = rootView.findViewById(id);
      if (rgSift == null) {
        break missingId;
      }

      id = R.id.rl_paishe_tip;
      RelativeLayout rlPaisheTip = rootView.findViewById(id);
      if (rlPaisheTip == null) {
        break missingId;
      }

      id = R.id.tv_jiangli_tip;
      TextView tvJiangliTip = rootView.findViewById(id);
      if (tvJiangliTip == null) {
        break missingId;
      }

      id = R.id.tv_jiangli_tip2;
      TextView tvJiangliTip2 = rootView.findViewById(id);
      if (tvJiangliTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_video_paishe;
      TextView tvVideoPaishe = rootView.findViewById(id);
      if (tvVideoPaishe == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the cast of rootView happens here, so a
      // root of the wrong class passes every lookup and fails only at this point.
      return new FragmentMineVideoLayoutBinding((RelativeLayout) rootView, hlcTop, imgEmpty, ivIcon,
          ivPaishe, ivPaishe2, llJumpTopic, llJumpTopic2, rbAll, rbFx, rbHj, rbJlmhsh, rbTd, rbZw,
          recyclerVideoList, refreshList, relEmptyView, relVideoEmpty, relVideoEmpty2, rgSift,
          rlPaisheTip, tvJiangliTip, tvJiangliTip2, tvTitle, tvTitle2, tvVideoPaishe);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, if rb_td
    // were missing, the message would end in id/rb_td.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so callers learn which view is absent
    // instead of meeting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
