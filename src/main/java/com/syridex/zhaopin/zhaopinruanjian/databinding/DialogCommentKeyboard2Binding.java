/*
 * Wraps the dialog_comment_keyboard2 layout and holds typed references to its edit field, two
 * images, send text and root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, naming it
 * in a NullPointerException. The root itself is reused as relComment, so getRoot() and relComment
 * return the same RelativeLayout object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogCommentKeyboard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView imgCommentEdit;

  @NonNull
  public final ImageView ivBiaoqing;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final TextView tvSendComment;

  /**
   * Private, so every instance comes from bind, and only after each looked-up view has been found
   * non-null.
   */
  private DialogCommentKeyboard2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText editComment, @NonNull ImageView imgCommentEdit,
      @NonNull ImageView ivBiaoqing, @NonNull RelativeLayout relComment,
      @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.imgCommentEdit = imgCommentEdit;
    this.ivBiaoqing = ivBiaoqing;
    this.relComment = relComment;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Passing parent still lets the inflater derive the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.dialog_comment_keyboard2, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentKeyboard2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if img_comment_edit is absent, iv_biaoqing and tv_send_comment are never searched,
    // and the message ends with img_comment_edit's resource name.
    missingId: {
      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.img_comment_edit;
      ImageView imgCommentEdit = rootView.findViewById(id);
      if (imgCommentEdit == null) {
        break missingId;
      }

      id = R.id.iv_biaoqing;
      ImageView ivBiaoqing = rootView.findViewById(id);
      if (ivBiaoqing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout relComment = (RelativeLayout) rootView;

      id = R.id.tv_send_comment;
      TextView tvSendComment = rootView.findViewById(id);
      if (tvSendComment == null) {
        break missingId;
      }

      return new DialogCommentKeyboard2Binding((RelativeLayout) rootView, editComment,
          imgCommentEdit, ivBiaoqing, relComment, tvSendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
