/*
 * Gives typed access to the app bar, toolbar and clearable search field declared in the
 * add_friend_activity layout. inflate creates the layout and hands it to bind. bind finds the
 * three views by id in order, throws on the first one missing, and otherwise builds the instance
 * around the LinearLayout root. The view types come from the support design and appcompat
 * libraries and a third-party widget library, so the layout must declare those same classes.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class AddFriendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearableEditTextWithIcon searchFriendEdit;

  /**
   * Typed as the support library Toolbar. If the layout declares another Toolbar class under this
   * id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private AddFriendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ClearableEditTextWithIcon searchFriendEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchFriendEdit = searchFriendEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot stays false so bind receives this
    // layout's own root.
    View root = inflater.inflate(R.layout.add_friend_activity, parent, false);
    // This call needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so a failure can be reported by name.
    int id;
    // A null lookup leaves the block early, skipping the constructor. For example, a missing
    // search_friend_edit means toolbar is never looked up, and the message names
    // search_friend_edit.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.search_friend_edit;
      ClearableEditTextWithIcon searchFriendEdit = rootView.findViewById(id);
      if (searchFriendEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AddFriendActivityBinding((LinearLayout) rootView, appBarLayout, searchFriendEdit,
          toolbar);
    }
    // getResourceName turns the failed id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
