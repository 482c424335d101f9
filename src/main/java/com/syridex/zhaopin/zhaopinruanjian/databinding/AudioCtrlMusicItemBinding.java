/*
 * Binds R.layout.audio_ctrl_music_item, which has a RelativeLayout root holding one ImageView and
 * two TextViews, to typed final fields. Both inflate methods end in bind, which resolves the three
 * children in order and throws on the first absent one, so a constructed instance never holds a
 * null child.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class AudioCtrlMusicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicItemSelected;

  @NonNull
  public final TextView xmlMusicItemDuration;

  @NonNull
  public final TextView xmlMusicItemName;

  private AudioCtrlMusicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView musicItemSelected, @NonNull TextView xmlMusicItemDuration,
      @NonNull TextView xmlMusicItemName) {
    this.rootView = rootView;
    this.musicItemSelected = musicItemSelected;
    this.xmlMusicItemDuration = xmlMusicItemDuration;
    this.xmlMusicItemName = xmlMusicItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCtrlMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCtrlMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the result is this layout's root and
    // not parent.
    View root = inflater.inflate(R.layout.audio_ctrl_music_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCtrlMusicItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if music_item_selected is absent, the message names
    // that id even when the text views are absent as well.
    missingId: {
      id = R.id.music_item_selected;
      ImageView musicItemSelected = rootView.findViewById(id);
      if (musicItemSelected == null) {
        break missingId;
      }

      id = R.id.xml_music_item_duration;
      TextView xmlMusicItemDuration = rootView.findViewById(id);
      if (xmlMusicItemDuration == null) {
        break missingId;
      }

      id = R.id.xml_music_item_name;
      TextView xmlMusicItemName = rootView.findViewById(id);
      if (xmlMusicItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AudioCtrlMusicItemBinding((RelativeLayout) rootView, musicItemSelected,
          xmlMusicItemDuration, xmlMusicItemName);
    }
    // Converts the failing id to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
