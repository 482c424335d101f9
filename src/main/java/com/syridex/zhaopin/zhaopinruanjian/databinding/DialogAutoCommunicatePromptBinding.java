/*
 * Binds the dialog_auto_communicate_prompt layout: a RelativeLayout root holding one nested
 * RelativeLayout and four TextViews. The inflate overloads inflate that layout and hand it to
 * bind, and bind can also wrap a view inflated elsewhere. No instance exists unless all five
 * children were found, so callers can use every field without null checks.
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

public final class DialogAutoCommunicatePromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relInterviewPosition;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textPromptTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPromptContent;

  private DialogAutoCommunicatePromptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relInterviewPosition, @NonNull TextView textGotoLogin,
      @NonNull TextView textPromptTitle, @NonNull TextView tvLine,
      @NonNull TextView tvPromptContent) {
    this.rootView = rootView;
    this.relInterviewPosition = relInterviewPosition;
    this.textGotoLogin = textGotoLogin;
    this.textPromptTitle = textPromptTitle;
    this.tvLine = tvLine;
    this.tvPromptContent = tvPromptContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoCommunicatePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoCommunicatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_communicate_prompt, parent, false);
    // Attachment is done here rather than by the inflater; a true flag with a null parent throws
    // when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoCommunicatePromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result, and id then names that view. For example, with
    // tv_line missing, id is R.id.tv_line and tv_prompt_content is never looked up.
    missingId: {
      id = R.id.rel_interview_position;
      RelativeLayout relInterviewPosition = (RelativeLayout) rootView.findViewById(id);
      if (relInterviewPosition == null) {
        break missingId;
      }

      id = R.id.text_goto_login;
      TextView textGotoLogin = (TextView) rootView.findViewById(id);
      if (textGotoLogin == null) {
        break missingId;
      }

      id = R.id.text_prompt_title;
      TextView textPromptTitle = (TextView) rootView.findViewById(id);
      if (textPromptTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = (TextView) rootView.findViewById(id);
      if (tvPromptContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException before the
      // binding exists.
      return new DialogAutoCommunicatePromptBinding((RelativeLayout) rootView,
          relInterviewPosition, textGotoLogin, textPromptTitle, tvLine, tvPromptContent);
    }
    // Converts the failing ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
