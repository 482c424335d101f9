/*
 * Binds the item_little_secret3 layout. inflate builds a tree from it and hands the root to bind,
 * which finds eight required child views by id and keeps them in public final fields, with the
 * RelativeLayout root returned by getRoot. The two inflate overloads and bind share one exit path,
 * so a tree missing any of those ids is rejected the same way wherever it came from.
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
 * Unlike the secret2 binding, it also exposes imgHead, tvContent and tvTitle, and it has no ivBig
 * field.
 */
public final class ItemLittleSecret3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBig;

  @NonNull
  public final ImageView iconHead;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout relBig;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewBottom;

  private ItemLittleSecret3Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardBig,
      @NonNull ImageView iconHead, @NonNull ImageView imgHead, @NonNull RelativeLayout relBig,
      @NonNull TextView textTime, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.cardBig = cardBig;
    this.iconHead = iconHead;
    this.imgHead = imgHead;
    this.relBig = relBig;
    this.textTime = textTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleSecret3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleSecret3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the layout
    // root. If the inflater attached the view itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.item_little_secret3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleSecret3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // findViewById searches rootView and all its descendants, so each id may sit at any depth
    // inside the layout.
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

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast then requires rootView to be a
      // RelativeLayout.
      return new ItemLittleSecret3Binding((RelativeLayout) rootView, cardBig, iconHead, imgHead,
          relBig, textTime, tvContent, tvTitle, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the thrown message
    // is readable. It throws a resource-not-found error itself if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
