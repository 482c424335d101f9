/*
 * Exposes the views of the item_welcome_pager layout: an ImageView, two RadioButtons, a RadioGroup
 * and a TextView, all under a RelativeLayout root. inflate builds the tree and defers to bind.
 * bind searches the tree for five IDs in order and throws a NullPointerException naming the first
 * one missing; otherwise it returns an instance whose fields are all non-null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemWelcomePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final RadioButton radioSearchPerson;

  @NonNull
  public final RadioButton radioSearchWork;

  @NonNull
  public final RadioGroup radiogroupRole;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the single way to obtain an instance.
   */
  private ItemWelcomePagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWelcome,
      @NonNull RadioButton radioSearchPerson, @NonNull RadioButton radioSearchWork,
      @NonNull RadioGroup radiogroupRole, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
    this.radioSearchPerson = radioSearchPerson;
    this.radioSearchWork = radioSearchWork;
    this.radiogroupRole = radiogroupRole;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout params
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the layout params come from parent, while
    // attachToParent controls attachment. That flag set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_welcome_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomePagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.img_welcome;
      ImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      // The buttons are looked up from the root, not from radiogroupRole, so this finds them
      // wherever they sit in the tree.
      id = R.id.radio_search_person;
      RadioButton radioSearchPerson = rootView.findViewById(id);
      if (radioSearchPerson == null) {
        break missingId;
      }

      id = R.id.radio_search_work;
      RadioButton radioSearchWork = rootView.findViewById(id);
      if (radioSearchWork == null) {
        break missingId;
      }

      id = R.id.radiogroup_role;
      RadioGroup radiogroupRole = rootView.findViewById(id);
      if (radiogroupRole == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWelcomePagerBinding((RelativeLayout) rootView, imgWelcome, radioSearchPerson,
          radioSearchWork, radiogroupRole, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
