/*
 * Binds a LinearLayout root with one TextView child. The root is exposed a second time as
 * relWatermarkHead. inflate inflates R.layout.layout_watermark_head, optionally adds it to parent
 * and calls bind. bind checks the root's type, then finds tv_id, and throws a NullPointerException
 * naming that ID when it is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutWatermarkHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relWatermarkHead;

  @NonNull
  public final TextView tvId;

  private LayoutWatermarkHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relWatermarkHead, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.relWatermarkHead = relWatermarkHead;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below when requested; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_watermark_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkHeadBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // before tv_id is ever checked.
    LinearLayout relWatermarkHead = (LinearLayout) rootView;

    // tv_id is the only view this binding looks up by ID.
    TextView tvId = rootView.findViewById(R.id.tv_id);
    if (tvId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and relWatermarkHead end up as the same LinearLayout instance.
    return new LayoutWatermarkHeadBinding((LinearLayout) rootView, relWatermarkHead, tvId);
  }
}
