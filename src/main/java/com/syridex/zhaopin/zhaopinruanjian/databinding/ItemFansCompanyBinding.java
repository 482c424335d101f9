/*
 * Binds eight views of the item_fans_company layout to public fields under a LinearLayout root.
 * Both inflate methods inflate the layout and delegate to bind, and bind may also be called
 * directly on an existing root. bind looks up btn_guanzhu, iv_head, lin_name, rel_item,
 * tv_content, tv_name, tv_role and tv_title in that order, and stops with an exception at the
 * first one missing. A returned binding therefore has all eight fields set.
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

/**
 * The constructor is private, so every instance is built by bind after its lookups succeed.
 */
public final class ItemFansCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the view in the layout under btn_guanzhu must be a TextView or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView btnGuanzhu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  private ItemFansCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGuanzhu,
      @NonNull ImageView ivHead, @NonNull LinearLayout linName, @NonNull RelativeLayout relItem,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGuanzhu = btnGuanzhu;
    this.ivHead = ivHead;
    this.linName = linName;
    this.relItem = relItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. inflate then returns the layout
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_fans_company, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansCompanyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_guanzhu;
      // findViewById searches this root and its descendants only. Ids shared with other layouts,
      // such as iv_head or tv_name, do not clash across bindings.
      TextView btnGuanzhu = (TextView) rootView.findViewById(id);
      if (btnGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = (LinearLayout) rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.rel_item;
      RelativeLayout relItem = (RelativeLayout) rootView.findViewById(id);
      if (relItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // Last lookup. If tv_title is missing, id still holds R.id.tv_title when the block is left.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups, so a root of the wrong type
      // is found out last.
      return new ItemFansCompanyBinding((LinearLayout) rootView, btnGuanzhu, ivHead, linName,
          relItem, tvContent, tvName, tvRole, tvTitle);
    }
    // Turns the failed id into its package:type/entry name. The NullPointerException below carries
    // that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
