/*
 * Wraps the biz_video_media_resolution_panel layout, a RelativeLayout holding four Buttons and one
 * TextView exposed as fields. inflate builds the layout and may attach it to a parent; bind then
 * finds the five children by id, in field order, and either returns a binding with all of them
 * non-null or throws naming the first id it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BizVideoMediaResolutionPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonR1;

  @NonNull
  public final Button buttonR2;

  @NonNull
  public final Button buttonR3;

  @NonNull
  public final Button buttonR4;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private BizVideoMediaResolutionPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonR1, @NonNull Button buttonR2, @NonNull Button buttonR3,
      @NonNull Button buttonR4, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonR1 = buttonR1;
    this.buttonR2 = buttonR2;
    this.buttonR3 = buttonR3;
    this.buttonR4 = buttonR4;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BizVideoMediaResolutionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaResolutionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the RelativeLayout itself rather than the parent, which is the
    // view bind must receive; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.biz_video_media_resolution_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaResolutionPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_r1;
      Button buttonR1 = rootView.findViewById(id);
      if (buttonR1 == null) {
        break missingId;
      }

      // Lookups go in field order: if buttonR1 is found but buttonR2 is not, id holds
      // R.id.button_r2 at the break and the exception names it.
      id = R.id.button_r2;
      Button buttonR2 = rootView.findViewById(id);
      if (buttonR2 == null) {
        break missingId;
      }

      id = R.id.button_r3;
      Button buttonR3 = rootView.findViewById(id);
      if (buttonR3 == null) {
        break missingId;
      }

      id = R.id.button_r4;
      Button buttonR4 = rootView.findViewById(id);
      if (buttonR4 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means all five children exist somewhere under
      // the root.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BizVideoMediaResolutionPanelBinding((RelativeLayout) rootView, buttonR1, buttonR2,
          buttonR3, buttonR4, textView2);
    }
    // Only reached by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
