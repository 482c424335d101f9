/*
 * Gives typed access to the views of the activity_yijianfankui layout, including a nested binding
 * for an included section. inflate creates the layout and calls bind. bind looks up fourteen views
 * by id in a fixed order, wraps the included one with ActivityTopTitleBinding.bind, and passes
 * everything to the private constructor. If any lookup returns null, bind stops and throws an
 * exception naming that id. A returned instance therefore means every lookup in the list
 * succeeded.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityYijianfankuiBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final ImageView imgFankuiAdd1;

  @NonNull
  public final ImageView imgFankuiAdd2;

  @NonNull
  public final ImageView imgFankuiAdd3;

  @NonNull
  public final ImageView imgFankuiAdd4;

  @NonNull
  public final ImageView imgFankuiDelete2;

  @NonNull
  public final ImageView imgFankuiDelete3;

  @NonNull
  public final ImageView imgFankuiDelete4;

  /**
   * Unlike the other fields, this holds a binding, not a view. The included layout's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final ActivityTopTitleBinding includeToptitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView textInputCount;

  @NonNull
  public final TextView tvContactWe;

  /**
   * Only bind calls this, after every view and the nested binding have been obtained.
   */
  private ActivityYijianfankuiBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editFeedback, @NonNull ImageView imgFankuiAdd1,
      @NonNull ImageView imgFankuiAdd2, @NonNull ImageView imgFankuiAdd3,
      @NonNull ImageView imgFankuiAdd4, @NonNull ImageView imgFankuiDelete2,
      @NonNull ImageView imgFankuiDelete3, @NonNull ImageView imgFankuiDelete4,
      @NonNull ActivityTopTitleBinding includeToptitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llWechat,
      @NonNull TextView textInputCount, @NonNull TextView tvContactWe) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.imgFankuiAdd1 = imgFankuiAdd1;
    this.imgFankuiAdd2 = imgFankuiAdd2;
    this.imgFankuiAdd3 = imgFankuiAdd3;
    this.imgFankuiAdd4 = imgFankuiAdd4;
    this.imgFankuiDelete2 = imgFankuiDelete2;
    this.imgFankuiDelete3 = imgFankuiDelete3;
    this.imgFankuiDelete4 = imgFankuiDelete4;
    this.includeToptitle = includeToptitle;
    this.llBottom = llBottom;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.textInputCount = textInputCount;
    this.tvContactWe = tvContactWe;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijianfankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianfankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses the parent only to create matching layout params. Passing false keeps
    // the returned view as the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_yijianfankui, parent, false);
    // This path dereferences parent, so a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianfankuiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure message can name it after a break.
    int id;
    // Any break leaves this block and skips the constructor call. Control then reaches the code
    // that throws for the id recorded last.
    missingId: {
      id = R.id.edit_feedback;
      EditText editFeedback = rootView.findViewById(id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.img_fankui_add1;
      ImageView imgFankuiAdd1 = rootView.findViewById(id);
      if (imgFankuiAdd1 == null) {
        break missingId;
      }

      id = R.id.img_fankui_add2;
      ImageView imgFankuiAdd2 = rootView.findViewById(id);
      if (imgFankuiAdd2 == null) {
        break missingId;
      }

      id = R.id.img_fankui_add3;
      ImageView imgFankuiAdd3 = rootView.findViewById(id);
      if (imgFankuiAdd3 == null) {
        break missingId;
      }

      id = R.id.img_fankui_add4;
      ImageView imgFankuiAdd4 = rootView.findViewById(id);
      if (imgFankuiAdd4 == null) {
        break missingId;
      }

      id = R.id.img_fankui_delete2;
      ImageView imgFankuiDelete2 = rootView.findViewById(id);
      if (imgFankuiDelete2 == null) {
        break missingId;
      }

      id = R.id.img_fankui_delete3;
      ImageView imgFankuiDelete3 = rootView.findViewById(id);
      if (imgFankuiDelete3 == null) {
        break missingId;
      }

      id = R.id.img_fankui_delete4;
      ImageView imgFankuiDelete4 = rootView.findViewById(id);
      if (imgFankuiDelete4 == null) {
        break missingId;
      }

      // An include tag's id is applied to the included layout's root. This lookup therefore
      // returns that root, typed as plain View because its concrete class comes from the other
      // layout.
      id = R.id.include_toptitle;
      View includeToptitle = rootView.findViewById(id);
      if (includeToptitle == null) {
        break missingId;
      }
      // Hands the included subtree to its own binding. Any exception from that nested bind
      // propagates out of this method. It also runs before ll_bottom and the later views are
      // checked, so a missing later view still throws after this call.
      ActivityTopTitleBinding binding_includeToptitle = ActivityTopTitleBinding.bind(includeToptitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.text_input_count;
      TextView textInputCount = rootView.findViewById(id);
      if (textInputCount == null) {
        break missingId;
      }

      id = R.id.tv_contact_we;
      TextView tvContactWe = rootView.findViewById(id);
      if (tvContactWe == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout, or a ClassCastException is thrown here.
      return new ActivityYijianfankuiBinding((RelativeLayout) rootView, editFeedback, imgFankuiAdd1,
          imgFankuiAdd2, imgFankuiAdd3, imgFankuiAdd4, imgFankuiDelete2, imgFankuiDelete3,
          imgFankuiDelete4, binding_includeToptitle, llBottom, llQq, llWechat, textInputCount,
          tvContactWe);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
