/*
 * Binds the dialog_dianzan layout: a RelativeLayout root with two TextViews, text_interview_title
 * and tv_enter. The inflate methods create the tree and pass it to bind. bind looks up both IDs
 * and builds the binding only if neither is missing; otherwise it throws and names the absent ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogDianzanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textInterviewTitle;

  @NonNull
  public final TextView tvEnter;

  private DialogDianzanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textInterviewTitle, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.textInterviewTitle = textInterviewTitle;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDianzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDianzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The view is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dianzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDianzanBinding bind(@NonNull View rootView) {
    int id;
    // If text_interview_title is missing, tv_enter is never looked up, and id still equals
    // R.id.text_interview_title for the message below.
    missingId: {
      id = R.id.text_interview_title;
      TextView textInterviewTitle = rootView.findViewById(id);
      if (textInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      return new DialogDianzanBinding((RelativeLayout) rootView, textInterviewTitle, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
