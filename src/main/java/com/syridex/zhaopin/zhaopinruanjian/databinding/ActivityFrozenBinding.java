/*
 * Builds a typed holder for the activity_frozen layout. inflate creates the tree and passes it to
 * bind, which looks up rl_logout, tv_copy and tv_reason in that order. bind then returns the
 * holder or throws a NullPointerException naming the first missing ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityFrozenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReason;

  private ActivityFrozenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLogout, @NonNull TextView tvCopy, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.rlLogout = rlLogout;
    this.tvCopy = tvCopy;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root is returned; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrozenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, which the code after the
    // block turns into a resource name for the error.
    missingId: {
      id = R.id.rl_logout;
      RelativeLayout rlLogout = (RelativeLayout) rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other two
      // bindings, or this cast throws ClassCastException.
      return new ActivityFrozenBinding((RelativeLayout) rootView, rlLogout, tvCopy, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
