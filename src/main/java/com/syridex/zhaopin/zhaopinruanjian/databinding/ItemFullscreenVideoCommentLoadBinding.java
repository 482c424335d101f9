/*
 * Gives typed access to the views of the item_fullscreen_video_comment_load layout. inflate
 * produces the root and bind looks up four children by id, treating the root RelativeLayout itself
 * as rlBottom. bind builds the binding only when all four are found; otherwise it throws an
 * exception naming the first missing id.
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

public final class ItemFullscreenVideoCommentLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llShouqi;

  /**
   * The root RelativeLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvHuifu;

  private ItemFullscreenVideoCommentLoadBinding(@NonNull RelativeLayout rootView,
      @NonNull View line1, @NonNull LinearLayout llShouqi, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvHuifu) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llShouqi = llShouqi;
    this.rlBottom = rlBottom;
    this.rlMore = rlMore;
    this.tvHuifu = tvHuifu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenVideoCommentLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemFullscreenVideoCommentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fullscreen_video_comment_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenVideoCommentLoadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup, so a missing ll_shouqi is reported as ll_shouqi even if later
    // views are also missing.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_shouqi;
      LinearLayout llShouqi = (LinearLayout) rootView.findViewById(id);
      if (llShouqi == null) {
        break missingId;
      }

      // The root layout itself is the rlBottom view.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      // rlBottom needed no lookup, so id is set again before this search.
      id = R.id.rl_more;
      RelativeLayout rlMore = (RelativeLayout) rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = (TextView) rootView.findViewById(id);
      if (tvHuifu == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root fills both rootView and rlBottom.
      return new ItemFullscreenVideoCommentLoadBinding((RelativeLayout) rootView, line1, llShouqi,
          rlBottom, rlMore, tvHuifu);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
