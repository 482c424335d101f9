/*
 * Binds the views of the layout_dialog_share_picture2 layout to typed final fields: the root
 * LinearLayout, the btnCancle TextView and four LinearLayout rows. Both inflate overloads lead
 * into bind, which finds each child by ID under the given root and passes them to the private
 * constructor, so each instance it returns is fully populated. A missing child ends in a
 * NullPointerException that names its resource, and a root that is not a LinearLayout fails the
 * cast in bind.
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

public final class LayoutDialogSharePicture2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  private LayoutDialogSharePicture2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancle, @NonNull LinearLayout linQqFriend,
      @NonNull LinearLayout linQqSpace, @NonNull LinearLayout linWeixinCircle,
      @NonNull LinearLayout linWeixinFriend) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSharePicture2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container, and the caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSharePicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_dialog_share_picture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSharePicture2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so on the first null result the block is left
    // with id naming that view; views found before it are dropped.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(R.id.btn_cancle);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = rootView.findViewById(R.id.lin_qq_friend);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(R.id.lin_qq_space);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(R.id.lin_weixin_circle);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = rootView.findViewById(R.id.lin_weixin_friend);
      if (linWeixinFriend == null) {
        break missingId;
      }

      return new LayoutDialogSharePicture2Binding((LinearLayout) rootView, btnCancle, linQqFriend,
          linQqSpace, linWeixinCircle, linWeixinFriend);
    }
    // Example: if lin_qq_space is absent, id still holds R.id.lin_qq_space, and the message ends
    // with the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
