/*
 * Wraps the biz_video_media_more_setting_panel layout, a RelativeLayout holding fifteen required
 * children: four Buttons, four ImageViews, two SeekBars, a Switch and four TextViews, each exposed
 * as a public field. inflate creates the layout and may attach it to a parent; both overloads end
 * in bind, which looks up each child by id in field order and builds the binding only when all are
 * found. If any is absent, bind throws a NullPointerException naming the id of the first missing
 * view, so the fields are never null on a constructed instance.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BizVideoMediaMoreSettingPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, this is final and set once by the constructor from a lookup bind
   * has checked.
   */
  @NonNull
  public final Button btnSpeed1;

  @NonNull
  public final Button btnSpeed125;

  @NonNull
  public final Button btnSpeed15;

  @NonNull
  public final Button btnSpeed2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final SeekBar seekBarLight;

  @NonNull
  public final Switch switchBtnMirror;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private so that instances come only from bind, which passes views already checked for null;
   * the argument order must match the field order used in bind's return.
   */
  private BizVideoMediaMoreSettingPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSpeed1, @NonNull Button btnSpeed125, @NonNull Button btnSpeed15,
      @NonNull Button btnSpeed2, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull SeekBar seekBarAudio, @NonNull SeekBar seekBarLight,
      @NonNull Switch switchBtnMirror, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeed125 = btnSpeed125;
    this.btnSpeed15 = btnSpeed15;
    this.btnSpeed2 = btnSpeed2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.seekBarAudio = seekBarAudio;
    this.seekBarLight = seekBarLight;
    this.switchBtnMirror = switchBtnMirror;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BizVideoMediaMoreSettingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaMoreSettingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment false lets the parent supply layout params but keeps
    // the RelativeLayout as the returned view; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.biz_video_media_more_setting_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaMoreSettingPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a break runs id still names the view that
      // failed.
      id = R.id.btn_speed1;
      Button btnSpeed1 = rootView.findViewById(id);
      if (btnSpeed1 == null) {
        break missingId;
      }

      id = R.id.btn_speed125;
      Button btnSpeed125 = rootView.findViewById(id);
      if (btnSpeed125 == null) {
        break missingId;
      }

      id = R.id.btn_speed15;
      Button btnSpeed15 = rootView.findViewById(id);
      if (btnSpeed15 == null) {
        break missingId;
      }

      id = R.id.btn_speed2;
      Button btnSpeed2 = rootView.findViewById(id);
      if (btnSpeed2 == null) {
        break missingId;
      }

      // If the four Buttons are found but imageView is not, id holds R.id.imageView when the break
      // runs, the message names that id, and no later lookup is attempted.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so these views may be nested at
      // any depth.
      id = R.id.seekBar_audio;
      SeekBar seekBarAudio = rootView.findViewById(id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.seekBar_light;
      SeekBar seekBarLight = rootView.findViewById(id);
      if (seekBarLight == null) {
        break missingId;
      }

      // The assignment casts to Switch, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      id = R.id.switch_btn_mirror;
      Switch switchBtnMirror = rootView.findViewById(id);
      if (switchBtnMirror == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Final lookup: passing this check means all fifteen views were found.
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BizVideoMediaMoreSettingPanelBinding((RelativeLayout) rootView, btnSpeed1,
          btnSpeed125, btnSpeed15, btnSpeed2, imageView, imageView2, imageView3, imageView4,
          seekBarAudio, seekBarLight, switchBtnMirror, textView3, textView4, textView5, textView6);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
