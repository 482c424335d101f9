/*
 * Binds one directory-list row: a RelativeLayout root with two TextViews and an ImageView, all
 * exposed as final fields. inflate inflates R.layout.list_dir_item, adds it to parent only when
 * attachToParent is true, then calls bind. bind finds the children in order (count, image, name).
 * The first that is missing causes a NullPointerException naming its ID.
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

public final class ListDirItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDirItemCount;

  @NonNull
  public final ImageView idDirItemImage;

  @NonNull
  public final TextView idDirItemName;

  private ListDirItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idDirItemCount,
      @NonNull ImageView idDirItemImage, @NonNull TextView idDirItemName) {
    this.rootView = rootView;
    this.idDirItemCount = idDirItemCount;
    this.idDirItemImage = idDirItemImage;
    this.idDirItemName = idDirItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only gives layout params; attaching waits for the check below, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.list_dir_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDirItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so on a break id names the failing view. Later lookups
    // are skipped.
    missingId: {
      id = R.id.id_dir_item_count;
      TextView idDirItemCount = rootView.findViewById(id);
      if (idDirItemCount == null) {
        break missingId;
      }

      id = R.id.id_dir_item_image;
      ImageView idDirItemImage = rootView.findViewById(id);
      if (idDirItemImage == null) {
        break missingId;
      }

      id = R.id.id_dir_item_name;
      TextView idDirItemName = rootView.findViewById(id);
      if (idDirItemName == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must also be a RelativeLayout
      // for this cast.
      return new ListDirItemBinding((RelativeLayout) rootView, idDirItemCount, idDirItemImage,
          idDirItemName);
    }
    // Example: if id_dir_item_count is present but id_dir_item_image is not, id is
    // R.id.id_dir_item_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
