/*
 * Gives typed access to the views of activity_syridex_photo_show, among them a RecyclerView, a
 * RadioGroup and title views. inflate builds the tree unattached, adds it to the parent when
 * asked, and hands it to bind. bind finds each id in order and creates the binding only when every
 * lookup succeeds; the first absent id is reported in a NullPointerException.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds activity_syridex_photo_show. All six views are required, and the root must be a
 * RelativeLayout.
 */
public final class ActivitySyridexPhotoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadioGroup, so the radio-group API is available on it without a cast.
   */
  @NonNull
  public final RadioGroup bannerDot0;

  @NonNull
  public final ImageView imgTitleBackup1;

  @NonNull
  public final RecyclerView recyclerPhotoShow;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView textTopRight1;

  @NonNull
  public final TextView textTopTitle1;

  /**
   * Only bind calls this; the two TextView parameters can be swapped in that call without a
   * compile error.
   */
  private ActivitySyridexPhotoShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup bannerDot0, @NonNull ImageView imgTitleBackup1,
      @NonNull RecyclerView recyclerPhotoShow, @NonNull RelativeLayout relTitle,
      @NonNull TextView textTopRight1, @NonNull TextView textTopTitle1) {
    this.rootView = rootView;
    this.bannerDot0 = bannerDot0;
    this.imgTitleBackup1 = imgTitleBackup1;
    this.recyclerPhotoShow = recyclerPhotoShow;
    this.relTitle = relTitle;
    this.textTopRight1 = textTopRight1;
    this.textTopTitle1 = textTopTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become LayoutParams until the
    // root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply LayoutParams while bind still gets the layout's own
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_syridex_photo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexPhotoShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if banner_dot0 is absent, this first check breaks at once, no other lookup runs,
      // and the message names banner_dot0.
      id = R.id.banner_dot0;
      RadioGroup bannerDot0 = rootView.findViewById(id);
      if (bannerDot0 == null) {
        break missingId;
      }

      id = R.id.img_title_backup1;
      ImageView imgTitleBackup1 = rootView.findViewById(id);
      if (imgTitleBackup1 == null) {
        break missingId;
      }

      id = R.id.recycler_photo_show;
      RecyclerView recyclerPhotoShow = rootView.findViewById(id);
      if (recyclerPhotoShow == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_top_right1;
      TextView textTopRight1 = rootView.findViewById(id);
      if (textTopRight1 == null) {
        break missingId;
      }

      id = R.id.text_top_title1;
      TextView textTopTitle1 = rootView.findViewById(id);
      if (textTopTitle1 == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another class throws ClassCastException here, after all
      // six lookups pass.
      return new ActivitySyridexPhotoShowBinding((RelativeLayout) rootView, bannerDot0,
          imgTitleBackup1, recyclerPhotoShow, relTitle, textTopRight1, textTopTitle1);
    }
    // getResourceName gives the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
