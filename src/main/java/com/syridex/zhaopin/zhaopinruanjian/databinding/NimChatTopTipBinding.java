/*
 * Wraps the views of the nim_chat_top_tip layout in one object whose root is a LinearLayout and
 * whose public fields give typed access to six children found by id. Both inflate overloads end in
 * bind. Every instance, whether inflated here or bound to an existing view (as
 * NimMessageActivityBinding does for its included tip), therefore passes the same ordered lookup
 * and root cast. A missing child ends construction with a NullPointerException that names it, so a
 * partly filled binding is never returned.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class NimChatTopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relCloseTip;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvResumeTip;

  private NimChatTopTipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relCloseTip,
      @NonNull TextView timestamp, @NonNull TextView tvDelivered, @NonNull TextView tvResumeTip) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.rel = rel;
    this.relCloseTip = relCloseTip;
    this.timestamp = timestamp;
    this.tvDelivered = tvDelivered;
    this.tvResumeTip = tvResumeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for. The parent only
    // supplies layout params, the addView below does the attaching, and the value passed to bind
    // stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.nim_chat_top_tip, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimChatTopTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    // Each break skips the return with id still holding the lookup that failed. For example, if
    // R.id.rel is absent, id equals R.id.rel and the bubble already found is dropped.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_close_tip;
      RelativeLayout relCloseTip = rootView.findViewById(id);
      if (relCloseTip == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_resume_tip;
      TextView tvResumeTip = rootView.findViewById(id);
      if (tvResumeTip == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new NimChatTopTipBinding((LinearLayout) rootView, bubble, rel, relCloseTip, timestamp,
          tvDelivered, tvResumeTip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
