/*
 * Gives typed access to the activity_syridex_invitation layout: one nested ActivityTopTitleBinding
 * for the activity_top_title include plus sixteen directly found views, among them buttons, edit
 * fields, text and image views, three plain View lines and several containers. Either inflate
 * overload turns the layout resource into a view tree and passes the root to bind. bind resolves
 * each id in declaration order, binds the include as soon as it is found, and builds the object
 * only after every lookup has returned a non-null view. The instance holds no other state, and its
 * fields never change after construction.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ActivityTopTitleBinding, not the ActivityTopTitleRegistBinding that
   * ActivitySyridexHonerBinding builds for the same activity_top_title id; the included views are
   * reached through this object.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final Button btnSendInvitation;

  @NonNull
  public final EditText etMynameInvitation;

  @NonNull
  public final ImageView ivAvatarInvitation;

  /**
   * line1 to line3 are bound as plain View, so a view of any class at those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llLxfs;

  @NonNull
  public final LinearLayout llLxr;

  @NonNull
  public final LinearLayout llMsdz;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvLocationInvitation;

  @NonNull
  public final TextView tvNameSendInvitation;

  /**
   * Typed EditText despite the tv prefix; bind requires the view at tv_phone_invitation to be an
   * EditText.
   */
  @NonNull
  public final EditText tvPhoneInvitation;

  @NonNull
  public final TextView tvTimeInvitation;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type, so
   * a swap would still compile and put a view in the wrong field.
   */
  private ActivitySyridexInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull Button btnSendInvitation,
      @NonNull EditText etMynameInvitation, @NonNull ImageView ivAvatarInvitation,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llLxfs,
      @NonNull LinearLayout llLxr, @NonNull LinearLayout llMsdz, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvJobName, @NonNull TextView tvLocationInvitation,
      @NonNull TextView tvNameSendInvitation, @NonNull EditText tvPhoneInvitation,
      @NonNull TextView tvTimeInvitation, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.btnSendInvitation = btnSendInvitation;
    this.etMynameInvitation = etMynameInvitation;
    this.ivAvatarInvitation = ivAvatarInvitation;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llLxfs = llLxfs;
    this.llLxr = llLxr;
    this.llMsdz = llMsdz;
    this.relTitle = relTitle;
    this.tvJobName = tvJobName;
    this.tvLocationInvitation = tvLocationInvitation;
    this.tvNameSendInvitation = tvNameSendInvitation;
    this.tvPhoneInvitation = tvPhoneInvitation;
    this.tvTimeInvitation = tvTimeInvitation;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller gets a detached root and must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's top view and not the parent,
    // which is what bind needs as its root.
    View root = inflater.inflate(R.layout.activity_syridex_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexInvitationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      View activity_top_title;
      id = R.id.activity_top_title;
      // Searches rootView and all its descendants, so views inside included layouts are reachable
      // from here as well.
      activity_top_title = rootView.findViewById(id);
      if (activity_top_title == null) {
        break missingId;
      }
      // The include is bound before the next lookups, so any exception thrown by
      // ActivityTopTitleBinding.bind comes first and hides a missing view further down.
      ActivityTopTitleBinding binding_activity_top_title = ActivityTopTitleBinding.bind(activity_top_title);

      id = R.id.btn_send_invitation;
      Button btnSendInvitation = rootView.findViewById(id);
      if (btnSendInvitation == null) {
        break missingId;
      }

      id = R.id.et_myname_invitation;
      EditText etMynameInvitation = rootView.findViewById(id);
      if (etMynameInvitation == null) {
        break missingId;
      }

      id = R.id.iv_avatar_invitation;
      ImageView ivAvatarInvitation = rootView.findViewById(id);
      if (ivAvatarInvitation == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_lxfs;
      LinearLayout llLxfs = rootView.findViewById(id);
      if (llLxfs == null) {
        break missingId;
      }

      id = R.id.ll_lxr;
      LinearLayout llLxr = rootView.findViewById(id);
      if (llLxr == null) {
        break missingId;
      }

      id = R.id.ll_msdz;
      LinearLayout llMsdz = rootView.findViewById(id);
      if (llMsdz == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_location_invitation;
      TextView tvLocationInvitation = rootView.findViewById(id);
      if (tvLocationInvitation == null) {
        break missingId;
      }

      id = R.id.tv_name_send_invitation;
      TextView tvNameSendInvitation = rootView.findViewById(id);
      if (tvNameSendInvitation == null) {
        break missingId;
      }

      id = R.id.tv_phone_invitation;
      // The assignment casts the found view to EditText; a plain TextView at this id throws
      // ClassCastException instead of the missing-view error.
      EditText tvPhoneInvitation = rootView.findViewById(id);
      if (tvPhoneInvitation == null) {
        break missingId;
      }

      id = R.id.tv_time_invitation;
      TextView tvTimeInvitation = rootView.findViewById(id);
      if (tvTimeInvitation == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All sixteen direct views and the nested binding are now non-null; the only failure left is
      // a root that is not a RelativeLayout.
      return new ActivitySyridexInvitationBinding((RelativeLayout) rootView,
          binding_activity_top_title, btnSendInvitation, etMynameInvitation, ivAvatarInvitation,
          line1, line2, line3, llLxfs, llLxr, llMsdz, relTitle, tvJobName, tvLocationInvitation,
          tvNameSendInvitation, tvPhoneInvitation, tvTimeInvitation, tvTip);
    }
    // Only the first absent id in lookup order is reported: if line2 and tv_tip are both missing,
    // the message names line2 and tv_tip goes unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
