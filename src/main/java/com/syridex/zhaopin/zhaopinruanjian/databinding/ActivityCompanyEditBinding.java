/*
 * Holds typed references to the views of the activity_company_edit layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id, wraps the include_common_top
 * subtree in its own IncludeCommonTopBinding, and passes everything to the private constructor.
 * bind stops at the first view it cannot find and throws a NullPointerException naming that id, so
 * none of the found views in a returned binding is null. The references are final and never change
 * after construction; getRoot returns the top RelativeLayout of the same tree.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Instances can only be made through the static inflate and bind factories, because the
 * constructor is private; each instance refers to exactly one inflated tree.
 */
public final class ActivityCompanyEditBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which returns it with
   * its concrete RelativeLayout type.
   */
  private final RelativeLayout rootView;

  /**
   * Public final view fields like this one are set once by bind and point at the live views inside
   * rootView's tree, so changes made through them act on those views directly rather than on
   * copies.
   */
  public final LottieAnimationView animationView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under btn_add_photo, including a
   * Button, without a cast failure.
   */
  public final TextView btnAddPhoto;

  /**
   * EditText rather than plain TextView; bind casts the found view to EditText, so the layout must
   * declare an EditText or subclass under edit_company_fullname or binding fails with
   * ClassCastException.
   */
  public final EditText editCompanyFullname;

  public final EditText editHouseNumber;

  public final ImageView imgCompanyInfoLocation;

  public final ImageView imgCompanyLogo;

  public final ImageView imgWordClearFullname;

  public final ImageView imgWordClearHouseNumber;

  /**
   * Unlike the other fields this holds a nested binding, not a view: bind finds the
   * include_common_top view and wraps it with IncludeCommonTopBinding.bind, so that subtree's
   * children are reached through this object.
   */
  public final IncludeCommonTopBinding includeCommonTop;

  /**
   * ImageView fields such as this one accept any ImageView subclass found under the id, for
   * example an ImageButton, because the cast in bind is only to ImageView.
   */
  public final ImageView ivCompanyEditAddressDayu;

  public final ImageView ivCompanyEditCommodityDayu;

  public final ImageView ivCompanyEditIndustryDayu;

  public final ImageView ivCompanyEditIntroDayu;

  public final ImageView ivCompanyEditLogoDayu;

  public final ImageView ivCompanyEditScaleDayu;

  public final RelativeLayout layoutCompanyEditAddress;

  public final RelativeLayout layoutCompanyEditCommodity;

  public final RelativeLayout layoutCompanyEditFullName;

  public final RelativeLayout layoutCompanyEditHouseNumber;

  public final RelativeLayout layoutCompanyEditIndustry;

  /**
   * A LinearLayout, unlike the RelativeLayout fields beside it, so its type here and in the cast
   * inside bind must change together with the XML if that container changes.
   */
  public final LinearLayout layoutCompanyEditInfo;

  public final RelativeLayout layoutCompanyEditIntro;

  public final RelativeLayout layoutCompanyEditScale;

  public final LinearLayout linCompanyGallery;

  public final LinearLayout linGalleryUpdate;

  public final LinearLayout linLoading;

  public final RelativeLayout relChangeCompany;

  public final RelativeLayout relCompanyGallery;

  public final RelativeLayout relCompanyLogo;

  public final RelativeLayout relTitle;

  public final ScrollView scrollInfo;

  public final TextView tvAuthFullname;

  public final TextView tvChangeCompany;

  public final TextView tvChangeCompanyName;

  public final TextView tvCompanyEditAddress;

  public final TextView tvCompanyEditAddressLabel;

  public final TextView tvCompanyEditCommodity;

  public final TextView tvCompanyEditCommodityLabel;

  public final TextView tvCompanyEditFullNameLabel;

  public final TextView tvCompanyEditHouseNumberLabel;

  public final TextView tvCompanyEditIndustry;

  public final TextView tvCompanyEditIndustryLabel;

  public final TextView tvCompanyEditIntro;

  public final TextView tvCompanyEditIntroLabel;

  public final TextView tvCompanyEditScale;

  public final TextView tvCompanyEditScaleLabel;

  public final TextView tvCompanyGallerySelected;

  public final TextView tvPhotoName;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order must match the
   * order bind passes; since many parameters share a type, a swapped pair still compiles but binds
   * the wrong view to a field.
   */
  private ActivityCompanyEditBinding(RelativeLayout rootView,
      LottieAnimationView animationView, TextView btnAddPhoto,
      EditText editCompanyFullname, EditText editHouseNumber,
      ImageView imgCompanyInfoLocation, ImageView imgCompanyLogo,
      ImageView imgWordClearFullname, ImageView imgWordClearHouseNumber,
      IncludeCommonTopBinding includeCommonTop, ImageView ivCompanyEditAddressDayu,
      ImageView ivCompanyEditCommodityDayu, ImageView ivCompanyEditIndustryDayu,
      ImageView ivCompanyEditIntroDayu, ImageView ivCompanyEditLogoDayu,
      ImageView ivCompanyEditScaleDayu,
      RelativeLayout layoutCompanyEditAddress,
      RelativeLayout layoutCompanyEditCommodity,
      RelativeLayout layoutCompanyEditFullName,
      RelativeLayout layoutCompanyEditHouseNumber,
      RelativeLayout layoutCompanyEditIndustry,
      LinearLayout layoutCompanyEditInfo, RelativeLayout layoutCompanyEditIntro,
      RelativeLayout layoutCompanyEditScale, LinearLayout linCompanyGallery,
      LinearLayout linGalleryUpdate, LinearLayout linLoading,
      RelativeLayout relChangeCompany, RelativeLayout relCompanyGallery,
      RelativeLayout relCompanyLogo, RelativeLayout relTitle,
      ScrollView scrollInfo, TextView tvAuthFullname,
      TextView tvChangeCompany, TextView tvChangeCompanyName,
      TextView tvCompanyEditAddress, TextView tvCompanyEditAddressLabel,
      TextView tvCompanyEditCommodity, TextView tvCompanyEditCommodityLabel,
      TextView tvCompanyEditFullNameLabel,
      TextView tvCompanyEditHouseNumberLabel, TextView tvCompanyEditIndustry,
      TextView tvCompanyEditIndustryLabel, TextView tvCompanyEditIntro,
      TextView tvCompanyEditIntroLabel, TextView tvCompanyEditScale,
      TextView tvCompanyEditScaleLabel, TextView tvCompanyGallerySelected,
      TextView tvPhotoName) {
    // Plain assignments with no checks of their own; the non-null guarantee for the views comes
    // from bind, not from here.
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAddPhoto = btnAddPhoto;
    this.editCompanyFullname = editCompanyFullname;
    this.editHouseNumber = editHouseNumber;
    this.imgCompanyInfoLocation = imgCompanyInfoLocation;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgWordClearFullname = imgWordClearFullname;
    this.imgWordClearHouseNumber = imgWordClearHouseNumber;
    this.includeCommonTop = includeCommonTop;
    this.ivCompanyEditAddressDayu = ivCompanyEditAddressDayu;
    this.ivCompanyEditCommodityDayu = ivCompanyEditCommodityDayu;
    this.ivCompanyEditIndustryDayu = ivCompanyEditIndustryDayu;
    this.ivCompanyEditIntroDayu = ivCompanyEditIntroDayu;
    this.ivCompanyEditLogoDayu = ivCompanyEditLogoDayu;
    this.ivCompanyEditScaleDayu = ivCompanyEditScaleDayu;
    this.layoutCompanyEditAddress = layoutCompanyEditAddress;
    this.layoutCompanyEditCommodity = layoutCompanyEditCommodity;
    this.layoutCompanyEditFullName = layoutCompanyEditFullName;
    this.layoutCompanyEditHouseNumber = layoutCompanyEditHouseNumber;
    this.layoutCompanyEditIndustry = layoutCompanyEditIndustry;
    this.layoutCompanyEditInfo = layoutCompanyEditInfo;
    this.layoutCompanyEditIntro = layoutCompanyEditIntro;
    this.layoutCompanyEditScale = layoutCompanyEditScale;
    this.linCompanyGallery = linCompanyGallery;
    this.linGalleryUpdate = linGalleryUpdate;
    this.linLoading = linLoading;
    this.relChangeCompany = relChangeCompany;
    this.relCompanyGallery = relCompanyGallery;
    this.relCompanyLogo = relCompanyLogo;
    this.relTitle = relTitle;
    this.scrollInfo = scrollInfo;
    this.tvAuthFullname = tvAuthFullname;
    this.tvChangeCompany = tvChangeCompany;
    this.tvChangeCompanyName = tvChangeCompanyName;
    this.tvCompanyEditAddress = tvCompanyEditAddress;
    this.tvCompanyEditAddressLabel = tvCompanyEditAddressLabel;
    this.tvCompanyEditCommodity = tvCompanyEditCommodity;
    this.tvCompanyEditCommodityLabel = tvCompanyEditCommodityLabel;
    this.tvCompanyEditFullNameLabel = tvCompanyEditFullNameLabel;
    this.tvCompanyEditHouseNumberLabel = tvCompanyEditHouseNumberLabel;
    this.tvCompanyEditIndustry = tvCompanyEditIndustry;
    this.tvCompanyEditIndustryLabel = tvCompanyEditIndustryLabel;
    this.tvCompanyEditIntro = tvCompanyEditIntro;
    this.tvCompanyEditIntroLabel = tvCompanyEditIntroLabel;
    this.tvCompanyEditScale = tvCompanyEditScale;
    this.tvCompanyEditScaleLabel = tvCompanyEditScaleLabel;
    this.tvCompanyGallerySelected = tvCompanyGallerySelected;
    this.tvPhotoName = tvPhotoName;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower RelativeLayout return type, so callers get the
   * layout's top view without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no LayoutParams are generated from a parent
   * and the caller must place the returned root itself.
   */
  public static ActivityCompanyEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_company_edit and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  public static ActivityCompanyEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes the inflater return the layout's own root instead of
    // parent, while a non-null parent still supplies LayoutParams for it; this keeps the value
    // handed to bind the layout's top view.
    View root = inflater.inflate(R.layout.activity_company_edit, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing the exception is
      // thrown after root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing tree. rootView must be the layout's top RelativeLayout, because the
   * constructor call casts it and throws ClassCastException otherwise. Each lookup searches
   * rootView and its descendants and returns the first match, so a duplicated id binds whichever
   * view is found first.
   */
  public static ActivityCompanyEditBinding bind(View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the failure path report the right name; a
      // lookup added without setting id first would report the previous view's id instead.
      id = R.id.animation_view;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // here rather than reaching the NullPointerException at the end.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      TextView btnAddPhoto = (TextView) rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.edit_company_fullname;
      EditText editCompanyFullname = (EditText) rootView.findViewById(id);
      if (editCompanyFullname == null) {
        break missingId;
      }

      id = R.id.edit_house_number;
      EditText editHouseNumber = (EditText) rootView.findViewById(id);
      if (editHouseNumber == null) {
        break missingId;
      }

      id = R.id.img_company_info_location;
      ImageView imgCompanyInfoLocation = (ImageView) rootView.findViewById(id);
      if (imgCompanyInfoLocation == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = (ImageView) rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_word_clear_fullname;
      ImageView imgWordClearFullname = (ImageView) rootView.findViewById(id);
      if (imgWordClearFullname == null) {
        break missingId;
      }

      id = R.id.img_word_clear_house_number;
      ImageView imgWordClearHouseNumber = (ImageView) rootView.findViewById(id);
      if (imgWordClearHouseNumber == null) {
        break missingId;
      }

      id = R.id.include_common_top;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by IncludeCommonTopBinding.bind on the next step.
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      // Runs inside the block with no catch, so any exception thrown by the nested bind leaves
      // this method unchanged instead of producing the missing-id message.
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

      id = R.id.iv_company_edit_address_dayu;
      ImageView ivCompanyEditAddressDayu = (ImageView) rootView.findViewById(id);
      if (ivCompanyEditAddressDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_commodity_dayu;
      ImageView ivCompanyEditCommodityDayu = (ImageView) rootView.findViewById(id);
      if (ivCompanyEditCommodityDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_industry_dayu;
      ImageView ivCompanyEditIndustryDayu = (ImageView) rootView.findViewById(id);
      if (ivCompanyEditIndustryDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_intro_dayu;
      ImageView ivCompanyEditIntroDayu = (ImageView) rootView.findViewById(id);
      if (ivCompanyEditIntroDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_logo_dayu;
      ImageView ivCompanyEditLogoDayu = (ImageView) rootView.findViewById(id);
      if (ivCompanyEditLogoDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_scale_dayu;
      ImageView ivCompanyEditScaleDayu = (ImageView) rootView.findViewById(id);
      if (ivCompanyEditScaleDayu == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_address;
      RelativeLayout layoutCompanyEditAddress = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditAddress == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_commodity;
      RelativeLayout layoutCompanyEditCommodity = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditCommodity == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_full_name;
      RelativeLayout layoutCompanyEditFullName = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditFullName == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_house_number;
      RelativeLayout layoutCompanyEditHouseNumber = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditHouseNumber == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_industry;
      RelativeLayout layoutCompanyEditIndustry = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditIndustry == null) {
        break missingId;
      }

      // Cast to LinearLayout, while the other layout_company_edit_* lookups cast to
      // RelativeLayout.
      id = R.id.layout_company_edit_info;
      LinearLayout layoutCompanyEditInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutCompanyEditInfo == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_intro;
      RelativeLayout layoutCompanyEditIntro = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditIntro == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_scale;
      RelativeLayout layoutCompanyEditScale = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompanyEditScale == null) {
        break missingId;
      }

      id = R.id.lin_company_gallery;
      LinearLayout linCompanyGallery = (LinearLayout) rootView.findViewById(id);
      if (linCompanyGallery == null) {
        break missingId;
      }

      id = R.id.lin_gallery_update;
      LinearLayout linGalleryUpdate = (LinearLayout) rootView.findViewById(id);
      if (linGalleryUpdate == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.rel_change_company;
      RelativeLayout relChangeCompany = (RelativeLayout) rootView.findViewById(id);
      if (relChangeCompany == null) {
        break missingId;
      }

      id = R.id.rel_company_gallery;
      RelativeLayout relCompanyGallery = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyGallery == null) {
        break missingId;
      }

      id = R.id.rel_company_logo;
      RelativeLayout relCompanyLogo = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // Cast to ScrollView, so the view under scroll_info must be a ScrollView or subclass.
      id = R.id.scroll_info;
      ScrollView scrollInfo = (ScrollView) rootView.findViewById(id);
      if (scrollInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_fullname;
      TextView tvAuthFullname = (TextView) rootView.findViewById(id);
      if (tvAuthFullname == null) {
        break missingId;
      }

      id = R.id.tv_change_company;
      TextView tvChangeCompany = (TextView) rootView.findViewById(id);
      if (tvChangeCompany == null) {
        break missingId;
      }

      id = R.id.tv_change_company_name;
      TextView tvChangeCompanyName = (TextView) rootView.findViewById(id);
      if (tvChangeCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_address;
      TextView tvCompanyEditAddress = (TextView) rootView.findViewById(id);
      if (tvCompanyEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_address_label;
      TextView tvCompanyEditAddressLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_commodity;
      TextView tvCompanyEditCommodity = (TextView) rootView.findViewById(id);
      if (tvCompanyEditCommodity == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_commodity_label;
      TextView tvCompanyEditCommodityLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditCommodityLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_full_name_label;
      TextView tvCompanyEditFullNameLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditFullNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_house_number_label;
      TextView tvCompanyEditHouseNumberLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditHouseNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_industry;
      TextView tvCompanyEditIndustry = (TextView) rootView.findViewById(id);
      if (tvCompanyEditIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_industry_label;
      TextView tvCompanyEditIndustryLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditIndustryLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_intro;
      TextView tvCompanyEditIntro = (TextView) rootView.findViewById(id);
      if (tvCompanyEditIntro == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_intro_label;
      TextView tvCompanyEditIntroLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditIntroLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_scale;
      TextView tvCompanyEditScale = (TextView) rootView.findViewById(id);
      if (tvCompanyEditScale == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_scale_label;
      TextView tvCompanyEditScaleLabel = (TextView) rootView.findViewById(id);
      if (tvCompanyEditScaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_gallery_selected;
      TextView tvCompanyGallerySelected = (TextView) rootView.findViewById(id);
      if (tvCompanyGallerySelected == null) {
        break missingId;
      }

      // Last lookup: reaching the code after it means every earlier lookup already succeeded and
      // control falls through to the constructor.
      id = R.id.tv_photo_name;
      TextView tvPhotoName = (TextView) rootView.findViewById(id);
      if (tvPhotoName == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root of the wrong type is only detected
      // once every child has been found; the nested binding is passed where the include view sat
      // in the field order.
      return new ActivityCompanyEditBinding((RelativeLayout) rootView, animationView, btnAddPhoto,
          editCompanyFullname, editHouseNumber, imgCompanyInfoLocation, imgCompanyLogo,
          imgWordClearFullname, imgWordClearHouseNumber, binding_includeCommonTop,
          ivCompanyEditAddressDayu, ivCompanyEditCommodityDayu, ivCompanyEditIndustryDayu,
          ivCompanyEditIntroDayu, ivCompanyEditLogoDayu, ivCompanyEditScaleDayu,
          layoutCompanyEditAddress, layoutCompanyEditCommodity, layoutCompanyEditFullName,
          layoutCompanyEditHouseNumber, layoutCompanyEditIndustry, layoutCompanyEditInfo,
          layoutCompanyEditIntro, layoutCompanyEditScale, linCompanyGallery, linGalleryUpdate,
          linLoading, relChangeCompany, relCompanyGallery, relCompanyLogo, relTitle, scrollInfo,
          tvAuthFullname, tvChangeCompany, tvChangeCompanyName, tvCompanyEditAddress,
          tvCompanyEditAddressLabel, tvCompanyEditCommodity, tvCompanyEditCommodityLabel,
          tvCompanyEditFullNameLabel, tvCompanyEditHouseNumberLabel, tvCompanyEditIndustry,
          tvCompanyEditIndustryLabel, tvCompanyEditIntro, tvCompanyEditIntroLabel,
          tvCompanyEditScale, tvCompanyEditScaleLabel, tvCompanyGallerySelected, tvPhotoName);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form; for example, if only tv_photo_name is absent, every earlier lookup succeeds, id keeps
    // R.id.tv_photo_name and the name ends in id/tv_photo_name. An id unknown to rootView's
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever lookup failed, callers see a NullPointerException, with the resource name appended
    // to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
