/*
 * Wraps the views of the ssb_part_time_job_fragment layout in typed final fields so callers need
 * no lookups of their own. Its layout differs from the full-time variant: there is a single
 * btnChoicePartTimeJob button, the empty-state container is linPartTimeJobEmpty, and only one tips
 * TextView is present. Inflate passes the inflated root to bind, which finds each child by id in a
 * fixed order and wraps include_sift in its own binding. Bind then either builds the instance or
 * throws a NullPointerException naming the first missing id. Because of that check, every field of
 * a returned instance is non-null.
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

public final class SsbPartTimeJobFragmentBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns it unchanged, and bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnChoicePartTimeJob;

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
   * Stores the result of IncludeWorkplazaCityAndSiftBinding.bind on the include_sift view, so the
   * included layout's children are reached through this nested binding rather than through fields
   * here.
   */
  @NonNull
  public final IncludeWorkplazaCityAndSiftBinding includeSift;

  @NonNull
  public final LinearLayout linPartTimeJobEmpty;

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
  public final TextView tvReleasePositionTitle;

  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument checks are
   * repeated here.
   */
  private SsbPartTimeJobFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnChoicePartTimeJob,
      @NonNull TextView btnRefresh, @NonNull TextView btnReleasePosition,
      @NonNull ImageView imgFragmentNoData, @NonNull ImageView imgHomepageReleasePosition,
      @NonNull ImageView imgSeekNoData, @NonNull IncludeWorkplazaCityAndSiftBinding includeSift,
      @NonNull LinearLayout linPartTimeJobEmpty, @NonNull RecyclerView recyclerHomeList,
      @NonNull RelativeLayout relImgFragmentNoData, @NonNull RelativeLayout relNoPosition,
      @NonNull RelativeLayout relSeekNoData, @NonNull SSBBannerView ssbBanner,
      @NonNull SSBScreenBoxPositionView ssbScreenBox, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvFragmentNoData, @NonNull TextView tvFragmentNoData2,
      @NonNull TextView tvReleasePositionTips1, @NonNull TextView tvReleasePositionTitle,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnChoicePartTimeJob = btnChoicePartTimeJob;
    this.btnRefresh = btnRefresh;
    this.btnReleasePosition = btnReleasePosition;
    this.imgFragmentNoData = imgFragmentNoData;
    this.imgHomepageReleasePosition = imgHomepageReleasePosition;
    this.imgSeekNoData = imgSeekNoData;
    this.includeSift = includeSift;
    this.linPartTimeJobEmpty = linPartTimeJobEmpty;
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
    this.tvReleasePositionTitle = tvReleasePositionTitle;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment; the root then gets no
   * parent-derived layout params until a caller adds it somewhere.
   */
  @NonNull
  public static SsbPartTimeJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsbPartTimeJobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so it returns the layout root itself;
    // passing the parent still lets it generate suitable layout params.
    View root = inflater.inflate(R.layout.ssb_part_time_job_fragment, parent, false);
    // Manual attach step: attachToParent true with a null parent fails at addView, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view; the fixed lookup order below decides which id is named when
   * several children are absent.
   */
  @NonNull
  public static SsbPartTimeJobFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw at its end; when all lookups
    // succeed, the block returns the new binding, so the throw is reached only on failure.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      // This id and lin_part_time_job_empty replace the ids the full-time layout uses here, so a
      // full-time layout passed to this bind would fail at this lookup.
      id = R.id.btn_choice_part_time_job;
      TextView btnChoicePartTimeJob = rootView.findViewById(id);
      if (btnChoicePartTimeJob == null) {
        break missingId;
      }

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
      // Kept as a plain View because only the nested binding is stored; checking null first means
      // a missing include is reported under include_sift instead of failing inside the nested
      // bind.
      View includeSift = rootView.findViewById(id);
      if (includeSift == null) {
        break missingId;
      }
      IncludeWorkplazaCityAndSiftBinding binding_includeSift = IncludeWorkplazaCityAndSiftBinding.bind(includeSift);

      id = R.id.lin_part_time_job_empty;
      LinearLayout linPartTimeJobEmpty = rootView.findViewById(id);
      if (linPartTimeJobEmpty == null) {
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

      // Reached only when all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new SsbPartTimeJobFragmentBinding((RelativeLayout) rootView, appbarLayout,
          btnChoicePartTimeJob, btnRefresh, btnReleasePosition, imgFragmentNoData,
          imgHomepageReleasePosition, imgSeekNoData, binding_includeSift, linPartTimeJobEmpty,
          recyclerHomeList, relImgFragmentNoData, relNoPosition, relSeekNoData, ssbBanner,
          ssbScreenBox, swipeRefresh, tvFragmentNoData, tvFragmentNoData2, tvReleasePositionTips1,
          tvReleasePositionTitle, tvSeekNoData, tvSeekNoData2);
    }
    // id still holds the id from the failed step, for example R.id.tv_release_position_title if
    // that lookup returned null; getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
