/*
 * Binds layout_dialog_video_list_choice, whose root is a LinearLayout rather than a
 * RelativeLayout, to three text views and a plain View. inflate creates the root and passes it to
 * bind. bind finds each child by ID and returns a holder when all four exist; otherwise it throws
 * an exception carrying the missing view's resource name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogVideoListChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetCover;

  /**
   * Looked up as plain View, so the layout may use any view class for view_line.
   */
  @NonNull
  public final View viewLine;

  private LayoutDialogVideoListChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvSetCover,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSetCover = tvSetCover;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVideoListChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVideoListChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_video_list_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVideoListChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_set_cover;
      TextView tvSetCover = rootView.findViewById(id);
      if (tvSetCover == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means tv_cancel, tv_delete, tv_set_cover and
      // view_line were all found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; a root of another class throws ClassCastException at this
      // cast.
      return new LayoutDialogVideoListChoiceBinding((LinearLayout) rootView, tvCancel, tvDelete,
          tvSetCover, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
