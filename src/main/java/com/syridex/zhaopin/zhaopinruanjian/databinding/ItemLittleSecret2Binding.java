/*
 * Wraps the item_little_secret2 layout. inflate builds the view tree from that layout and passes
 * its root to bind, which looks up six child views by id and stores them in public final fields
 * next to the RelativeLayout root. Callers either inflate a fresh tree or call bind on a tree they
 * already have. Both paths end in bind, so both fail the same way when a required id is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Every field is set once in the private constructor, so a binding keeps the same view objects for
 * its whole life.
 */
public final class ItemLittleSecret2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBig;

  @NonNull
  public final ImageView iconHead;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final RelativeLayout relBig;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView viewBottom;

  private ItemLittleSecret2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardBig,
      @NonNull ImageView iconHead, @NonNull ImageView ivBig, @NonNull RelativeLayout relBig,
      @NonNull TextView textTime, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.cardBig = cardBig;
    this.iconHead = iconHead;
    this.ivBig = ivBig;
    this.relBig = relBig;
    this.textTime = textTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleSecret2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleSecret2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater uses parent only to build layout params. Attaching,
    // when the caller asks for it, happens in the next step through addView.
    View root = inflater.inflate(R.layout.item_little_secret2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleSecret2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_big;
      CardView cardBig = rootView.findViewById(id);
      if (cardBig == null) {
        break missingId;
      }

      id = R.id.icon_head;
      ImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.rel_big;
      RelativeLayout relBig = rootView.findViewById(id);
      if (relBig == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all six lookups succeed.
      return new ItemLittleSecret2Binding((RelativeLayout) rootView, cardBig, iconHead, ivBig,
          relBig, textTime, viewBottom);
    }
    // Lookups run in field order, so if both icon_head and iv_big are absent, the message names
    // icon_head because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
