/*
 * Wraps the view tree of R.layout.audio_ctrl so callers reach its buttons, seek bars, text views
 * and custom views through typed final fields instead of repeated findViewById calls. Both inflate
 * methods end in bind, and a root that was inflated elsewhere can be handed to bind directly. bind
 * looks up each child by id in a fixed order and builds the binding only after every lookup
 * succeeds, so a live instance holds no null child. The root must be a RelativeLayout, and it also
 * serves as the layoutAudioControl field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.tencentvideo.TCBGMRecordView;
import com.syridex.zhaopin.tencentvideo.TCMusicSelectView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, and bind is its only caller.
 */
public final class AudioCtrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReverb1;

  @NonNull
  public final Button btnReverb2;

  @NonNull
  public final Button btnReverb3;

  @NonNull
  public final Button btnReverb4;

  @NonNull
  public final Button btnReverb5;

  @NonNull
  public final Button btnReverb6;

  @NonNull
  public final Button btnReverbDefault;

  @NonNull
  public final Button btnSelectBgm;

  @NonNull
  public final Button btnStopBgm;

  @NonNull
  public final Button btnVoicechanger1;

  @NonNull
  public final Button btnVoicechanger10;

  @NonNull
  public final Button btnVoicechanger11;

  @NonNull
  public final Button btnVoicechanger2;

  @NonNull
  public final Button btnVoicechanger3;

  @NonNull
  public final Button btnVoicechanger4;

  @NonNull
  public final Button btnVoicechanger6;

  @NonNull
  public final Button btnVoicechanger7;

  @NonNull
  public final Button btnVoicechanger8;

  @NonNull
  public final Button btnVoicechanger9;

  @NonNull
  public final Button btnVoicechangerDefault;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final RelativeLayout layoutAudioControl;

  @NonNull
  public final TCBGMRecordView layoutRecordSelectBgm;

  @NonNull
  public final SeekBar seekBarBgmVolume;

  @NonNull
  public final SeekBar seekBarVoiceVolume;

  @NonNull
  public final TextView textViewBgmVolume;

  @NonNull
  public final TextView textViewVoiceVolume;

  @NonNull
  public final LinearLayout xmlMusicControlPart;

  @NonNull
  public final TCMusicSelectView xmlMusicSelectView;

  /**
   * Stores the references as given, without checks; bind has already rejected every null, and any
   * new caller must give the same guarantee.
   */
  private AudioCtrlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReverb1,
      @NonNull Button btnReverb2, @NonNull Button btnReverb3, @NonNull Button btnReverb4,
      @NonNull Button btnReverb5, @NonNull Button btnReverb6, @NonNull Button btnReverbDefault,
      @NonNull Button btnSelectBgm, @NonNull Button btnStopBgm, @NonNull Button btnVoicechanger1,
      @NonNull Button btnVoicechanger10, @NonNull Button btnVoicechanger11,
      @NonNull Button btnVoicechanger2, @NonNull Button btnVoicechanger3,
      @NonNull Button btnVoicechanger4, @NonNull Button btnVoicechanger6,
      @NonNull Button btnVoicechanger7, @NonNull Button btnVoicechanger8,
      @NonNull Button btnVoicechanger9, @NonNull Button btnVoicechangerDefault,
      @NonNull RelativeLayout layoutAudioControl, @NonNull TCBGMRecordView layoutRecordSelectBgm,
      @NonNull SeekBar seekBarBgmVolume, @NonNull SeekBar seekBarVoiceVolume,
      @NonNull TextView textViewBgmVolume, @NonNull TextView textViewVoiceVolume,
      @NonNull LinearLayout xmlMusicControlPart, @NonNull TCMusicSelectView xmlMusicSelectView) {
    this.rootView = rootView;
    this.btnReverb1 = btnReverb1;
    this.btnReverb2 = btnReverb2;
    this.btnReverb3 = btnReverb3;
    this.btnReverb4 = btnReverb4;
    this.btnReverb5 = btnReverb5;
    this.btnReverb6 = btnReverb6;
    this.btnReverbDefault = btnReverbDefault;
    this.btnSelectBgm = btnSelectBgm;
    this.btnStopBgm = btnStopBgm;
    this.btnVoicechanger1 = btnVoicechanger1;
    this.btnVoicechanger10 = btnVoicechanger10;
    this.btnVoicechanger11 = btnVoicechanger11;
    this.btnVoicechanger2 = btnVoicechanger2;
    this.btnVoicechanger3 = btnVoicechanger3;
    this.btnVoicechanger4 = btnVoicechanger4;
    this.btnVoicechanger6 = btnVoicechanger6;
    this.btnVoicechanger7 = btnVoicechanger7;
    this.btnVoicechanger8 = btnVoicechanger8;
    this.btnVoicechanger9 = btnVoicechanger9;
    this.btnVoicechangerDefault = btnVoicechangerDefault;
    this.layoutAudioControl = layoutAudioControl;
    this.layoutRecordSelectBgm = layoutRecordSelectBgm;
    this.seekBarBgmVolume = seekBarBgmVolume;
    this.seekBarVoiceVolume = seekBarVoiceVolume;
    this.textViewBgmVolume = textViewBgmVolume;
    this.textViewVoiceVolume = textViewVoiceVolume;
    this.xmlMusicControlPart = xmlMusicControlPart;
    this.xmlMusicSelectView = xmlMusicSelectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.audio_ctrl, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives fresh inflation the same checks as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static AudioCtrlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after any break it still holds the id whose lookup
    // returned null.
    int id;
    // Each lookup sets id first and breaks out of this block on null; the end of the block is
    // reached only when every view was found. Example: if btn_reverb_3 is absent, id is
    // R.id.btn_reverb_3 at the break, and the thrown message names that resource even if later ids
    // are missing too.
    missingId: {
      id = R.id.btn_reverb_1;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // Button on assignment, so a view of another type under this id throws ClassCastException
      // instead of returning null.
      Button btnReverb1 = rootView.findViewById(id);
      if (btnReverb1 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_2;
      Button btnReverb2 = rootView.findViewById(id);
      if (btnReverb2 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_3;
      Button btnReverb3 = rootView.findViewById(id);
      if (btnReverb3 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_4;
      Button btnReverb4 = rootView.findViewById(id);
      if (btnReverb4 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_5;
      Button btnReverb5 = rootView.findViewById(id);
      if (btnReverb5 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_6;
      Button btnReverb6 = rootView.findViewById(id);
      if (btnReverb6 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_default;
      Button btnReverbDefault = rootView.findViewById(id);
      if (btnReverbDefault == null) {
        break missingId;
      }

      id = R.id.btn_select_bgm;
      Button btnSelectBgm = rootView.findViewById(id);
      if (btnSelectBgm == null) {
        break missingId;
      }

      id = R.id.btn_stop_bgm;
      Button btnStopBgm = rootView.findViewById(id);
      if (btnStopBgm == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_1;
      Button btnVoicechanger1 = rootView.findViewById(id);
      if (btnVoicechanger1 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_10;
      Button btnVoicechanger10 = rootView.findViewById(id);
      if (btnVoicechanger10 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_11;
      Button btnVoicechanger11 = rootView.findViewById(id);
      if (btnVoicechanger11 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_2;
      Button btnVoicechanger2 = rootView.findViewById(id);
      if (btnVoicechanger2 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_3;
      Button btnVoicechanger3 = rootView.findViewById(id);
      if (btnVoicechanger3 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_4;
      Button btnVoicechanger4 = rootView.findViewById(id);
      if (btnVoicechanger4 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_6;
      Button btnVoicechanger6 = rootView.findViewById(id);
      if (btnVoicechanger6 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_7;
      Button btnVoicechanger7 = rootView.findViewById(id);
      if (btnVoicechanger7 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_8;
      Button btnVoicechanger8 = rootView.findViewById(id);
      if (btnVoicechanger8 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_9;
      Button btnVoicechanger9 = rootView.findViewById(id);
      if (btnVoicechanger9 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_default;
      Button btnVoicechangerDefault = rootView.findViewById(id);
      if (btnVoicechangerDefault == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a RelativeLayout, before the remaining ids are checked.
      RelativeLayout layoutAudioControl = (RelativeLayout) rootView;

      // Custom view types are matched the same way as platform widgets, by the cast implied by the
      // assignment.
      id = R.id.layout_record_select_bgm;
      TCBGMRecordView layoutRecordSelectBgm = rootView.findViewById(id);
      if (layoutRecordSelectBgm == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_volume;
      SeekBar seekBarBgmVolume = rootView.findViewById(id);
      if (seekBarBgmVolume == null) {
        break missingId;
      }

      id = R.id.seekBar_voice_volume;
      SeekBar seekBarVoiceVolume = rootView.findViewById(id);
      if (seekBarVoiceVolume == null) {
        break missingId;
      }

      id = R.id.textView_bgm_volume;
      TextView textViewBgmVolume = rootView.findViewById(id);
      if (textViewBgmVolume == null) {
        break missingId;
      }

      id = R.id.textView_voice_volume;
      TextView textViewVoiceVolume = rootView.findViewById(id);
      if (textViewVoiceVolume == null) {
        break missingId;
      }

      id = R.id.xml_music_control_part;
      LinearLayout xmlMusicControlPart = rootView.findViewById(id);
      if (xmlMusicControlPart == null) {
        break missingId;
      }

      id = R.id.xml_music_select_view;
      TCMusicSelectView xmlMusicSelectView = rootView.findViewById(id);
      if (xmlMusicSelectView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root goes in twice, once as rootView and
      // once as layoutAudioControl.
      return new AudioCtrlBinding((RelativeLayout) rootView, btnReverb1, btnReverb2, btnReverb3,
          btnReverb4, btnReverb5, btnReverb6, btnReverbDefault, btnSelectBgm, btnStopBgm,
          btnVoicechanger1, btnVoicechanger10, btnVoicechanger11, btnVoicechanger2, btnVoicechanger3,
          btnVoicechanger4, btnVoicechanger6, btnVoicechanger7, btnVoicechanger8, btnVoicechanger9,
          btnVoicechangerDefault, layoutAudioControl, layoutRecordSelectBgm, seekBarBgmVolume,
          seekBarVoiceVolume, textViewBgmVolume, textViewVoiceVolume, xmlMusicControlPart,
          xmlMusicSelectView);
    }
    // getResourceName turns the numeric id into its package:type/name string, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the absent id, so a layout without one of these views fails
    // at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
