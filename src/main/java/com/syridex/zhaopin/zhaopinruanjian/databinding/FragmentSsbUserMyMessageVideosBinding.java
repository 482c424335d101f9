/*
 * Gives typed access to the layout fragment_ssb_user_my_message_videos, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds ten views by id, among them a RadioGroup and four RadioButtons, and stores each in a
 * public final field. The only way to an instance is bind, so every public field is non-null once
 * a binding exists.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentSsbUserMyMessageVideosBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; getRoot returns it typed as ConstraintLayout
   * rather than the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hlcTop;

  @NonNull
  public final LinearLayout llJumpTopicTip;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbJncy;

  @NonNull
  public final RadioButton rbLgl;

  @NonNull
  public final RadioButton rbSpjl;

  @NonNull
  public final RadioGroup rgSift;

  @NonNull
  public final RelativeLayout rlPaisheTip;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvVideoPaishe;

  /**
   * Private, and called only from bind after all ten lookups succeed, so no field can be set to
   * null.
   */
  private FragmentSsbUserMyMessageVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hlcTop, @NonNull LinearLayout llJumpTopicTip,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbJncy, @NonNull RadioButton rbLgl,
      @NonNull RadioButton rbSpjl, @NonNull RadioGroup rgSift, @NonNull RelativeLayout rlPaisheTip,
      @NonNull TextView tvTitleTip, @NonNull TextView tvVideoPaishe) {
    this.rootView = rootView;
    this.hlcTop = hlcTop;
    this.llJumpTopicTip = llJumpTopicTip;
    this.rbAll = rbAll;
    this.rbJncy = rbJncy;
    this.rbLgl = rbLgl;
    this.rbSpjl = rbSpjl;
    this.rgSift = rgSift;
    this.rlPaisheTip = rlPaisheTip;
    this.tvTitleTip = tvTitleTip;
    this.tvVideoPaishe = tvVideoPaishe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsbUserMyMessageVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsbUserMyMessageVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but the false flag returns the layout's own root and lets parent
    // supply its layout params. Attaching happens by hand just below, and only there does a null
    // parent fail.
    View root = inflater.inflate(R.layout.fragment_ssb_user_my_message_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsbUserMyMessageVideosBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.hlc_top;
      // findViewById infers the target type from the variable, so a view with this id that is not
      // a HorizontalScrollView throws ClassCastException rather than being reported as missing.
      HorizontalScrollView hlcTop = rootView.findViewById(id);
      if (hlcTop == null) {
        break missingId;
      }

      id = R.id.ll_jump_topic_tip;
      LinearLayout llJumpTopicTip = rootView.findViewById(id);
      if (llJumpTopicTip == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_jncy;
      RadioButton rbJncy = rootView.findViewById(id);
      if (rbJncy == null) {
        break missingId;
      }

      id = R.id.rb_lgl;
      RadioButton rbLgl = rootView.findViewById(id);
      if (rbLgl == null) {
        break missingId;
      }

      id = R.id.rb_spjl;
      RadioButton rbSpjl = rootView.findViewById(id);
      if (rbSpjl == null) {
        break missingId;
      }

      id = R.id.rg_sift;
      RadioGroup rgSift = rootView.findViewById(id);
      if (rgSift == null) {
        break missingId;
      }

      id = R.id.rl_paishe_tip;
      RelativeLayout rlPaisheTip = rootView.findViewById(id);
      if (rlPaisheTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_video_paishe;
      TextView tvVideoPaishe = rootView.findViewById(id);
      if (tvVideoPaishe == null) {
        break missingId;
      }

      return new FragmentSsbUserMyMessageVideosBinding((ConstraintLayout) rootView, hlcTop,
          llJumpTopicTip, rbAll, rbJncy, rbLgl, rbSpjl, rgSift, rlPaisheTip, tvTitleTip,
          tvVideoPaishe);
    }
    // A break lands here with id at the lookup that failed. For example, if hlc_top through
    // rb_jncy are found but rb_lgl is not, id is the rb_lgl constant, rb_spjl and the later
    // lookups never run, and the message carries the full resource name of rb_lgl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
