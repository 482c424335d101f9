/*
 * Binds the item_little_secret5 layout, the largest of the secret item bindings here with ten
 * required child views. inflate builds the tree from the layout and passes its root to bind. bind
 * checks each id in turn, stores the found views in public final fields and keeps the
 * RelativeLayout root for getRoot. Both inflate overloads end in bind, so one missing id makes
 * either path throw instead of returning a partial binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemLittleSecret5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconHead;

  /**
   * Typed as plain View, so the layout may put any view class under line_little without breaking
   * the lookup in bind.
   */
  @NonNull
  public final View lineLittle;

  @NonNull
  public final RelativeLayout relBig;

  @NonNull
  public final RelativeLayout relClick;

  @NonNull
  public final TextView textBtntext;

  @NonNull
  public final TextView textBtntype;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView viewBottom;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private ItemLittleSecret5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iconHead,
      @NonNull View lineLittle, @NonNull RelativeLayout relBig, @NonNull RelativeLayout relClick,
      @NonNull TextView textBtntext, @NonNull TextView textBtntype, @NonNull TextView textContent,
      @NonNull TextView textTime, @NonNull TextView tipTitle, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.lineLittle = lineLittle;
    this.relBig = relBig;
    this.relClick = relClick;
    this.textBtntext = textBtntext;
    this.textBtntype = textBtntype;
    this.textContent = textContent;
    this.textTime = textTime;
    this.tipTitle = tipTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleSecret5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleSecret5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root. Attaching is done
    // separately when the caller asks for it.
    View root = inflater.inflate(R.layout.item_little_secret5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleSecret5Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_head;
      ImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.line_little;
      // No cast is involved here because the variable type is View. For the typed variables, a
      // view of the wrong class under the matching id would throw ClassCastException on assignment
      // before reaching the null check.
      View lineLittle = rootView.findViewById(id);
      if (lineLittle == null) {
        break missingId;
      }

      id = R.id.rel_big;
      RelativeLayout relBig = rootView.findViewById(id);
      if (relBig == null) {
        break missingId;
      }

      id = R.id.rel_click;
      RelativeLayout relClick = rootView.findViewById(id);
      if (relClick == null) {
        break missingId;
      }

      id = R.id.text_btntext;
      TextView textBtntext = rootView.findViewById(id);
      if (textBtntext == null) {
        break missingId;
      }

      id = R.id.text_btntype;
      TextView textBtntype = rootView.findViewById(id);
      if (textBtntype == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a RelativeLayout still fails even with
      // all ten ids present, with ClassCastException rather than the message below.
      return new ItemLittleSecret5Binding((RelativeLayout) rootView, iconHead, lineLittle, relBig,
          relClick, textBtntext, textBtntype, textContent, textTime, tipTitle, viewBottom);
    }
    // For example, a tree lacking only text_btntype passes the first five checks and breaks out
    // with id set to text_btntype, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
