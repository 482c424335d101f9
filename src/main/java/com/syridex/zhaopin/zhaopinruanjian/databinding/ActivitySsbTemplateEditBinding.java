/*
 * Binds the activity_ssb_template_edit layout, including a TextAssetEditLayout from the album view
 * package, to typed fields. The inflate overloads create the tree and hand its root to bind. bind
 * resolves nine views in a fixed order and stops at the first one that is absent. No include
 * bindings are involved, so every field is a view taken straight from the root's subtree.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.album.view.TextAssetEditLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbTemplateEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final CardView editViewContainer;

  @NonNull
  public final ImageView imgBackWorkDetails;

  @NonNull
  public final RecyclerView listThumb;

  /**
   * Typed as LinearLayout, so LinearLayout methods work on it without a cast.
   */
  @NonNull
  public final LinearLayout relBulkUpload;

  @NonNull
  public final RelativeLayout relControl;

  /**
   * A custom view class; its lookup succeeds only if the view with this ID really is a
   * TextAssetEditLayout.
   */
  @NonNull
  public final TextAssetEditLayout textEditLayout;

  @NonNull
  public final TextView tvCanLoadCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivitySsbTemplateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCreate, @NonNull CardView editViewContainer,
      @NonNull ImageView imgBackWorkDetails, @NonNull RecyclerView listThumb,
      @NonNull LinearLayout relBulkUpload, @NonNull RelativeLayout relControl,
      @NonNull TextAssetEditLayout textEditLayout, @NonNull TextView tvCanLoadCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.editViewContainer = editViewContainer;
    this.imgBackWorkDetails = imgBackWorkDetails;
    this.listThumb = listThumb;
    this.relBulkUpload = relBulkUpload;
    this.relControl = relControl;
    this.textEditLayout = textEditLayout;
    this.tvCanLoadCount = tvCanLoadCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivitySsbTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ssb_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbTemplateEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id holding the failing ID, so the throw after the block names exactly that
    // view.
    missingId: {
      // If btn_create and tv_title are both absent, btn_create is reported, since it is checked
      // first.
      id = R.id.btn_create;
      TextView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edit_view_container;
      CardView editViewContainer = rootView.findViewById(id);
      if (editViewContainer == null) {
        break missingId;
      }

      id = R.id.img_back_work_details;
      ImageView imgBackWorkDetails = rootView.findViewById(id);
      if (imgBackWorkDetails == null) {
        break missingId;
      }

      id = R.id.list_thumb;
      RecyclerView listThumb = rootView.findViewById(id);
      if (listThumb == null) {
        break missingId;
      }

      id = R.id.rel_bulk_upload;
      LinearLayout relBulkUpload = rootView.findViewById(id);
      if (relBulkUpload == null) {
        break missingId;
      }

      id = R.id.rel_control;
      RelativeLayout relControl = rootView.findViewById(id);
      if (relControl == null) {
        break missingId;
      }

      id = R.id.text_edit_layout;
      // The generic findViewById casts on assignment, so a view with this ID but another class
      // throws ClassCastException, not the missing-view error.
      TextAssetEditLayout textEditLayout = rootView.findViewById(id);
      if (textEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_can_load_count;
      TextView tvCanLoadCount = rootView.findViewById(id);
      if (tvCanLoadCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivitySsbTemplateEditBinding((RelativeLayout) rootView, btnCreate,
          editViewContainer, imgBackWorkDetails, listThumb, relBulkUpload, relControl,
          textEditLayout, tvCanLoadCount, tvTitle);
    }
    // The message uses the readable resource name for the ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
