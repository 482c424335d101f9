/*
 * Binds the activity_syridex_invitation_code layout, whose root is a LinearLayout rather than the
 * RelativeLayout used by the other bindings here. inflate creates the tree and passes its root to
 * bind, which looks up six views by id in order, stops at the first one not found, and otherwise
 * wraps them with the cast root in an object whose fields never change.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexInvitationCodeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInvitationCode;

  @NonNull
  public final ImageView imgInvitationBack;

  @NonNull
  public final RelativeLayout relClearCode;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final TextView textCodeFinish;

  @NonNull
  public final TextView tvInvitationCodeNum;

  private ActivitySyridexInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editInvitationCode, @NonNull ImageView imgInvitationBack,
      @NonNull RelativeLayout relClearCode, @NonNull RelativeLayout rlCompanyCommentTitle,
      @NonNull TextView textCodeFinish, @NonNull TextView tvInvitationCodeNum) {
    this.rootView = rootView;
    this.editInvitationCode = editInvitationCode;
    this.imgInvitationBack = imgInvitationBack;
    this.relClearCode = relClearCode;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.textCodeFinish = textCodeFinish;
    this.tvInvitationCodeNum = tvInvitationCodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, which for inflate is the top view built from the
    // layout resource.
    return rootView;
  }

  @NonNull
  public static ActivitySyridexInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; with attachToRoot true,
    // inflate would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_syridex_invitation_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexInvitationCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_invitation_code;
      // findViewById also matches rootView itself if it carries this id, then searches its
      // descendants.
      EditText editInvitationCode = rootView.findViewById(id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.img_invitation_back;
      ImageView imgInvitationBack = rootView.findViewById(id);
      if (imgInvitationBack == null) {
        break missingId;
      }

      id = R.id.rel_clear_code;
      RelativeLayout relClearCode = rootView.findViewById(id);
      if (relClearCode == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.text_code_finish;
      TextView textCodeFinish = rootView.findViewById(id);
      if (textCodeFinish == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_num;
      TextView tvInvitationCodeNum = rootView.findViewById(id);
      if (tvInvitationCodeNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another class throws ClassCastException
      // after all six lookups succeed.
      return new ActivitySyridexInvitationCodeBinding((LinearLayout) rootView,
          editInvitationCode, imgInvitationBack, relClearCode, rlCompanyCommentTitle,
          textCodeFinish, tvInvitationCodeNum);
    }
    // id is overwritten before every lookup, so after a break it holds exactly the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
