/*
 * Collects five child views of the fragment_com_detail_info layout into one object, so callers use
 * typed fields instead of repeated lookups. The two inflate methods inflate the layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks the ids
 * up in field order, stops at the first one that is absent and reports it by resource name in a
 * NullPointerException, so an instance exists only when all five views were found. The root must
 * be a LinearLayout, since bind casts it before calling the private constructor.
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

/**
 * Binding for fragment_com_detail_info, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class FragmentComDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPositionDetailsPhoto3;

  /**
   * Typed as plain View, so bind accepts any view class at this id and callers must cast it
   * themselves to reach subclass methods.
   */
  @NonNull
  public final View layoutPositionDetailsPhotoContent3;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView textEnterpriseIntroduce;

  @NonNull
  public final TextView tvPositionDetailAddressTitle;

  private FragmentComDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPositionDetailsPhoto3,
      @NonNull View layoutPositionDetailsPhotoContent3, @NonNull RelativeLayout rlAddress,
      @NonNull TextView textEnterpriseIntroduce, @NonNull TextView tvPositionDetailAddressTitle) {
    this.rootView = rootView;
    this.layoutPositionDetailsPhoto3 = layoutPositionDetailsPhoto3;
    this.layoutPositionDetailsPhotoContent3 = layoutPositionDetailsPhotoContent3;
    this.rlAddress = rlAddress;
    this.textEnterpriseIntroduce = textEnterpriseIntroduce;
    this.tvPositionDetailAddressTitle = tvPositionDetailAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container but still
    // return the new root, which is what bind needs; attaching here with true would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_com_detail_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_position_details_photo3;
      LinearLayout layoutPositionDetailsPhoto3 = rootView.findViewById(id);
      if (layoutPositionDetailsPhoto3 == null) {
        break missingId;
      }

      id = R.id.layout_position_details_photo_content3;
      View layoutPositionDetailsPhotoContent3 = rootView.findViewById(id);
      if (layoutPositionDetailsPhotoContent3 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.text_enterprise_introduce;
      TextView textEnterpriseIntroduce = rootView.findViewById(id);
      if (textEnterpriseIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_position_detail_address_title;
      TextView tvPositionDetailAddressTitle = rootView.findViewById(id);
      if (tvPositionDetailAddressTitle == null) {
        break missingId;
      }

      return new FragmentComDetailInfoBinding((LinearLayout) rootView, layoutPositionDetailsPhoto3,
          layoutPositionDetailsPhotoContent3, rlAddress, textEnterpriseIntroduce,
          tvPositionDetailAddressTitle);
    }
    // id still holds the last id tried, so if both rl_address and text_enterprise_introduce were
    // absent, the break at rl_address reports that one and text_enterprise_introduce is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
