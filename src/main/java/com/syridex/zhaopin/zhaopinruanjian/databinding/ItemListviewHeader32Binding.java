/*
 * Binds the item_listview_header3_2 layout: a RelativeLayout root holding a FixedTabIndicator, a
 * RecyclerView, two RelativeLayout containers, an ImageView and three TextViews. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up all eight children by id in
 * a fixed order and calls the private constructor only once every one is found. The first absent
 * child ends binding with a NullPointerException that carries its resource name. After that the
 * object only holds the references; it neither observes nor updates the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.FixedTabIndicator;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemListviewHeader32Binding implements ViewBinding {
  /**
   * Only readable through getRoot, which is typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedTabIndicator fixedTabIndicator;

  @NonNull
  public final ImageView imgSeekNoData;

  @NonNull
  public final RelativeLayout relScreenChoice;

  @NonNull
  public final RelativeLayout relSeekNoData;

  /**
   * The view with id screen_choice must be this support-library RecyclerView or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView screenChoice;

  @NonNull
  public final TextView tvMoreChoiceReset;

  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private ItemListviewHeader32Binding(@NonNull RelativeLayout rootView,
      @NonNull FixedTabIndicator fixedTabIndicator, @NonNull ImageView imgSeekNoData,
      @NonNull RelativeLayout relScreenChoice, @NonNull RelativeLayout relSeekNoData,
      @NonNull RecyclerView screenChoice, @NonNull TextView tvMoreChoiceReset,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.fixedTabIndicator = fixedTabIndicator;
    this.imgSeekNoData = imgSeekNoData;
    this.relScreenChoice = relScreenChoice;
    this.relSeekNoData = relSeekNoData;
    this.screenChoice = screenChoice;
    this.tvMoreChoiceReset = tvMoreChoiceReset;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewHeader32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewHeader32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_listview_header3_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewHeader32Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and each sets id first. For example, if rel_seek_no_data is
      // absent, the first three lookups succeed and the fourth breaks out. The message then names
      // rel_seek_no_data, and the later ids are never checked.
      id = R.id.fixedTabIndicator;
      FixedTabIndicator fixedTabIndicator = (FixedTabIndicator) rootView.findViewById(id);
      if (fixedTabIndicator == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = (ImageView) rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.rel_screen_choice;
      RelativeLayout relScreenChoice = (RelativeLayout) rootView.findViewById(id);
      if (relScreenChoice == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data;
      RelativeLayout relSeekNoData = (RelativeLayout) rootView.findViewById(id);
      if (relSeekNoData == null) {
        break missingId;
      }

      id = R.id.screen_choice;
      // A view under screen_choice that is not a RecyclerView throws a ClassCastException instead
      // of the missing-view error.
      RecyclerView screenChoice = (RecyclerView) rootView.findViewById(id);
      if (screenChoice == null) {
        break missingId;
      }

      id = R.id.tv_more_choice_reset;
      TextView tvMoreChoiceReset = (TextView) rootView.findViewById(id);
      if (tvMoreChoiceReset == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = (TextView) rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data2;
      TextView tvSeekNoData2 = (TextView) rootView.findViewById(id);
      if (tvSeekNoData2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // RelativeLayout surfaces last.
      return new ItemListviewHeader32Binding((RelativeLayout) rootView, fixedTabIndicator,
          imgSeekNoData, relScreenChoice, relSeekNoData, screenChoice, tvMoreChoiceReset,
          tvSeekNoData, tvSeekNoData2);
    }
    // The id is resolved against the root view's own resources. getResourceName throws
    // Resources.NotFoundException if it cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
