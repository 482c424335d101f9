/*
 * Binds the three required children of a popup layout to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each id in turn and returns a
 * binding only when all three are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * The root must be a RelativeLayout; the instance keeps only references to the views and returns
 * the root through getRoot.
 */
public final class ActivitySelectPicPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final ListView listV;

  @NonNull
  public final LinearLayout popLayout;

  private ActivitySelectPicPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linClose, @NonNull ListView listV, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.linClose = linClose;
    this.listV = listV;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPicPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPicPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a parent, if given,
    // only supplies LayoutParams, and attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_select_pic_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPicPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, so lookups stop at the
    // first failure.
    missingId: {
      id = R.id.lin_close;
      LinearLayout linClose = rootView.findViewById(id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.list_v;
      ListView listV = rootView.findViewById(id);
      if (listV == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivitySelectPicPopupWindowBinding((RelativeLayout) rootView, linClose, listV,
          popLayout);
    }
    // The resource name of the last attempted id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
