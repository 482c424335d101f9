/*
 * Binds the frag_account_details layout to typed fields, including a ListView, an
 * AutoRefreshLayout2, and several LinearLayout, ImageView and TextView children. Both inflate
 * overloads inflate the layout and hand its root to bind, which can also take a root inflated
 * elsewhere. fragmentLayougId is not searched for: bind takes the root itself, so fragmentLayougId
 * and getRoot return the same RelativeLayout. The other seven views are found by id in field
 * order, and the first one absent aborts bind with an error naming it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.AutoRefreshLayout2;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. It is never looked up by id, so it is always present once bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout fragmentLayougId;

  @NonNull
  public final LinearLayout imgNoInteview;

  @NonNull
  public final ImageView imgSeekNoData;

  @NonNull
  public final LinearLayout lineLoadingDataCredits;

  @NonNull
  public final ListView listviewCredits;

  /**
   * AutoRefreshLayout2 is a custom view class, so the view at refresh_lay must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoRefreshLayout2 refreshLay;

  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  private FragAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentLayougId, @NonNull LinearLayout imgNoInteview,
      @NonNull ImageView imgSeekNoData, @NonNull LinearLayout lineLoadingDataCredits,
      @NonNull ListView listviewCredits, @NonNull AutoRefreshLayout2 refreshLay,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.fragmentLayougId = fragmentLayougId;
    this.imgNoInteview = imgNoInteview;
    this.imgSeekNoData = imgSeekNoData;
    this.lineLoadingDataCredits = lineLoadingDataCredits;
    this.listviewCredits = listviewCredits;
    this.refreshLay = refreshLay;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the value handed to bind. parent, if given, only
    // shapes its layout parameters; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAccountDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check runs.
      RelativeLayout fragmentLayougId = (RelativeLayout) rootView;

      // Lookups proceed in field order. For example, with refresh_lay and tv_seek_no_data2 both
      // absent, the error names refresh_lay.
      id = R.id.img_no_inteview;
      LinearLayout imgNoInteview = rootView.findViewById(id);
      if (imgNoInteview == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.line_loading_data_credits;
      LinearLayout lineLoadingDataCredits = rootView.findViewById(id);
      if (lineLoadingDataCredits == null) {
        break missingId;
      }

      id = R.id.listview_credits;
      ListView listviewCredits = rootView.findViewById(id);
      if (listviewCredits == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      AutoRefreshLayout2 refreshLay = rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data2;
      TextView tvSeekNoData2 = rootView.findViewById(id);
      if (tvSeekNoData2 == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as fragmentLayougId, so those two
      // fields hold one view.
      return new FragAccountDetailsBinding((RelativeLayout) rootView, fragmentLayougId,
          imgNoInteview, imgSeekNoData, lineLoadingDataCredits, listviewCredits, refreshLay,
          tvSeekNoData, tvSeekNoData2);
    }
    // id is the last id assigned before the break, which is the one just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
