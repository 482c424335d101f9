/*
 * Holds direct references to the views of the R.layout.activity_enterprise_credit layout, so
 * callers reach them without repeated lookups. inflate builds the view tree and hands it to bind,
 * and bind can also be called on an existing tree. bind is the only caller of the private
 * constructor. It looks up each required view by ID and throws a NullPointerException naming the
 * first one it cannot find, so a built instance never holds a null field. The view under
 * R.id.activity_top_title is wrapped in its own ActivityTopTitleBinding rather than exposed as a
 * bare view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to one view
 * tree; a new tree needs a new call to bind or inflate.
 */
public final class ActivityEnterpriseCreditBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; bind casts the view it is given to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by passing the view found under R.id.activity_top_title to
   * ActivityTopTitleBinding.bind.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconDayu2;

  @NonNull
  public final ImageView iconDayu3;

  @NonNull
  public final ImageView iconDayu4;

  @NonNull
  public final ImageView iconDayu7;

  @NonNull
  public final ImageView imgCreditBack;

  @NonNull
  public final ImageView imgCreditTip;

  @NonNull
  public final ImageView imgHalfCircle;

  @NonNull
  public final ImageView imgIcon4;

  @NonNull
  public final ImageView imgIcon5;

  @NonNull
  public final ImageView imgIcon6;

  @NonNull
  public final ImageView imgIcon9;

  @NonNull
  public final LinearLayout linBody;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final RelativeLayout relComInfo;

  @NonNull
  public final RelativeLayout relComLicense;

  @NonNull
  public final RelativeLayout relComReleasePosition;

  @NonNull
  public final RelativeLayout relComVideo;

  @NonNull
  public final TextView textComInfo;

  @NonNull
  public final TextView textComInfoFinish;

  @NonNull
  public final TextView textComInfoLuzhi;

  @NonNull
  public final TextView textComInfoRelease;

  @NonNull
  public final TextView textComInfoRenzheng;

  @NonNull
  public final TextView textCreditScore;

  @NonNull
  public final TextView textCreditTip;

  @NonNull
  public final TextView textLicense;

  @NonNull
  public final TextView textReleasePosition;

  @NonNull
  public final TextView textVideo;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. Many
   * parameters share a type (seven ImageView, four RelativeLayout, ten TextView), so a swapped
   * argument in bind would still compile and silently point a field at the wrong view; keep this
   * order and the call in bind in step.
   */
  private ActivityEnterpriseCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull LottieAnimationView animationView, @NonNull ImageView iconDayu2,
      @NonNull ImageView iconDayu3, @NonNull ImageView iconDayu4, @NonNull ImageView iconDayu7,
      @NonNull ImageView imgCreditBack, @NonNull ImageView imgCreditTip,
      @NonNull ImageView imgHalfCircle, @NonNull ImageView imgIcon4, @NonNull ImageView imgIcon5,
      @NonNull ImageView imgIcon6, @NonNull ImageView imgIcon9, @NonNull LinearLayout linBody,
      @NonNull LinearLayout linLoading, @NonNull RelativeLayout relComInfo,
      @NonNull RelativeLayout relComLicense, @NonNull RelativeLayout relComReleasePosition,
      @NonNull RelativeLayout relComVideo, @NonNull TextView textComInfo,
      @NonNull TextView textComInfoFinish, @NonNull TextView textComInfoLuzhi,
      @NonNull TextView textComInfoRelease, @NonNull TextView textComInfoRenzheng,
      @NonNull TextView textCreditScore, @NonNull TextView textCreditTip,
      @NonNull TextView textLicense, @NonNull TextView textReleasePosition,
      @NonNull TextView textVideo) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.animationView = animationView;
    this.iconDayu2 = iconDayu2;
    this.iconDayu3 = iconDayu3;
    this.iconDayu4 = iconDayu4;
    this.iconDayu7 = iconDayu7;
    this.imgCreditBack = imgCreditBack;
    this.imgCreditTip = imgCreditTip;
    this.imgHalfCircle = imgHalfCircle;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgIcon9 = imgIcon9;
    this.linBody = linBody;
    this.linLoading = linLoading;
    this.relComInfo = relComInfo;
    this.relComLicense = relComLicense;
    this.relComReleasePosition = relComReleasePosition;
    this.relComVideo = relComVideo;
    this.textComInfo = textComInfo;
    this.textComInfoFinish = textComInfoFinish;
    this.textComInfoLuzhi = textComInfoLuzhi;
    this.textComInfoRelease = textComInfoRelease;
    this.textComInfoRenzheng = textComInfoRenzheng;
    this.textCreditScore = textCreditScore;
    this.textCreditTip = textCreditTip;
    this.textLicense = textLicense;
    this.textReleasePosition = textReleasePosition;
    this.textVideo = textVideo;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
    // no container to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent says, so the inflater returns the layout's own
    // root rather than the parent; the parent, if given, still supplies fitting layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_enterprise_credit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception comes after the tree
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCreditBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step; after a failed lookup it still names that view,
    // and the error message after the block relies on this.
    int id;
    // Labeled block: a failed lookup breaks out and skips the return, so reaching the code after
    // the block always means a required view is missing. Lookups run in a fixed order and stop at
    // the first absent view; for example, if both icon_dayu3 and text_video are absent, only
    // icon_dayu3 is reported.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Reached only once the view exists, so the nested bind is never handed null.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.animation_view;
      // The cast assumes the layout declares this ID on a LottieAnimationView; any other view type
      // throws ClassCastException here instead of the missing-view error, and the same holds for
      // every cast below.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.icon_dayu2;
      ImageView iconDayu2 = (ImageView) rootView.findViewById(id);
      if (iconDayu2 == null) {
        break missingId;
      }

      id = R.id.icon_dayu3;
      ImageView iconDayu3 = (ImageView) rootView.findViewById(id);
      if (iconDayu3 == null) {
        break missingId;
      }

      id = R.id.icon_dayu4;
      ImageView iconDayu4 = (ImageView) rootView.findViewById(id);
      if (iconDayu4 == null) {
        break missingId;
      }

      id = R.id.icon_dayu7;
      ImageView iconDayu7 = (ImageView) rootView.findViewById(id);
      if (iconDayu7 == null) {
        break missingId;
      }

      id = R.id.img_credit_back;
      ImageView imgCreditBack = (ImageView) rootView.findViewById(id);
      if (imgCreditBack == null) {
        break missingId;
      }

      id = R.id.img_credit_tip;
      ImageView imgCreditTip = (ImageView) rootView.findViewById(id);
      if (imgCreditTip == null) {
        break missingId;
      }

      id = R.id.img_half_circle;
      ImageView imgHalfCircle = (ImageView) rootView.findViewById(id);
      if (imgHalfCircle == null) {
        break missingId;
      }

      id = R.id.img_icon4;
      ImageView imgIcon4 = (ImageView) rootView.findViewById(id);
      if (imgIcon4 == null) {
        break missingId;
      }

      id = R.id.img_icon5;
      ImageView imgIcon5 = (ImageView) rootView.findViewById(id);
      if (imgIcon5 == null) {
        break missingId;
      }

      id = R.id.img_icon6;
      ImageView imgIcon6 = (ImageView) rootView.findViewById(id);
      if (imgIcon6 == null) {
        break missingId;
      }

      id = R.id.img_icon9;
      ImageView imgIcon9 = (ImageView) rootView.findViewById(id);
      if (imgIcon9 == null) {
        break missingId;
      }

      id = R.id.lin_body;
      LinearLayout linBody = (LinearLayout) rootView.findViewById(id);
      if (linBody == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.rel_com_info;
      RelativeLayout relComInfo = (RelativeLayout) rootView.findViewById(id);
      if (relComInfo == null) {
        break missingId;
      }

      id = R.id.rel_com_license;
      RelativeLayout relComLicense = (RelativeLayout) rootView.findViewById(id);
      if (relComLicense == null) {
        break missingId;
      }

      id = R.id.rel_com_release_position;
      RelativeLayout relComReleasePosition = (RelativeLayout) rootView.findViewById(id);
      if (relComReleasePosition == null) {
        break missingId;
      }

      id = R.id.rel_com_video;
      RelativeLayout relComVideo = (RelativeLayout) rootView.findViewById(id);
      if (relComVideo == null) {
        break missingId;
      }

      id = R.id.text_com_info;
      TextView textComInfo = (TextView) rootView.findViewById(id);
      if (textComInfo == null) {
        break missingId;
      }

      id = R.id.text_com_info_finish;
      TextView textComInfoFinish = (TextView) rootView.findViewById(id);
      if (textComInfoFinish == null) {
        break missingId;
      }

      id = R.id.text_com_info_luzhi;
      TextView textComInfoLuzhi = (TextView) rootView.findViewById(id);
      if (textComInfoLuzhi == null) {
        break missingId;
      }

      id = R.id.text_com_info_release;
      TextView textComInfoRelease = (TextView) rootView.findViewById(id);
      if (textComInfoRelease == null) {
        break missingId;
      }

      id = R.id.text_com_info_renzheng;
      TextView textComInfoRenzheng = (TextView) rootView.findViewById(id);
      if (textComInfoRenzheng == null) {
        break missingId;
      }

      id = R.id.text_credit_score;
      TextView textCreditScore = (TextView) rootView.findViewById(id);
      if (textCreditScore == null) {
        break missingId;
      }

      id = R.id.text_credit_tip;
      TextView textCreditTip = (TextView) rootView.findViewById(id);
      if (textCreditTip == null) {
        break missingId;
      }

      id = R.id.text_license;
      TextView textLicense = (TextView) rootView.findViewById(id);
      if (textLicense == null) {
        break missingId;
      }

      id = R.id.text_release_position;
      TextView textReleasePosition = (TextView) rootView.findViewById(id);
      if (textReleasePosition == null) {
        break missingId;
      }

      id = R.id.text_video;
      TextView textVideo = (TextView) rootView.findViewById(id);
      if (textVideo == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The root is cast to LinearLayout here, so a
      // different root type fails with ClassCastException even though every child was found.
      return new ActivityEnterpriseCreditBinding((LinearLayout) rootView, binding_activityTopTitle,
          animationView, iconDayu2, iconDayu3, iconDayu4, iconDayu7, imgCreditBack, imgCreditTip,
          imgHalfCircle, imgIcon4, imgIcon5, imgIcon6, imgIcon9, linBody, linLoading, relComInfo,
          relComLicense, relComReleasePosition, relComVideo, textComInfo, textComInfoFinish,
          textComInfoLuzhi, textComInfoRelease, textComInfoRenzheng, textCreditScore, textCreditTip,
          textLicense, textReleasePosition, textVideo);
    }
    // Turns the numeric ID into its full resource name in the form package:type/entry, so a
    // missing text_video gives a message ending in id/text_video.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can share the label's name because Java keeps statement labels in a
    // separate namespace from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
