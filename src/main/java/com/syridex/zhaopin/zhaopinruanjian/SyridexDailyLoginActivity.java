/*
 * Shows a small score popup without a title bar. Its layout depends on the "type" extra: "login"
 * shows the daily-login block, and "other" shows the passed content and score. The popup closes
 * when the close icon or the tip area is tapped. It also closes on its own 2.5 seconds after
 * start, when MyHandler receives a message with what = 1.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogDailyLoginBinding;

import java.lang.ref.WeakReference;

public class SyridexDailyLoginActivity extends SyridexBaseActivity {

    public String type;

    public String content;

    public int score;

    /**
     * Created during field initialisation and tied to this activity instance.
     */
    private MyHandler handler = new MyHandler(this);

    private DialogDailyLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDailyLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getActionBar() != null){
            getActionBar().hide();
        }
        geteforeData();
        initLayoutViews();
        bindViewListeners();
    }

    private void geteforeData(){
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        content = intent.getStringExtra("content");
        // Missing score defaults to 0.
        score = intent.getIntExtra("score", 0);
    }

    @Override
    public void initLayoutViews() {
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.score_animation);
        binding.linScore.setAnimation(animation);
        // Any other type value leaves both views with the visibility set in the layout.
        if(TextUtils.equals(type, "login")){
            binding.relDailyScore.setVisibility(View.VISIBLE);
            binding.textAddScore.setVisibility(View.GONE);
        }else if(TextUtils.equals(type, "other")){
            binding.relDailyScore.setVisibility(View.GONE);
            binding.textAddScore.setVisibility(View.VISIBLE);
            binding.tvScoreContent.setText(content);
            binding.tvScoreNum.setText(String.valueOf(score));
        }
    }

    @Override
    public void bindViewListeners() {
        binding.imgClose.setOnClickListener(v -> finish());
        binding.relTipScore.setOnClickListener(v -> finish());
        Message message = new Message();
        message.what = 1;
        // Delivered after 2500 ms even if the user has already closed the popup, in which case
        // finish runs a second time.
        handler.sendMessageDelayed(message, 2500);
    }

    static class MyHandler extends Handler {

        /**
         * The activity is read through this weak reference when the delayed message arrives.
         */
        WeakReference<SyridexDailyLoginActivity> weakReference;

        Activity mActivity;

        public MyHandler(SyridexDailyLoginActivity activity) {
            weakReference = new WeakReference<SyridexDailyLoginActivity>(activity);
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SyridexDailyLoginActivity activity = weakReference.get();
            if(msg.what == 1){
                activity.finish();
            }
        }
    }

}
