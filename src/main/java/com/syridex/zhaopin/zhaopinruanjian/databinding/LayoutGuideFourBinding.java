/*
 * Wraps the layout_guide_four layout and holds its LinearLayout root, a view with ID button, and
 * an ImageView with ID img_hand. inflate builds the tree and bind resolves both children in order.
 * bind constructs the binding only when both are found and otherwise throws naming the missing ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutGuideFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View rather than a widget subclass, so the lookup accepts any view type and
   * callers must cast for widget-specific methods.
   */
  @NonNull
  public final View button;

  @NonNull
  public final ImageView imgHand;

  private LayoutGuideFourBinding(@NonNull LinearLayout rootView, @NonNull View button,
      @NonNull ImageView imgHand) {
    this.rootView = rootView;
    this.button = button;
    this.imgHand = imgHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root with parent-derived LayoutParams. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideFourBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the ID just searched. For example, a
    // missing img_hand leaves id equal to R.id.img_hand for the message.
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_hand;
      ImageView imgHand = (ImageView) rootView.findViewById(id);
      if (imgHand == null) {
        break missingId;
      }

      return new LayoutGuideFourBinding((LinearLayout) rootView, button, imgHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
