/*
 * Holds references to the twelve views of the item_chatted_list layout plus the root. The inflate
 * methods inflate the layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the eleven child views by id in declaration order and stops at
 * the first absent one to throw. It reuses the root itself as relContent instead of looking it up.
 * Once built, the instance holds only final non-null references and never changes them.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemChattedListBinding implements ViewBinding {
  /**
   * Same object as relContent, since bind passes the one root for both. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linPosition;

  @NonNull
  public final LinearLayout linSex;

  /**
   * Not looked up by id. bind fills it with the root cast to RelativeLayout, so it and getRoot
   * always refer to the same view.
   */
  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private ItemChattedListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout linPosition, @NonNull LinearLayout linSex,
      @NonNull RelativeLayout relContent, @NonNull TextView tvAge, @NonNull TextView tvEducation,
      @NonNull TextView tvError, @NonNull TextView tvExperience, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linPosition = linPosition;
    this.linSex = linSex;
    this.relContent = relContent;
    this.tvAge = tvAge;
    this.tvEducation = tvEducation;
    this.tvError = tvError;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChattedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller adds the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChattedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. Instead the root is inflated detached,
    // added to parent by hand when asked, then bound. attachToParent true needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chatted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChattedListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_position;
      LinearLayout linPosition = rootView.findViewById(id);
      if (linPosition == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = rootView.findViewById(id);
      if (linSex == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged here. A
      // ClassCastException occurs if the root is not a RelativeLayout.
      RelativeLayout relContent = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root is cast again here for the rootView field, giving
      // the same object as relContent.
      return new ItemChattedListBinding((RelativeLayout) rootView, imgHead, linPosition, linSex,
          relContent, tvAge, tvEducation, tvError, tvExperience, tvName, tvPosition, tvSex,
          tvTime);
    }
    // id still names the lookup that broke out. For example, a layout lacking tv_error lets the
    // first five lookups pass, and R.id.tv_error is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
