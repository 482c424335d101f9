/*
 * Edits a free-text profile introduction of up to 100 characters, with a live count label that
 * turns the count red when it goes over. setTitle reads three extras: key1 is the title and key2
 * the starting text. A non-empty key3 makes save post the text to the server's updateSignature
 * call. Without it, the text is handed back to the caller with result code 29. The subscription
 * from the server call is kept so onDestroy can dispose of it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPersonalProfileBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 个人简介
 */
public class PersonalProfileActivity extends SyridexSwipeCloseActivity {
    private ActPersonalProfileBinding binding;
    private String flag;
    private String content;
    /**
     * Set only when the key3 extra is non-empty; it picks the server save over returning a result.
     */
    private boolean isFromMine;
    /**
     * Kept from onSubscribe so a save still in flight is cut off when the screen is destroyed.
     */
    private Disposable saveDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPersonalProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // The watcher is attached before setTitle loads the initial text, so the counter already
        // shows that text's length.
        binding.edChangeComHomeIntroduce.addTextChangedListener(watcher);
        setTitle();
    }

    private void setTitle() {
        Bundle extras = getIntent().getExtras();
        flag = extras.getString("key1");
        content = extras.getString("key2");
        if(!TextUtils.isEmpty(extras.getString("key3"))){
            isFromMine = true;
        }
        if(!TextUtils.isEmpty(content)){
            binding.edChangeComHomeIntroduce.setText(content);
            // Puts the cursor after the loaded text so typing continues at the end.
            binding.edChangeComHomeIntroduce.setSelection(content.length());
        }
        binding.includeTopTitle.textTopTitle1.setText(flag);
        binding.includeTopTitle.textTopRight1.setText("保存");
        binding.includeTopTitle.textTopRight1.setTextColor(Color.parseColor("#FB6749"));
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SyridexUtil.hideInput(PersonalProfileActivity.this, binding.edChangeComHomeIntroduce);
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        });
        binding.includeTopTitle.textTopRight1.setOnClickListener(view -> {
            String trim_content = binding.edChangeComHomeIntroduce.getText().toString();
            // The limit is checked on the untrimmed text, so leading and trailing spaces count
            // toward the 100.
            if (trim_content.length() > maxLength) {
                ToastUtil.showCenter(this, "请输入"+maxLength+"字以内的个人简介");
            } else {
                if(isFromMine){
                    postData();
                }else{

                    ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(binding.edChangeComHomeIntroduce.getWindowToken(), 0);

                    Intent intent = new Intent();
                    // Only the returned value is trimmed and passed through replaceBlank; the
                    // limit was checked before this cleanup.
                    intent.putExtra("content", SyridexUtil.replaceBlank(trim_content.trim()));
                    setResult(29, intent);
                    finish();
                }


            }
        });

    }

    private void postData() {
        RetrofitHelper.getServer().updateSignature(SyridexUtil.getEid(this),SyridexUtil.replaceBlank(binding.edChangeComHomeIntroduce.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                saveDisposable = d;
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = responseBody.string();
                    JSONObject object = new JSONObject(json);
                    int no = object.optInt("no");
                    // A "no" of -3 opens the shared error page and nothing else is done.
                    if(no == -3){
                        SyridexUtil.errorPage(PersonalProfileActivity.this);
                        return;
                    }
                    if(no == 1){
                        finish();
                    }else{
                        // On failure, a "words" array in the reply triggers the sensitive-words
                        // prompt; otherwise the server's message is shown.
                        if(object.optJSONArray("words")!=null){
                            SyridexUtil.showSensitivePrompt(PersonalProfileActivity.this);
                        }else{
                            toast(object.optString("msg"));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toast("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the Observer callbacks from running on an activity that has already been
        // destroyed.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Read by the save check and the counter, both of which run only after construction, so its
     * later declaration does not matter.
     */
    private int maxLength = 100;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, 105 characters give "105/100". The span covers index 0 up to the slash,
            // so only "105" turns red while the limit stays plain.
            String left = s.length() + "/" + maxLength;
            if (s.length() > maxLength) {
                SpannableString spannableString = new SpannableString(left);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FB6749"));
                spannableString.setSpan(foregroundColorSpan, 0, left.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvCountLeft.setText(spannableString);
            } else {
                binding.tvCountLeft.setText(left);
            }
        }
    };

}
