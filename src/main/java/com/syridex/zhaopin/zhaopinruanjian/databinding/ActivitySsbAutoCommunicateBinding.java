/*
 * Binds the activity_ssb_auto_communicate layout, holding thirteen typed references beside the
 * root. inflate builds the tree from that layout, and bind resolves each child by id, turning the
 * rel_com_title view into an IncludeTopTitle2Binding, then passes everything to the private
 * constructor. bind throws NullPointerException naming the first id it cannot find, so a binding
 * only exists when the whole set is present.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbAutoCommunicateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAutoCommunicate;

  @NonNull
  public final ImageView imgSeekNoData;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout relAutoCommunicateSwitch;

  /**
   * Despite the rel prefix this is a nested IncludeTopTitle2Binding, not a RelativeLayout; the
   * included views are reached through that binding.
   */
  @NonNull
  public final IncludeTopTitle2Binding relComTitle;

  @NonNull
  public final RelativeLayout relNoPosition;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A SwitchButton from the com.kyleduo.switchbutton library, so the view at
   * switch_auto_communicate must be that class or a subclass.
   */
  @NonNull
  public final SwitchButton switchAutoCommunicate;

  @NonNull
  public final TextView tvAutoCommunicate;

  @NonNull
  public final TextView tvSeePosition;

  /**
   * tvSeekNoData and tvSeekNoData2 are separate views with separate ids; each is checked on its
   * own in bind.
   */
  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries view_line.
   */
  @NonNull
  public final View viewLine;

  private ActivitySsbAutoCommunicateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAutoCommunicate, @NonNull ImageView imgSeekNoData,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout relAutoCommunicateSwitch,
      @NonNull IncludeTopTitle2Binding relComTitle, @NonNull RelativeLayout relNoPosition,
      @NonNull RelativeLayout relTitle, @NonNull SwitchButton switchAutoCommunicate,
      @NonNull TextView tvAutoCommunicate, @NonNull TextView tvSeePosition,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAutoCommunicate = imgAutoCommunicate;
    this.imgSeekNoData = imgSeekNoData;
    this.recyclerList = recyclerList;
    this.relAutoCommunicateSwitch = relAutoCommunicateSwitch;
    this.relComTitle = relComTitle;
    this.relNoPosition = relNoPosition;
    this.relTitle = relTitle;
    this.switchAutoCommunicate = switchAutoCommunicate;
    this.tvAutoCommunicate = tvAutoCommunicate;
    this.tvSeePosition = tvSeePosition;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbAutoCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbAutoCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, inflate would return
    // parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_ssb_auto_communicate, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout missing a required id still leaves the root added to parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbAutoCommunicateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_auto_communicate;
      ImageView imgAutoCommunicate = rootView.findViewById(id);
      if (imgAutoCommunicate == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rel_auto_communicate_switch;
      RelativeLayout relAutoCommunicateSwitch = rootView.findViewById(id);
      if (relAutoCommunicateSwitch == null) {
        break missingId;
      }

      id = R.id.rel_com_title;
      // The include is fetched as plain View because only IncludeTopTitle2Binding.bind needs it; a
      // null here stops before that call.
      View relComTitle = rootView.findViewById(id);
      if (relComTitle == null) {
        break missingId;
      }
      IncludeTopTitle2Binding binding_relComTitle = IncludeTopTitle2Binding.bind(relComTitle);

      id = R.id.rel_no_position;
      RelativeLayout relNoPosition = rootView.findViewById(id);
      if (relNoPosition == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.switch_auto_communicate;
      // Looked up late in the sequence, so a missing switch is reported only if every earlier id
      // was found.
      SwitchButton switchAutoCommunicate = rootView.findViewById(id);
      if (switchAutoCommunicate == null) {
        break missingId;
      }

      id = R.id.tv_auto_communicate;
      TextView tvAutoCommunicate = rootView.findViewById(id);
      if (tvAutoCommunicate == null) {
        break missingId;
      }

      id = R.id.tv_see_position;
      TextView tvSeePosition = rootView.findViewById(id);
      if (tvSeePosition == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all thirteen lookups, so a root of another type
      // passes every check and fails only here.
      return new ActivitySsbAutoCommunicateBinding((RelativeLayout) rootView, imgAutoCommunicate,
          imgSeekNoData, recyclerList, relAutoCommunicateSwitch, binding_relComTitle, relNoPosition,
          relTitle, switchAutoCommunicate, tvAutoCommunicate, tvSeePosition, tvSeekNoData,
          tvSeekNoData2, viewLine);
    }
    // id still holds the lookup that broke out, e.g. R.id.tv_seek_no_data2 if only that view is
    // absent, so the name printed ends in id/tv_seek_no_data2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
