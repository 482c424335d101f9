/*
 * Binds item_album_template, whose root is a CardView, to a single SSBLittleScreenVideoListView
 * found by id; inflate builds the tree and bind returns the holder, or throws if that view is
 * absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.syridex.zhaopin.views.SSBLittleScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemAlbumTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SSBLittleScreenVideoListView viewVideoPlay;

  private ItemAlbumTemplateBinding(@NonNull CardView rootView,
      @NonNull SSBLittleScreenVideoListView viewVideoPlay) {
    this.rootView = rootView;
    this.viewVideoPlay = viewVideoPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the CardView root comes back detached, without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.

    int id;
    missingId: {
      id = R.id.view_video_play;
      // The found view is typed at assignment, so a view with this id of another type throws
      // ClassCastException rather than taking the missing-id path.
      SSBLittleScreenVideoListView viewVideoPlay = rootView.findViewById(id);
      if (viewVideoPlay == null) {
        break missingId;
      }

      return new ItemAlbumTemplateBinding((CardView) rootView, viewVideoPlay);
    }
    // With only one lookup, id here can only be view_video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
