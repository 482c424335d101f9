/*
 * Gives typed access to the four children of the view_title layout, three TextViews and a
 * LinearLayout under a RelativeLayout root. Both inflate methods inflate the layout and then call
 * bind, which finds each child by id and stops at the first missing one with a
 * NullPointerException; bind can also be called directly on an already inflated root.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView menuMore;

  @NonNull
  public final LinearLayout menuReturn;

  @NonNull
  public final TextView title;

  private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv,
      @NonNull TextView menuMore, @NonNull LinearLayout menuReturn, @NonNull TextView title) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.menuMore = menuMore;
    this.menuReturn = menuReturn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-built LayoutParams; the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checked in the order back_tv, menu_more, menu_return, title. With back_tv present and
      // menu_more absent, id holds R.id.menu_more when the block is left, and the message names
      // it.
      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.menu_more;
      TextView menuMore = (TextView) rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_return;
      LinearLayout menuReturn = (LinearLayout) rootView.findViewById(id);
      if (menuReturn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another class fails
      // here with ClassCastException.
      return new ViewTitleBinding((RelativeLayout) rootView, backTv, menuMore, menuReturn, title);
    }
    // Resolves the id to its package:id/entry name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
