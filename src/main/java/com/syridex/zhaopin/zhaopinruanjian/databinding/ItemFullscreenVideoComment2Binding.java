/*
 * Gives typed access to the views of the item_fullscreen_video_comment2 layout. The inflate
 * methods inflate the layout and hand its root to bind, and bind finds each child by id in a fixed
 * order. It builds the binding through the private constructor only when every child is present;
 * otherwise it throws a NullPointerException that names the first id it could not find. The root
 * must be a RelativeLayout and also serves as relComment.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemFullscreenVideoComment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead2;

  @NonNull
  public final LinearLayout linName;

  /**
   * Kept as a plain View, so bind accepts any view class at line1 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llShouqi;

  /**
   * The root RelativeLayout itself, the same object as rootView and the value of getRoot().
   */
  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final RelativeLayout relComment2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPraise2;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Like line1, a plain View that is not cast when it is looked up.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Private; only bind calls it, after checking every view for null, so each field is non-null.
   */
  private ItemFullscreenVideoComment2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead2, @NonNull LinearLayout linName, @NonNull View line1,
      @NonNull LinearLayout llShouqi, @NonNull RelativeLayout relComment,
      @NonNull RelativeLayout relComment2, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvComment2, @NonNull TextView tvHuifu,
      @NonNull TextView tvName2, @NonNull TextView tvPraise2, @NonNull TextView tvReply,
      @NonNull TextView tvReplyName, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.imgHead2 = imgHead2;
    this.linName = linName;
    this.line1 = line1;
    this.llShouqi = llShouqi;
    this.relComment = relComment;
    this.relComment2 = relComment2;
    this.rlBottom = rlBottom;
    this.rlMore = rlMore;
    this.tvComment2 = tvComment2;
    this.tvHuifu = tvHuifu;
    this.tvName2 = tvName2;
    this.tvPraise2 = tvPraise2;
    this.tvReply = tvReply;
    this.tvReplyName = tvReplyName;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root that bind received, which is also relComment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenVideoComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemFullscreenVideoComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root and not parent, and bind
    // searches the right hierarchy; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_fullscreen_video_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenVideoComment2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first lookup in this order that returns null decides which id appears in the exception.
    // For example, if both img_head2 and tv_reply are missing, img_head2 is reported.
    missingId: {
      id = R.id.img_head2;
      ImageView imgHead2 = (ImageView) rootView.findViewById(id);
      if (imgHead2 == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = (LinearLayout) rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here, so only a missing view can fail this step.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_shouqi;
      LinearLayout llShouqi = (LinearLayout) rootView.findViewById(id);
      if (llShouqi == null) {
        break missingId;
      }

      // The root layout itself is the relComment view.
      RelativeLayout relComment = (RelativeLayout) rootView;

      // The root needed no lookup, so id is set again here before the next search.
      id = R.id.rel_comment2;
      RelativeLayout relComment2 = (RelativeLayout) rootView.findViewById(id);
      if (relComment2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = (RelativeLayout) rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = (TextView) rootView.findViewById(id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = (TextView) rootView.findViewById(id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_praise2;
      TextView tvPraise2 = (TextView) rootView.findViewById(id);
      if (tvPraise2 == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = (TextView) rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed; the root is cast again for rootView.
      return new ItemFullscreenVideoComment2Binding((RelativeLayout) rootView, imgHead2, linName,
          line1, llShouqi, relComment, relComment2, rlBottom, rlMore, tvComment2, tvHuifu, tvName2,
          tvPraise2, tvReply, tvReplyName, viewLine2);
    }
    // The numeric id left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
