/*
 * Wraps the views of the ssb_full_time_job_fragment layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Either inflate overload inflates
 * the layout and hands its root to bind. Bind looks up every required child by id, builds the
 * nested binding for the include_sift view, and calls the private constructor only after all
 * lookups succeed. A missing child stops construction with a NullPointerException that names the
 * first absent id, so every field of a returned instance is non-null. The object only holds view
 * references and keeps no other state.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.views.SSBBannerView;
import com.syridex.zhaopin.views.SSBScreenBoxPositionView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SsbFullTimeJobFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the exact view passed to
   * bind, not a child found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnChoiceJob;

  @NonNull
  public final TextView btnChoiceRecommendJob;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnReleasePosition;

  @NonNull
  public final ImageView imgFragmentNoData;

  @NonNull
  public final ImageView imgHomepageReleasePosition;

  @NonNull
  public final ImageView imgSeekNoData;

  /**
   * Holds the binding that IncludeWorkplazaCityAndSiftBinding.bind returns for the include_sift
   * view, not the view itself, so the included layout is reached through that second binding
   * object.
   */
  @NonNull
  public final IncludeWorkplazaCityAndSiftBinding includeSift;

  @NonNull
  public final LinearLayout linJobEmpty;

  @NonNull
  public final RecyclerView recyclerHomeList;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  @NonNull
  public final RelativeLayout relNoPosition;

  @NonNull
  public final RelativeLayout relSeekNoData;

  @NonNull
  public final SSBBannerView ssbBanner;

  @NonNull
  public final SSBScreenBoxPositionView ssbScreenBox;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFragmentNoData;

  @NonNull
  public final TextView tvFragmentNoData2;

  @NonNull
  public final TextView tvReleasePositionTips1;

  @NonNull
  public final TextView tvReleasePositionTips2;

  @NonNull
  public final TextView tvReleasePositionTitle;

  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling here; the constructor just stores the references.
   */
  private SsbFullTimeJobFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnChoiceJob,
      @NonNull TextView btnChoiceRecommendJob, @NonNull TextView btnRefresh,
      @NonNull TextView btnReleasePosition, @NonNull ImageView imgFragmentNoData,
      @NonNull ImageView imgHomepageReleasePosition, @NonNull ImageView imgSeekNoData,
      @NonNull IncludeWorkplazaCityAndSiftBinding includeSift, @NonNull LinearLayout linJobEmpty,
      @NonNull RecyclerView recyclerHomeList, @NonNull RelativeLayout relImgFragmentNoData,
      @NonNull RelativeLayout relNoPosition, @NonNull RelativeLayout relSeekNoData,
      @NonNull SSBBannerView ssbBanner, @NonNull SSBScreenBoxPositionView ssbScreenBox,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvReleasePositionTips1,
      @NonNull TextView tvReleasePositionTips2, @NonNull TextView tvReleasePositionTitle,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnChoiceJob = btnChoiceJob;
    this.btnChoiceRecommendJob = btnChoiceRecommendJob;
    this.btnRefresh = btnRefresh;
    this.btnReleasePosition = btnReleasePosition;
    this.imgFragmentNoData = imgFragmentNoData;
    this.imgHomepageReleasePosition = imgHomepageReleasePosition;
    this.imgSeekNoData = imgSeekNoData;
    this.includeSift = includeSift;
    this.linJobEmpty = linJobEmpty;
    this.recyclerHomeList = recyclerHomeList;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relNoPosition = relNoPosition;
    this.relSeekNoData = relSeekNoData;
    this.ssbBanner = ssbBanner;
    this.ssbScreenBox = ssbScreenBox;
    this.swipeRefresh = swipeRefresh;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvReleasePositionTips1 = tvReleasePositionTips1;
    this.tvReleasePositionTips2 = tvReleasePositionTips2;
    this.tvReleasePositionTitle = tvReleasePositionTitle;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  /**
   * Returns the same RelativeLayout that bind received, ready to be attached or returned as the
   * view to display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static SsbFullTimeJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsbFullTimeJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because with attachment
    // it would return the parent rather than the layout root; the parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.ssb_full_time_job_fragment, parent, false);
    // Attaching is done by hand after inflation, so a caller passing attachToParent true must also
    // pass a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order; id is set before every lookup so
   * that, when one returns null, the break leaves id holding that view's id.
   */
  @NonNull
  public static SsbFullTimeJobFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; when every lookup
    // succeeds the block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_choice_job;
      TextView btnChoiceJob = rootView.findViewById(id);
      if (btnChoiceJob == null) {
        break missingId;
      }

      id = R.id.btn_choice_recommend_job;
      TextView btnChoiceRecommendJob = rootView.findViewById(id);
      if (btnChoiceRecommendJob == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both btn_refresh and ssb_banner were absent,
      // btn_refresh is checked first and is the one named in the exception.
      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_release_position;
      TextView btnReleasePosition = rootView.findViewById(id);
      if (btnReleasePosition == null) {
        break missingId;
      }

      id = R.id.img_fragment_no_data;
      ImageView imgFragmentNoData = rootView.findViewById(id);
      if (imgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.img_homepage_release_position;
      ImageView imgHomepageReleasePosition = rootView.findViewById(id);
      if (imgHomepageReleasePosition == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.include_sift;
      // Fetched as a plain View because only its binding is kept; the null check must come before
      // IncludeWorkplazaCityAndSiftBinding.bind so that a missing include is reported with this
      // id.
      View includeSift = rootView.findViewById(id);
      if (includeSift == null) {
        break missingId;
      }
      IncludeWorkplazaCityAndSiftBinding binding_includeSift = IncludeWorkplazaCityAndSiftBinding.bind(includeSift);

      id = R.id.lin_job_empty;
      LinearLayout linJobEmpty = rootView.findViewById(id);
      if (linJobEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_home_list;
      RecyclerView recyclerHomeList = rootView.findViewById(id);
      if (recyclerHomeList == null) {
        break missingId;
      }

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = rootView.findViewById(id);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.rel_no_position;
      RelativeLayout relNoPosition = rootView.findViewById(id);
      if (relNoPosition == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data;
      RelativeLayout relSeekNoData = rootView.findViewById(id);
      if (relSeekNoData == null) {
        break missingId;
      }

      id = R.id.ssb_banner;
      SSBBannerView ssbBanner = rootView.findViewById(id);
      if (ssbBanner == null) {
        break missingId;
      }

      id = R.id.ssb_screen_box;
      SSBScreenBoxPositionView ssbScreenBox = rootView.findViewById(id);
      if (ssbScreenBox == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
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

      id = R.id.tv_release_position_tips1;
      TextView tvReleasePositionTips1 = rootView.findViewById(id);
      if (tvReleasePositionTips1 == null) {
        break missingId;
      }

      id = R.id.tv_release_position_tips2;
      TextView tvReleasePositionTips2 = rootView.findViewById(id);
      if (tvReleasePositionTips2 == null) {
        break missingId;
      }

      id = R.id.tv_release_position_title;
      TextView tvReleasePositionTitle = rootView.findViewById(id);
      if (tvReleasePositionTitle == null) {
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

      // Reached only after all lookups succeed; the cast assumes the layout root is a
      // RelativeLayout, and a different root type would throw ClassCastException here.
      return new SsbFullTimeJobFragmentBinding((RelativeLayout) rootView, appbarLayout,
          btnChoiceJob, btnChoiceRecommendJob, btnRefresh, btnReleasePosition, imgFragmentNoData,
          imgHomepageReleasePosition, imgSeekNoData, binding_includeSift, linJobEmpty,
          recyclerHomeList, relImgFragmentNoData, relNoPosition, relSeekNoData, ssbBanner,
          ssbScreenBox, swipeRefresh, tvFragmentNoData, tvFragmentNoData2, tvReleasePositionTips1,
          tvReleasePositionTips2, tvReleasePositionTitle, tvSeekNoData, tvSeekNoData2);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // names the view, for example id/btn_refresh, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
