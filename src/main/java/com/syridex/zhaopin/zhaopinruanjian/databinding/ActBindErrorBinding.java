/*
 * Gives typed access to the views of the act_bind_error layout: a nested title binding, two
 * buttons, two head images, and the phone and name text views. Both inflate methods end in bind.
 * bind checks each id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The root view must be a LinearLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActBindErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the included view by ActivityTopTitleBinding.bind, so the title's children are
   * reached through this nested binding.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final Button btnBuhuanbang;

  @NonNull
  public final Button btnHuanbang;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPickName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  private ActBindErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull Button btnBuhuanbang,
      @NonNull Button btnHuanbang, @NonNull ImageView ivHead, @NonNull ImageView ivHead2,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone2, @NonNull TextView tvPickName,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName2) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.btnBuhuanbang = btnBuhuanbang;
    this.btnHuanbang = btnHuanbang;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvPickName = tvPickName;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the view is added manually below, and only when attachToParent
    // is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_bind_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each null check jumps past the return with id still holding the failed lookup, so exactly
    // one id, the first missing one, reaches the error.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to its own binding class, which
      // performs its own lookups on that subtree.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.btn_buhuanbang;
      // Casting to Button assumes the layout declares this id on a Button or a subclass of it; any
      // other class throws ClassCastException.
      Button btnBuhuanbang = (Button) rootView.findViewById(id);
      if (btnBuhuanbang == null) {
        break missingId;
      }

      id = R.id.btn_huanbang;
      Button btnHuanbang = (Button) rootView.findViewById(id);
      if (btnHuanbang == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = (ImageView) rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = (TextView) rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_pick_name;
      TextView tvPickName = (TextView) rootView.findViewById(id);
      if (tvPickName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextView tvUserName2 = (TextView) rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // class surfaces last.
      return new ActBindErrorBinding((LinearLayout) rootView, binding_activityTopTitle,
          btnBuhuanbang, btnHuanbang, ivHead, ivHead2, tvPhone, tvPhone2, tvPickName, tvUserName,
          tvUserName2);
    }
    // The resource name makes the failure readable; the exception type is NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
