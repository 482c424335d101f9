/*
 * Binds the activity_syridex_address_manager_edit layout. It resolves an included title layout
 * into its own binding and holds an edit field, two image views, two RelativeLayouts and three
 * text views. Both inflate overloads delegate to bind. bind walks the ids alphabetically, binding
 * the include as soon as it is found. It constructs the object only when every lookup has
 * succeeded; otherwise it throws for the first id that came back null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_syridex_address_manager_edit. All nine views are looked up once, and
 * the fields are final and non-null.
 */
public final class ActivitySyridexAddressManagerEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final EditText editHouseNumber;

  @NonNull
  public final ImageView imgWordClearHouseNumber;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressDetailTitle;

  @NonNull
  public final TextView tvAddressTitle;

  private ActivitySyridexAddressManagerEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull EditText editHouseNumber,
      @NonNull ImageView imgWordClearHouseNumber, @NonNull RelativeLayout relAddress,
      @NonNull RelativeLayout relTitle, @NonNull ImageView right,
      @NonNull TextView tvAddressContent, @NonNull TextView tvAddressDetailTitle,
      @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.editHouseNumber = editHouseNumber;
    this.imgWordClearHouseNumber = imgWordClearHouseNumber;
    this.relAddress = relAddress;
    this.relTitle = relTitle;
    this.right = right;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressDetailTitle = tvAddressDetailTitle;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexAddressManagerEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or container layout params; the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexAddressManagerEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_syridex_address_manager_edit, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexAddressManagerEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      // Typed as plain View because only the include's root is needed, to hand to the nested bind.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a fault inside the include throws
      // before edit_house_number is ever checked.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.edit_house_number;
      // The result is cast to EditText; a view of another class under this id throws
      // ClassCastException here.
      EditText editHouseNumber = rootView.findViewById(id);
      if (editHouseNumber == null) {
        break missingId;
      }

      id = R.id.img_word_clear_house_number;
      ImageView imgWordClearHouseNumber = rootView.findViewById(id);
      if (imgWordClearHouseNumber == null) {
        break missingId;
      }

      id = R.id.rel_address;
      RelativeLayout relAddress = rootView.findViewById(id);
      if (relAddress == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = rootView.findViewById(id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_title;
      TextView tvAddressDetailTitle = rootView.findViewById(id);
      if (tvAddressDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Several share a type (three
      // TextViews, two ImageViews, two RelativeLayouts), so a swap compiles but fills the wrong
      // fields.
      return new ActivitySyridexAddressManagerEditBinding((RelativeLayout) rootView,
          binding_activityTopTitle, editHouseNumber, imgWordClearHouseNumber, relAddress, relTitle,
          right, tvAddressContent, tvAddressDetailTitle, tvAddressTitle);
    }
    // For example, with every view present except tv_address_title, eight lookups succeed, id ends
    // as R.id.tv_address_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
