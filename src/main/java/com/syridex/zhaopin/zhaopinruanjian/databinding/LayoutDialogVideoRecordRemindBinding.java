/*
 * Binds layout_dialog_video_record_remind, a RelativeLayout root with a RecyclerView and a
 * TextView, to final fields. inflate creates the root and passes it to bind. bind looks up both
 * children by ID and throws an exception naming the first one it cannot find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogVideoRecordRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the support library RecyclerView; the layout must use that class or a subclass under
   * recycler_remind_type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerRemindType;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogVideoRecordRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerRemindType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerRemindType = recyclerRemindType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVideoRecordRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVideoRecordRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attaching happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.layout_dialog_video_record_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVideoRecordRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_remind_type;
      // findViewById searches the root and all its descendants, so a null means no view in that
      // tree has this ID.
      RecyclerView recyclerRemindType = rootView.findViewById(id);
      if (recyclerRemindType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogVideoRecordRemindBinding((RelativeLayout) rootView, recyclerRemindType,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
