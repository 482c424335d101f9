/*
 * Binds the views of the act_privacy layout under a LinearLayout root: an included title wrapped
 * as an ActivityTopTitleBinding, five RelativeLayout rows, four SwitchButton toggles and four
 * state TextViews. inflate creates the layout and hands its root to bind. bind resolves each ID in
 * a fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first missing ID. The fields are final, so each binding keeps the same view
 * references for its whole life.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title; its child views are reached through this object.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RelativeLayout rlReceiveMessage;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final RelativeLayout rlShowPhone;

  @NonNull
  public final RelativeLayout rlShowResume;

  @NonNull
  public final RelativeLayout rlShowResumePart;

  /**
   * The four switches are typed as SwitchButton, so the layout must place that widget class under
   * these IDs, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchMessage;

  @NonNull
  public final SwitchButton switchPhone;

  @NonNull
  public final SwitchButton switchResume;

  @NonNull
  public final SwitchButton switchResumePart;

  /**
   * Each state TextView pairs by name with one switch: message, phone, resume and resume part.
   */
  @NonNull
  public final TextView tvMessageState;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvResumeState;

  @NonNull
  public final TextView tvResumeStatePart;

  /**
   * Assigns without checks because bind has already confirmed every argument is non-null.
   */
  private ActPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull RelativeLayout rlReceiveMessage, @NonNull RelativeLayout rlShield,
      @NonNull RelativeLayout rlShowPhone, @NonNull RelativeLayout rlShowResume,
      @NonNull RelativeLayout rlShowResumePart, @NonNull SwitchButton switchMessage,
      @NonNull SwitchButton switchPhone, @NonNull SwitchButton switchResume,
      @NonNull SwitchButton switchResumePart, @NonNull TextView tvMessageState,
      @NonNull TextView tvPhoneState, @NonNull TextView tvResumeState,
      @NonNull TextView tvResumeStatePart) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.rlReceiveMessage = rlReceiveMessage;
    this.rlShield = rlShield;
    this.rlShowPhone = rlShowPhone;
    this.rlShowResume = rlShowResume;
    this.rlShowResumePart = rlShowResumePart;
    this.switchMessage = switchMessage;
    this.switchPhone = switchPhone;
    this.switchResume = switchResume;
    this.switchResumePart = switchResumePart;
    this.tvMessageState = tvMessageState;
    this.tvPhoneState = tvPhoneState;
    this.tvResumeState = tvResumeState;
    this.tvResumeStatePart = tvResumeStatePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; with true the parent would be
    // returned and the LinearLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.act_privacy, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the block holding the ID that was
    // not found.
    missingId: {
      id = R.id.activity_top_title;
      // Fetched as a plain View and checked for null before being wrapped, so the nested bind
      // never receives null.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The title is bound first; if it is missing, none of the row, switch or text lookups run.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.rl_receive_message;
      RelativeLayout rlReceiveMessage = rootView.findViewById(id);
      if (rlReceiveMessage == null) {
        break missingId;
      }

      id = R.id.rl_shield;
      RelativeLayout rlShield = rootView.findViewById(id);
      if (rlShield == null) {
        break missingId;
      }

      id = R.id.rl_show_phone;
      RelativeLayout rlShowPhone = rootView.findViewById(id);
      if (rlShowPhone == null) {
        break missingId;
      }

      id = R.id.rl_show_resume;
      RelativeLayout rlShowResume = rootView.findViewById(id);
      if (rlShowResume == null) {
        break missingId;
      }

      id = R.id.rl_show_resume_part;
      RelativeLayout rlShowResumePart = rootView.findViewById(id);
      if (rlShowResumePart == null) {
        break missingId;
      }

      id = R.id.switch_message;
      SwitchButton switchMessage = rootView.findViewById(id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switch_phone;
      SwitchButton switchPhone = rootView.findViewById(id);
      if (switchPhone == null) {
        break missingId;
      }

      id = R.id.switch_resume;
      SwitchButton switchResume = rootView.findViewById(id);
      if (switchResume == null) {
        break missingId;
      }

      id = R.id.switch_resume_part;
      SwitchButton switchResumePart = rootView.findViewById(id);
      if (switchResumePart == null) {
        break missingId;
      }

      id = R.id.tv_message_state;
      TextView tvMessageState = rootView.findViewById(id);
      if (tvMessageState == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      TextView tvPhoneState = rootView.findViewById(id);
      if (tvPhoneState == null) {
        break missingId;
      }

      id = R.id.tv_resume_state;
      TextView tvResumeState = rootView.findViewById(id);
      if (tvResumeState == null) {
        break missingId;
      }

      id = R.id.tv_resume_state_part;
      TextView tvResumeStatePart = rootView.findViewById(id);
      if (tvResumeStatePart == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed; the cast requires the root given to bind to be a
      // LinearLayout.
      return new ActPrivacyBinding((LinearLayout) rootView, binding_activityTopTitle,
          rlReceiveMessage, rlShield, rlShowPhone, rlShowResume, rlShowResumePart, switchMessage,
          switchPhone, switchResume, switchResumePart, tvMessageState, tvPhoneState, tvResumeState,
          tvResumeStatePart);
    }
    // For example, if tv_resume_state_part alone is absent, id holds R.id.tv_resume_state_part
    // here, and getResourceName yields a package:id/tv_resume_state_part name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
