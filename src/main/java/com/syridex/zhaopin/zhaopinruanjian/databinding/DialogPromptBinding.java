/*
 * Binds the views of the dialog_prompt layout. inflate creates the tree from that layout and may
 * add it to a parent. bind then finds four child views by ID and keeps them with the
 * RelativeLayout root in a new holder. If any view is missing, bind throws and no holder is made.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relInterviewPosition;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textInterviewTitle;

  @NonNull
  public final TextView tvLine;

  private DialogPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relInterviewPosition, @NonNull TextView textGotoLogin,
      @NonNull TextView textInterviewTitle, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.relInterviewPosition = relInterviewPosition;
    this.textGotoLogin = textGotoLogin;
    this.textInterviewTitle = textInterviewTitle;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    // Attaching is done here rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss. When several views are absent, only
    // the first in this order, starting with rel_interview_position, is reported.
    missingId: {
      id = R.id.rel_interview_position;
      RelativeLayout relInterviewPosition = rootView.findViewById(id);
      if (relInterviewPosition == null) {
        break missingId;
      }

      id = R.id.text_goto_login;
      TextView textGotoLogin = rootView.findViewById(id);
      if (textGotoLogin == null) {
        break missingId;
      }

      id = R.id.text_interview_title;
      TextView textInterviewTitle = rootView.findViewById(id);
      if (textInterviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      return new DialogPromptBinding((RelativeLayout) rootView, relInterviewPosition, textGotoLogin,
          textInterviewTitle, tvLine);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, in the form
    // package:id/entry, so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
