/*
 * Maps the layout_bubble_win layout to typed fields: a LinearLayout root with a Button, a
 * TCColorView, a TCCircleView, two ImageViews, a nested LinearLayout and a RecyclerView. Callers
 * reach bind through either inflate overload or directly with an inflated root. bind looks up
 * seven IDs in declaration order, stops at the first one missing and throws a NullPointerException
 * with its resource name. The root cast happens only after every lookup succeeds, so a root of the
 * wrong type fails with ClassCastException rather than the missing-view message.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syridex.zhaopin.tencentvideo.TCCircleView;
import com.syridex.zhaopin.tencentvideo.TCColorView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutBubbleWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bubbleBtnDone;

  @NonNull
  public final TCColorView bubbleColorView;

  @NonNull
  public final TCCircleView bubbleCvColor;

  @NonNull
  public final ImageView bubbleIvBubble;

  @NonNull
  public final ImageView bubbleIvColor;

  @NonNull
  public final LinearLayout bubbleLlColor;

  @NonNull
  public final RecyclerView bubbleRvStyle;

  private LayoutBubbleWinBinding(@NonNull LinearLayout rootView, @NonNull Button bubbleBtnDone,
      @NonNull TCColorView bubbleColorView, @NonNull TCCircleView bubbleCvColor,
      @NonNull ImageView bubbleIvBubble, @NonNull ImageView bubbleIvColor,
      @NonNull LinearLayout bubbleLlColor, @NonNull RecyclerView bubbleRvStyle) {
    this.rootView = rootView;
    this.bubbleBtnDone = bubbleBtnDone;
    this.bubbleColorView = bubbleColorView;
    this.bubbleCvColor = bubbleCvColor;
    this.bubbleIvBubble = bubbleIvBubble;
    this.bubbleIvColor = bubbleIvColor;
    this.bubbleLlColor = bubbleLlColor;
    this.bubbleRvStyle = bubbleRvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleWinBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params for that parent. attachToParent true
    // calls addView on it, so it then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bubble_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleWinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.bubble_btn_done;
      Button bubbleBtnDone = rootView.findViewById(id);
      if (bubbleBtnDone == null) {
        break missingId;
      }

      id = R.id.bubble_color_view;
      // findViewById's generic result is cast to TCColorView on assignment, so a view of another
      // class under this ID fails with ClassCastException instead of reaching the null check.
      TCColorView bubbleColorView = rootView.findViewById(id);
      if (bubbleColorView == null) {
        break missingId;
      }

      id = R.id.bubble_cv_color;
      TCCircleView bubbleCvColor = rootView.findViewById(id);
      if (bubbleCvColor == null) {
        break missingId;
      }

      id = R.id.bubble_iv_bubble;
      ImageView bubbleIvBubble = rootView.findViewById(id);
      if (bubbleIvBubble == null) {
        break missingId;
      }

      id = R.id.bubble_iv_color;
      ImageView bubbleIvColor = rootView.findViewById(id);
      if (bubbleIvColor == null) {
        break missingId;
      }

      id = R.id.bubble_ll_color;
      LinearLayout bubbleLlColor = rootView.findViewById(id);
      if (bubbleLlColor == null) {
        break missingId;
      }

      id = R.id.bubble_rv_style;
      RecyclerView bubbleRvStyle = rootView.findViewById(id);
      if (bubbleRvStyle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two ImageViews sit next to each
      // other, so swapping them would still compile.
      return new LayoutBubbleWinBinding((LinearLayout) rootView, bubbleBtnDone, bubbleColorView,
          bubbleCvColor, bubbleIvBubble, bubbleIvColor, bubbleLlColor, bubbleRvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
