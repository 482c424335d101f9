/*
 * Binds the act_topic_detail layout, rooted at a RelativeLayout, to sixteen typed view fields.
 * These include an AppBarLayout and a RecyclerView from the support libraries and a
 * SmartRefreshLayout. Construction always passes through bind: the inflate overloads create the
 * view tree and hand its root to bind. bind looks up all sixteen ids, stops at the first absent
 * one and reports it by resource name, and otherwise calls the private constructor. Every field is
 * final, so a binding reflects one inflated tree for its whole life.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed with the android.support design class; the view declared in the layout must be of this
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgBackWorkDetails;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final LinearLayout relMyResumeAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  /**
   * rl_paishe and rl_paishe1 are separate ids of different types, RelativeLayout here and
   * LinearLayout below, so one cannot stand in for the other.
   */
  @NonNull
  public final RelativeLayout rlPaishe;

  @NonNull
  public final LinearLayout rlPaishe1;

  @NonNull
  public final ImageView shareJobdetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPosName;

  @NonNull
  public final TextView tvRemen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZuixin;

  /**
   * Only bind calls this, after each of the sixteen lookups has passed its null check.
   */
  private ActTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView imgBackWorkDetails,
      @NonNull RecyclerView recyclerVideoList, @NonNull SmartRefreshLayout refreshList,
      @NonNull LinearLayout relMyResumeAll, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull RelativeLayout rlPaishe,
      @NonNull LinearLayout rlPaishe1, @NonNull ImageView shareJobdetails,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvPosName,
      @NonNull TextView tvRemen, @NonNull TextView tvTitle, @NonNull TextView tvZuixin) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imgBackWorkDetails = imgBackWorkDetails;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshList = refreshList;
    this.relMyResumeAll = relMyResumeAll;
    this.rlBack = rlBack;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.rlPaishe = rlPaishe;
    this.rlPaishe1 = rlPaishe1;
    this.shareJobdetails = shareJobdetails;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvPosName = tvPosName;
    this.tvRemen = tvRemen;
    this.tvTitle = tvTitle;
    this.tvZuixin = tvZuixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * layout params from, so the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static ActTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, addView on a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ActTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // findViewById is generic, so each assignment casts to the declared type. A view found under
    // an id but of another class throws ClassCastException before its null check, rather than
    // being reported as missing.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.img_back_work_details;
      ImageView imgBackWorkDetails = rootView.findViewById(R.id.img_back_work_details);
      if (imgBackWorkDetails == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = rootView.findViewById(R.id.recycler_video_list);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(R.id.refresh_list);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_my_resume_all;
      LinearLayout relMyResumeAll = rootView.findViewById(R.id.rel_my_resume_all);
      if (relMyResumeAll == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(R.id.rl_company_comment_title);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.rl_paishe;
      RelativeLayout rlPaishe = rootView.findViewById(R.id.rl_paishe);
      if (rlPaishe == null) {
        break missingId;
      }

      id = R.id.rl_paishe1;
      LinearLayout rlPaishe1 = rootView.findViewById(R.id.rl_paishe1);
      if (rlPaishe1 == null) {
        break missingId;
      }

      id = R.id.share_jobdetails;
      ImageView shareJobdetails = rootView.findViewById(R.id.share_jobdetails);
      if (shareJobdetails == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pos_name;
      TextView tvPosName = rootView.findViewById(R.id.tv_pos_name);
      if (tvPosName == null) {
        break missingId;
      }

      id = R.id.tv_remen;
      TextView tvRemen = rootView.findViewById(R.id.tv_remen);
      if (tvRemen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zuixin;
      TextView tvZuixin = rootView.findViewById(R.id.tv_zuixin);
      if (tvZuixin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two of the six TextViews, would still compile but bind the wrong views to those fields.
      return new ActTopicDetailBinding((RelativeLayout) rootView, appbarLayout, imgBackWorkDetails,
          recyclerVideoList, refreshList, relMyResumeAll, rlBack, rlCompanyCommentTitle, rlPaishe,
          rlPaishe1, shareJobdetails, tvContent, tvCount, tvPosName, tvRemen, tvTitle, tvZuixin);
    }
    // id holds the id of the failed lookup, and getResourceName converts it to its
    // package:type/entry name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
