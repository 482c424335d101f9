/*
 * Binds the syridex_item_want layout, a LinearLayout root with one want_item text view. The
 * inflate overloads create the tree and defer to bind. bind either finds want_item and builds the
 * binding, or throws a NullPointerException carrying that id's resource name.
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

/**
 * Holds the one want_item TextView of the syridex_item_want layout, under a LinearLayout root.
 */
public final class SyridexItemWantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wantItem;

  private SyridexItemWantBinding(@NonNull LinearLayout rootView, @NonNull TextView wantItem) {
    this.rootView = rootView;
    this.wantItem = wantItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyridexItemWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyridexItemWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only lends layout params; the add happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.syridex_item_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyridexItemWantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.want_item;
      TextView wantItem = (TextView) rootView.findViewById(id);
      if (wantItem == null) {
        break missingId;
      }

      // Cast here, after the lookup, so a missing want_item is reported before any
      // ClassCastException for a root that is not a LinearLayout.
      return new SyridexItemWantBinding((LinearLayout) rootView, wantItem);
    }
    // With a single lookup, id here can only be R.id.want_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
