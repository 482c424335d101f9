/*
 * Binds the ease_fragment_secretary_chat layout to typed fields: fifteen child views and one
 * nested binding for the included top bar. Callers use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each view by
 * id under the root and stops at the first one absent, throwing an error that names it. Otherwise
 * it builds one instance whose final fields hold every view it found.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class EaseFragmentSecretaryChatBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgFragmentNoData;

  @NonNull
  public final ImageView imgSeekNoData;

  /**
   * Holds a binding object for the included top bar, not a View. The bar's own children are
   * reached through that object's fields.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding includeTop;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView listLittleSerc;

  @NonNull
  public final LinearLayout llCjwt;

  @NonNull
  public final LinearLayout llTcbs;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  @NonNull
  public final RelativeLayout relSeekNoData;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvFragmentNoData;

  @NonNull
  public final TextView tvFragmentNoData2;

  @NonNull
  public final TextView tvSeekNoData;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it
   * non-null.
   */
  private EaseFragmentSecretaryChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnRefresh,
      @NonNull ImageView imgFragmentNoData, @NonNull ImageView imgSeekNoData,
      @NonNull ActivityTopTitleRegistBinding includeTop, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linLoading, @NonNull ListView listLittleSerc,
      @NonNull LinearLayout llCjwt, @NonNull LinearLayout llTcbs,
      @NonNull RelativeLayout relImgFragmentNoData, @NonNull RelativeLayout relSeekNoData,
      @NonNull RelativeLayout relTop, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvSeekNoData) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRefresh = btnRefresh;
    this.imgFragmentNoData = imgFragmentNoData;
    this.imgSeekNoData = imgSeekNoData;
    this.includeTop = includeTop;
    this.linBottom = linBottom;
    this.linLoading = linLoading;
    this.listLittleSerc = listLittleSerc;
    this.llCjwt = llCjwt;
    this.llTcbs = llTcbs;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relSeekNoData = relSeekNoData;
    this.relTop = relTop;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvSeekNoData = tvSeekNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentSecretaryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentSecretaryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the parent only supplies layout parameters
    // for the root. The explicit addView below then attaches it, which keeps the inflated layout
    // root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.ease_fragment_secretary_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentSecretaryChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each lookup stores its id first, so after a break id still names the view that was not
    // found. Lookups run in field order: if btn_refresh and tv_seek_no_data were both absent, the
    // message would name btn_refresh.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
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

      id = R.id.include_top;
      // Fetched as a plain View because only its presence is checked here. The nested binding
      // created next takes over its children.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Built partway through the chain, so it exists before the later views are checked. If a
      // later lookup fails, this nested binding is discarded along with everything else found so
      // far.
      ActivityTopTitleRegistBinding binding_includeTop = ActivityTopTitleRegistBinding.bind(includeTop);

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.list_little_serc;
      ListView listLittleSerc = rootView.findViewById(id);
      if (listLittleSerc == null) {
        break missingId;
      }

      id = R.id.ll_cjwt;
      LinearLayout llCjwt = rootView.findViewById(id);
      if (llCjwt == null) {
        break missingId;
      }

      id = R.id.ll_tcbs;
      LinearLayout llTcbs = rootView.findViewById(id);
      if (llTcbs == null) {
        break missingId;
      }

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = rootView.findViewById(id);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data;
      RelativeLayout relSeekNoData = rootView.findViewById(id);
      if (relSeekNoData == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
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

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast here, so a root that is not a
      // RelativeLayout throws ClassCastException at this point instead of the missing-view error.
      return new EaseFragmentSecretaryChatBinding((RelativeLayout) rootView, animationView,
          btnRefresh, imgFragmentNoData, imgSeekNoData, binding_includeTop, linBottom, linLoading,
          listLittleSerc, llCjwt, llTcbs, relImgFragmentNoData, relSeekNoData, relTop,
          tvFragmentNoData, tvFragmentNoData2, tvSeekNoData);
    }
    // Turns the numeric id into its full resource name so the message is readable, then fails with
    // NullPointerException for a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
