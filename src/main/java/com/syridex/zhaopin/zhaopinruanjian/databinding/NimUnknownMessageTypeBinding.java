/*
 * Wraps one inflated nim_unknown_message_type layout and holds final references to its
 * LinearLayout root, two TextViews and a plain View. The field bubble is the root itself, not a
 * child, so bind takes it without a lookup or null check. The other three views are found by ID,
 * and bind stops at the first missing one with a NullPointerException that names it. The
 * constructor runs only when all three lookups succeed.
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

public final class NimUnknownMessageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changing its layout or visibility affects the whole
   * inflated tree.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView tvAlreadyAgree;

  @NonNull
  public final TextView tvChatcontent;

  /**
   * Held as a plain View, so any view type at view_line is accepted without a narrowing cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the root twice, once as rootView and once as bubble.
   */
  private NimUnknownMessageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView tvAlreadyAgree,
      @NonNull TextView tvChatcontent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.tvAlreadyAgree = tvAlreadyAgree;
    this.tvChatcontent = tvChatcontent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimUnknownMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimUnknownMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; the view is attached separately below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_unknown_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimUnknownMessageTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout bubble = (LinearLayout) rootView;

      // The three lookups run in field order; if tv_already_agree and view_line are both absent,
      // only tv_already_agree is reported.
      id = R.id.tv_already_agree;
      TextView tvAlreadyAgree = (TextView) rootView.findViewById(id);
      if (tvAlreadyAgree == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The same root reference is passed as both rootView and bubble.
      return new NimUnknownMessageTypeBinding((LinearLayout) rootView, bubble, tvAlreadyAgree,
          tvChatcontent, viewLine);
    }
    // id holds the last ID tried, which is the one that failed, because it is assigned before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
