/*
 * Gives typed access to the cover image, name and count texts, and check mark of the
 * album_list_item layout. inflate creates the layout and calls bind, and bind may also be called
 * directly on an existing tree. bind finds the four children by id in order and fails on the first
 * missing one. Otherwise it returns a binding whose final fields keep those references.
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

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final TextView albumMediaCount;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Private, so each instance is created by bind after every child lookup has succeeded.
   */
  private AlbumListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumCover,
      @NonNull TextView albumMediaCount, @NonNull TextView albumName, @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumMediaCount = albumMediaCount;
    this.albumName = albumName;
    this.imgChecked = imgChecked;
  }

  /**
   * Returns the root as its concrete RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build fitting layout params, while false keeps the
    // returned view the layout's root.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Remains set to the id that failed when a break leaves the block.
    int id;
    // Each check leaves this block on null, so the constructor is reached only when all four views
    // exist. For example, a missing album_name skips the img_checked lookup and reports
    // album_name.
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = rootView.findViewById(id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_media_count;
      TextView albumMediaCount = rootView.findViewById(id);
      if (albumMediaCount == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = rootView.findViewById(id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a RelativeLayout.
      return new AlbumListItemBinding((RelativeLayout) rootView, albumCover, albumMediaCount,
          albumName, imgChecked);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
