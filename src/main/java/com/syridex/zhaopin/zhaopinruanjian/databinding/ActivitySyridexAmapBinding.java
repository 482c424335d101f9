/*
 * Binds the activity_syridex_amap layout, the largest of these bindings. It holds a button, image,
 * linear and relative layouts, a scroll view, text views, a maps2d MapView and an included
 * LayoutTitleBinding. Both inflate overloads feed a single bind. bind resolves every id under the
 * root in alphabetical order of id name, binding the include when reached. It returns an instance
 * only when nothing is missing, or throws for the first id that came back null. The private
 * constructor only stores the resolved references, so the object is fully populated or never
 * exists.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_syridex_amap: twenty-two views plus the included title layout. Every
 * field is final and non-null once bind returns.
 */
public final class ActivitySyridexAmapBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as RelativeLayout, matching the cast bind applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReviewResume;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgDrive;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgWalk;

  /**
   * Unlike the other bindings here, this include is bound with LayoutTitleBinding, so its inner
   * views follow that class's fields, not ActivityTopTitleBinding's.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout linBus;

  @NonNull
  public final LinearLayout linDrive;

  @NonNull
  public final LinearLayout linWalk;

  /**
   * Typed as the maps2d MapView; the view under R.id.map must be that exact class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout relDistance;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final RelativeLayout relNoLocation;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoLocation;

  @NonNull
  public final TextView tvWalk;

  /**
   * Twenty-two views plus the root arrive in alphabetical order of id name, mirroring the lookup
   * order in bind.
   */
  private ActivitySyridexAmapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReviewResume, @NonNull ImageView imgBus, @NonNull ImageView imgDistance,
      @NonNull ImageView imgDrive, @NonNull ImageView imgLocation, @NonNull ImageView imgWalk,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout linBus,
      @NonNull LinearLayout linDrive, @NonNull LinearLayout linWalk, @NonNull MapView map,
      @NonNull RelativeLayout relDistance, @NonNull RelativeLayout relLocation,
      @NonNull RelativeLayout relNoLocation, @NonNull RelativeLayout relTitle,
      @NonNull ScrollView scrollView, @NonNull TextView tvBus, @NonNull TextView tvDistance,
      @NonNull TextView tvDrive, @NonNull TextView tvLocation, @NonNull TextView tvNoLocation,
      @NonNull TextView tvWalk) {
    this.rootView = rootView;
    this.btnReviewResume = btnReviewResume;
    this.imgBus = imgBus;
    this.imgDistance = imgDistance;
    this.imgDrive = imgDrive;
    this.imgLocation = imgLocation;
    this.imgWalk = imgWalk;
    this.layoutTitle = layoutTitle;
    this.linBus = linBus;
    this.linDrive = linDrive;
    this.linWalk = linWalk;
    this.map = map;
    this.relDistance = relDistance;
    this.relLocation = relLocation;
    this.relNoLocation = relNoLocation;
    this.relTitle = relTitle;
    this.scrollView = scrollView;
    this.tvBus = tvBus;
    this.tvDistance = tvDistance;
    this.tvDrive = tvDrive;
    this.tvLocation = tvLocation;
    this.tvNoLocation = tvNoLocation;
    this.tvWalk = tvWalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexAmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while keeping the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_syridex_amap, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers pairing them must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexAmapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.btn_review_resume;
      // Each findViewById searches the whole subtree and casts to the local's type; a type
      // mismatch throws ClassCastException instead of reaching the break.
      Button btnReviewResume = rootView.findViewById(id);
      if (btnReviewResume == null) {
        break missingId;
      }

      id = R.id.img_bus;
      ImageView imgBus = rootView.findViewById(id);
      if (imgBus == null) {
        break missingId;
      }

      id = R.id.img_distance;
      ImageView imgDistance = rootView.findViewById(id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_drive;
      ImageView imgDrive = rootView.findViewById(id);
      if (imgDrive == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_walk;
      ImageView imgWalk = rootView.findViewById(id);
      if (imgWalk == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Kept as plain View because the nested bind only needs the include's root.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // A view missing inside the include throws from LayoutTitleBinding.bind with that layout's
      // id, before lin_bus and later ids are checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.lin_bus;
      LinearLayout linBus = rootView.findViewById(id);
      if (linBus == null) {
        break missingId;
      }

      id = R.id.lin_drive;
      LinearLayout linDrive = rootView.findViewById(id);
      if (linDrive == null) {
        break missingId;
      }

      id = R.id.lin_walk;
      LinearLayout linWalk = rootView.findViewById(id);
      if (linWalk == null) {
        break missingId;
      }

      id = R.id.map;
      // A failed cast here reports a ClassCastException, not the missing-view message, since the
      // null check never runs.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rel_distance;
      RelativeLayout relDistance = rootView.findViewById(id);
      if (relDistance == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = rootView.findViewById(id);
      if (relLocation == null) {
        break missingId;
      }

      id = R.id.rel_no_location;
      RelativeLayout relNoLocation = rootView.findViewById(id);
      if (relNoLocation == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = rootView.findViewById(id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      TextView tvNoLocation = rootView.findViewById(id);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = rootView.findViewById(id);
      if (tvWalk == null) {
        break missingId;
      }

      // Order must match the constructor. With six TextViews, five ImageViews, four
      // RelativeLayouts and three LinearLayouts, swapping two same-typed arguments compiles yet
      // binds the wrong fields.
      return new ActivitySyridexAmapBinding((RelativeLayout) rootView, btnReviewResume, imgBus,
          imgDistance, imgDrive, imgLocation, imgWalk, binding_layoutTitle, linBus, linDrive,
          linWalk, map, relDistance, relLocation, relNoLocation, relTitle, scrollView, tvBus,
          tvDistance, tvDrive, tvLocation, tvNoLocation, tvWalk);
    }
    // Only the first missing id is reported. For example, if both img_walk and tv_walk are absent,
    // the break fires at img_walk because it is checked earlier, so the message names img_walk
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
