/*
 * Binds the item_little_secret4 layout, which, unlike the secret2 and secret3 bindings, holds no
 * CardView. inflate builds the tree and passes its root to bind, which requires seven child views
 * by id and stores them beside the RelativeLayout root. Every construction path runs through bind,
 * so a missing id fails the same way whether the tree was inflated here or supplied by the caller.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemLittleSecret4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconHead;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout relBig;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView viewBottom;

  private ItemLittleSecret4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iconHead,
      @NonNull ImageView imgHead, @NonNull RelativeLayout relBig, @NonNull TextView textContent,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.imgHead = imgHead;
    this.relBig = relBig;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleSecret4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleSecret4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_little_secret4, parent, false);
    // Attaching is done here rather than by the inflater, so the value passed to bind below is the
    // layout root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleSecret4Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the constructor's argument order. For example, if text_content and text_title
    // are both missing, id still holds text_content when the block is left, and that is the name
    // reported.
    missingId: {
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

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemLittleSecret4Binding((RelativeLayout) rootView, iconHead, imgHead, relBig,
          textContent, textTime, textTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException that carries the resource name, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
