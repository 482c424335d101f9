/*
 * Binds R.layout.audio_ctrl_music_list, whose root is a LinearLayout, and exposes a Button plus
 * MusicListView and TCActivityTitle views as final fields. inflate parses the layout detached,
 * optionally adds it to parent, then delegates to bind. bind resolves the ids in declaration order
 * and either returns a fully populated binding or throws for the first id it cannot find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.tencentvideo.MusicListView;
import com.syridex.zhaopin.tencentvideo.TCActivityTitle;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class AudioCtrlMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAutoSearch;

  @NonNull
  public final MusicListView xmlMusicListView;

  @NonNull
  public final TCActivityTitle xmlMusicSelectActivity;

  private AudioCtrlMusicListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAutoSearch,
      @NonNull MusicListView xmlMusicListView,
      @NonNull TCActivityTitle xmlMusicSelectActivity) {
    this.rootView = rootView;
    this.btnAutoSearch = btnAutoSearch;
    this.xmlMusicListView = xmlMusicListView;
    this.xmlMusicSelectActivity = xmlMusicSelectActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCtrlMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCtrlMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, while the call
    // still returns the layout root itself.
    View root = inflater.inflate(R.layout.audio_ctrl_music_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCtrlMusicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_auto_search;
      Button btnAutoSearch = rootView.findViewById(id);
      if (btnAutoSearch == null) {
        break missingId;
      }

      id = R.id.xml_music_list_view;
      // The cast implied by the assignment fails with ClassCastException if this id belongs to a
      // view that is not a MusicListView.
      MusicListView xmlMusicListView = rootView.findViewById(id);
      if (xmlMusicListView == null) {
        break missingId;
      }

      id = R.id.xml_music_select_activity;
      TCActivityTitle xmlMusicSelectActivity = rootView.findViewById(id);
      if (xmlMusicSelectActivity == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to the layout's root type.
      return new AudioCtrlMusicListBinding((LinearLayout) rootView, btnAutoSearch, xmlMusicListView,
          xmlMusicSelectActivity);
    }
    // id still holds the lookup that returned null, which gives the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
