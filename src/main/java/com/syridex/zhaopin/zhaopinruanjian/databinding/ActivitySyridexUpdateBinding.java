/*
 * Binds activity_syridex_update: inflate builds the layout and passes its root to bind, which
 * finds four TextViews under it and wraps them together with the root LinearLayout. Binding stops
 * at the first id it cannot find and throws a NullPointerException naming that id.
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

/**
 * Binds activity_syridex_update. The app-update screen: what is new and the update / later
 * buttons.
 */
public final class ActivitySyridexUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateLater;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateTitle;

  private ActivitySyridexUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateLater,
      @NonNull TextView tvUpdateNow,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateLater = tvUpdateLater;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the optional addView keeps
    // attaching and binding in one call.
    View root = inflater.inflate(R.layout.activity_syridex_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the view that was absent; for example,
    // if tv_update_content and tv_update_later are found but tv_update_now is not, id is
    // R.id.tv_update_now.
    missingId: {
      id = R.id.tv_update_content;
      // The generic findViewById result is cast to TextView on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_later;
      TextView tvUpdateLater = rootView.findViewById(id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, which decides which id the error reports when
      // several are missing at once.
      return new ActivitySyridexUpdateBinding((LinearLayout) rootView,
          tvUpdateContent,
          tvUpdateLater,
          tvUpdateNow,
          tvUpdateTitle);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
