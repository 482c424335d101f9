/*
 * Binds the nim_message_activity layout, whose LinearLayout root doubles as
 * messageFragmentContainer. It exposes five trios of a RelativeLayout, an ImageView and a TextView
 * sharing the suffixes report_prompt, report_prompt2, report_prompt_delete, report_prompt_xiaxian
 * and wechat_prompt, plus tv_chat_tip. It also holds a nested NimChatTopTipBinding for the view
 * with id lin_resume_tip. The inflate overloads end in bind, which finds every child in a fixed
 * order and hands the included view to the nested bind. Any missing view ends the call with a
 * NullPointerException naming its id, so a returned binding has every field filled, including the
 * nested one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class NimMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReportPrompt;

  @NonNull
  public final TextView btnReportPrompt2;

  @NonNull
  public final TextView btnReportPromptDelete;

  @NonNull
  public final TextView btnReportPromptXiaxian;

  @NonNull
  public final TextView btnWechatPrompt;

  @NonNull
  public final ImageView imgReportPrompt;

  @NonNull
  public final ImageView imgReportPrompt2;

  @NonNull
  public final ImageView imgReportPromptDelete;

  @NonNull
  public final ImageView imgReportPromptXiaxian;

  @NonNull
  public final ImageView imgWechatPrompt;

  /**
   * A nested binding rather than a View. Its fields reach the children inside the included tip,
   * and the included view itself is linResumeTip.getRoot().
   */
  @NonNull
  public final NimChatTopTipBinding linResumeTip;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout relReportPrompt;

  @NonNull
  public final RelativeLayout relReportPrompt2;

  @NonNull
  public final RelativeLayout relReportPromptDelete;

  @NonNull
  public final RelativeLayout relReportPromptXiaxian;

  @NonNull
  public final RelativeLayout relWechatPrompt;

  @NonNull
  public final TextView tvChatTip;

  private NimMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReportPrompt, @NonNull TextView btnReportPrompt2,
      @NonNull TextView btnReportPromptDelete, @NonNull TextView btnReportPromptXiaxian,
      @NonNull TextView btnWechatPrompt, @NonNull ImageView imgReportPrompt,
      @NonNull ImageView imgReportPrompt2, @NonNull ImageView imgReportPromptDelete,
      @NonNull ImageView imgReportPromptXiaxian, @NonNull ImageView imgWechatPrompt,
      @NonNull NimChatTopTipBinding linResumeTip, @NonNull LinearLayout messageFragmentContainer,
      @NonNull RelativeLayout relReportPrompt, @NonNull RelativeLayout relReportPrompt2,
      @NonNull RelativeLayout relReportPromptDelete,
      @NonNull RelativeLayout relReportPromptXiaxian, @NonNull RelativeLayout relWechatPrompt,
      @NonNull TextView tvChatTip) {
    this.rootView = rootView;
    this.btnReportPrompt = btnReportPrompt;
    this.btnReportPrompt2 = btnReportPrompt2;
    this.btnReportPromptDelete = btnReportPromptDelete;
    this.btnReportPromptXiaxian = btnReportPromptXiaxian;
    this.btnWechatPrompt = btnWechatPrompt;
    this.imgReportPrompt = imgReportPrompt;
    this.imgReportPrompt2 = imgReportPrompt2;
    this.imgReportPromptDelete = imgReportPromptDelete;
    this.imgReportPromptXiaxian = imgReportPromptXiaxian;
    this.imgWechatPrompt = imgWechatPrompt;
    this.linResumeTip = linResumeTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.relReportPrompt = relReportPrompt;
    this.relReportPrompt2 = relReportPrompt2;
    this.relReportPromptDelete = relReportPromptDelete;
    this.relReportPromptXiaxian = relReportPromptXiaxian;
    this.relWechatPrompt = relWechatPrompt;
    this.tvChatTip = tvChatTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. The parent only supplies layout
    // params, and attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Lookups run through all btn_ ids, then all img_ ids, then the include, then all rel_ ids,
      // then tv_chat_tip. The reported id is the first absent one in this order, not in layout
      // order.
      id = R.id.btn_report_prompt;
      TextView btnReportPrompt = rootView.findViewById(id);
      if (btnReportPrompt == null) {
        break missingId;
      }

      id = R.id.btn_report_prompt2;
      TextView btnReportPrompt2 = rootView.findViewById(id);
      if (btnReportPrompt2 == null) {
        break missingId;
      }

      id = R.id.btn_report_prompt_delete;
      TextView btnReportPromptDelete = rootView.findViewById(id);
      if (btnReportPromptDelete == null) {
        break missingId;
      }

      id = R.id.btn_report_prompt_xiaxian;
      TextView btnReportPromptXiaxian = rootView.findViewById(id);
      if (btnReportPromptXiaxian == null) {
        break missingId;
      }

      id = R.id.btn_wechat_prompt;
      TextView btnWechatPrompt = rootView.findViewById(id);
      if (btnWechatPrompt == null) {
        break missingId;
      }

      id = R.id.img_report_prompt;
      ImageView imgReportPrompt = rootView.findViewById(id);
      if (imgReportPrompt == null) {
        break missingId;
      }

      id = R.id.img_report_prompt2;
      ImageView imgReportPrompt2 = rootView.findViewById(id);
      if (imgReportPrompt2 == null) {
        break missingId;
      }

      id = R.id.img_report_prompt_delete;
      ImageView imgReportPromptDelete = rootView.findViewById(id);
      if (imgReportPromptDelete == null) {
        break missingId;
      }

      id = R.id.img_report_prompt_xiaxian;
      ImageView imgReportPromptXiaxian = rootView.findViewById(id);
      if (imgReportPromptXiaxian == null) {
        break missingId;
      }

      id = R.id.img_wechat_prompt;
      ImageView imgWechatPrompt = rootView.findViewById(id);
      if (imgWechatPrompt == null) {
        break missingId;
      }

      id = R.id.lin_resume_tip;
      // Looked up as a plain View because its type and contents are checked by the nested bind
      // below.
      View linResumeTip = rootView.findViewById(id);
      if (linResumeTip == null) {
        break missingId;
      }
      // Runs only inside the included view's subtree. A missing child there, such as
      // tv_resume_tip, throws from the nested bind with that id's name, so the error can name an
      // id this method never assigns to id. A non-LinearLayout include root fails there with a
      // ClassCastException.
      NimChatTopTipBinding binding_linResumeTip = NimChatTopTipBinding.bind(linResumeTip);

      // The root is cast only after the include is bound, so a missing child in the tip is
      // reported before a wrong root type would be.
      LinearLayout messageFragmentContainer = (LinearLayout) rootView;

      id = R.id.rel_report_prompt;
      RelativeLayout relReportPrompt = rootView.findViewById(id);
      if (relReportPrompt == null) {
        break missingId;
      }

      id = R.id.rel_report_prompt2;
      RelativeLayout relReportPrompt2 = rootView.findViewById(id);
      if (relReportPrompt2 == null) {
        break missingId;
      }

      id = R.id.rel_report_prompt_delete;
      RelativeLayout relReportPromptDelete = rootView.findViewById(id);
      if (relReportPromptDelete == null) {
        break missingId;
      }

      id = R.id.rel_report_prompt_xiaxian;
      RelativeLayout relReportPromptXiaxian = rootView.findViewById(id);
      if (relReportPromptXiaxian == null) {
        break missingId;
      }

      id = R.id.rel_wechat_prompt;
      RelativeLayout relWechatPrompt = rootView.findViewById(id);
      if (relWechatPrompt == null) {
        break missingId;
      }

      id = R.id.tv_chat_tip;
      TextView tvChatTip = rootView.findViewById(id);
      if (tvChatTip == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups and the nested bind succeeded; rootView and
      // messageFragmentContainer are the same cast root.
      return new NimMessageActivityBinding((LinearLayout) rootView, btnReportPrompt,
          btnReportPrompt2, btnReportPromptDelete, btnReportPromptXiaxian, btnWechatPrompt,
          imgReportPrompt, imgReportPrompt2, imgReportPromptDelete, imgReportPromptXiaxian,
          imgWechatPrompt, binding_linResumeTip, messageFragmentContainer, relReportPrompt,
          relReportPrompt2, relReportPromptDelete, relReportPromptXiaxian, relWechatPrompt,
          tvChatTip);
    }
    // Reached only through a break, with id holding the failed lookup at this level;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
