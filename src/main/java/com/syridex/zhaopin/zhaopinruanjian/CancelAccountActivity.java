/*
 * Shows the account-cancellation screen. It fills the title bar and tints fixed character ranges
 * of three string resources dark grey. The back icon closes the screen. The cancel button opens a
 * dialog, and tapping that dialog's item copies a fixed id string to the clipboard, shows a toast
 * and dismisses the dialog.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes2;
import com.syridex.zhaopin.views.dialog.SsbType5Dialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCancelAccountBinding;

/**
 * @Description: 注销账号页面
 */
public class CancelAccountActivity extends SyridexBaseActivity implements SsbType5Dialog.OnItemClickListener {
    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before initLayoutViews or bindViewListeners runs.
     */
    private ActivityCancelAccountBinding binding;
    /**
     * Created on the first button tap and reused afterwards, so the click listener is attached
     * only once.
     */
    private SsbType5Dialog ssbType5Dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes2.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTitle.textTopTitle.setText("确认注销");
        binding.includeTitle.textTopRegist.setVisibility(View.GONE);
        String str = getString(R.string.cancel_account_str1);
        SpannableString s = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#222222"));//颜色
        // The offsets are character positions in the resource text, so characters 45 through 54
        // get the color; a translation shorter than 55 characters makes setSpan throw.
        s.setSpan(span, 45, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent1.setText(s);

        String str2 = getString(R.string.cancel_account_str2);
        SpannableString s2 = new SpannableString(str2);
        ForegroundColorSpan span21 = new ForegroundColorSpan(Color.parseColor("#222222"));//颜色
        ForegroundColorSpan span22 = new ForegroundColorSpan(Color.parseColor("#222222"));//颜色
        // Each range needs its own span object, because attaching the same span object again only
        // moves it; characters 8 to 11 and 17 to 26 are tinted here.
        s2.setSpan(span21, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(span22, 17, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent2.setText(s2);

        String str4 = getString(R.string.cancel_account_str4);
        SpannableString s4 = new SpannableString(str4);
        ForegroundColorSpan span4 = new ForegroundColorSpan(Color.parseColor("#222222"));//颜色
        s4.setSpan(span4, 39, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent4.setText(s4);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTitle.imgTitleBackup.setOnClickListener(v -> {
            finish();
        });
        binding.btnCancelAccount.setOnClickListener(v -> cancelAccount());
    }

    //注销账号
    private void cancelAccount() {
        if (ssbType5Dialog == null) {
            ssbType5Dialog = new SsbType5Dialog(this, R.style.dialog);
            ssbType5Dialog.setOnItemClickListener(this);
        }
        ssbType5Dialog.show();
    }

    @Override
    public void onItemClick() {
        //复制微信号到粘贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the pasted value is the second argument.
        ClipData clip = ClipData.newPlainText("text", "1000000001");
        clipboard.setPrimaryClip(clip);
        toast("微信号复制成功");
        // Guards against a call arriving before any dialog exists; normally the dialog is present,
        // since this listener is registered on it.
        if (ssbType5Dialog != null) {
            ssbType5Dialog.dismiss();
        }
    }

}
