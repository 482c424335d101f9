/*
 * Binds the file_browser_activity layout, whose LinearLayout root holds an AppBarLayout, a
 * ListView and a support Toolbar. Callers inflate through either inflate overload or pass an
 * existing root to bind. bind checks the three ids in the order app_bar_layout, file_list, toolbar
 * and throws naming the first one missing. Otherwise it returns an instance whose fields hold the
 * found views.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FileBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView fileList;

  /**
   * The support-library Toolbar, not the platform one. The view at R.id.toolbar must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FileBrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView fileList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fileList = fileList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate yields the layout root itself. The addView below attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.file_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBrowserActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.file_list;
      ListView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FileBrowserActivityBinding((LinearLayout) rootView, appBarLayout, fileList,
          toolbar);
    }
    // id still holds the last id tried, which is the first one not found, because each break
    // leaves right after that id's lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
