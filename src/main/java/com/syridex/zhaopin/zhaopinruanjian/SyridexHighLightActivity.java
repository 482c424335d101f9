/*
 * Edits a highlights text of at most MAX characters, either as a plain value handed back to the
 * caller or saved to the job seeker's resume. initLayoutViews reads the extras, sets the mode flag
 * isUser and fills the field, either from the "content" extra or, in user mode, from the resume
 * fetched by getResumeHighlights. The text watcher keeps the "n/MAX" counter current. save checks
 * the text, then either returns it at once (job mode) or sends it through saveResume. saveResume
 * returns the same result only after the server reports success.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityHighlightBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Edits the highlights of a job (from "company": "保存" returns result code 29 with "content") or of
 * the job seeker's own resume (from "user": saved with updateResumeInfo; without a "content" extra
 * the resume's current highlights are loaded first). Extras: title, content, from.
 */
public class SyridexHighLightActivity extends SyridexBaseActivity {

    /**
     * Both modes finish with this result code and a "content" extra, so the caller reads either
     * the same way.
     */
    private static final int RESULT_HIGHLIGHT = 29;
    private static final int MAX = 200;

    private ActivityHighlightBinding binding;
    private boolean isUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHighlightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        // TextUtils.equals accepts null, so a missing "from" extra means job mode, as does any
        // value other than "user".
        isUser = TextUtils.equals("user", intent.getStringExtra("from"));
        binding.includeTopTitle.textTopTitle1.setText(TextUtils.isEmpty(title) ? "亮点" : title);
        binding.tvBlackBoard.setText(isUser ? "说说你的优势，让招聘方更快了解你" : "写出职位的亮点，吸引更多求职者");
        binding.btChangeText.setText("保存");
        // The length filter caps the text at MAX characters, so the counter never goes past
        // "200/200".
        binding.edChangeComHomeIntroduce.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        // The job form passes its label, which reads "请填写" while empty.
        if (!TextUtils.isEmpty(content) && !"请填写".equals(content)) {
            setText(content);
        } else if (isUser) {
            // Only user mode fetches when no usable content came in; job mode then starts with an
            // empty field.
            getResumeHighlights();
        }
        // Called here because setText above runs before bindViewListeners adds the watcher; the
        // fetched text arrives later, after the watcher is in place, and updates the counter
        // itself.
        showCount();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.btChangeText.setOnClickListener(v -> save());
        binding.edChangeComHomeIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showCount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setText(String text) {
        binding.edChangeComHomeIntroduce.setText(text);
        // Puts the cursor after the last character so typing continues the given text.
        binding.edChangeComHomeIntroduce.setSelection(binding.edChangeComHomeIntroduce.length());
    }

    private void showCount() {
        // The counter reads the field's current length, e.g. 37 characters show "37/200".
        binding.tvCountLeft.setText(binding.edChangeComHomeIntroduce.length() + "/" + MAX);
    }

    private void getResumeHighlights() {
        Map<String, String> params = new HashMap<>();
        params.put("id", SyridexUtil.getResumeId(this));
        RetrofitHelper.getServer().getResumeInfoNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMyResumeModelNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexMyResumeModelNew model) {
                        // Any missing level of the response, or empty highlights, leaves the field
                        // as it is.
                        if (model != null && model.getDetail() != null && !TextUtils.isEmpty(model.getDetail().getHighlights())) {
                            setText(model.getDetail().getHighlights());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch only shows a toast; the field stays empty and can still
                        // be typed in.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void save() {
        // A second tap in quick succession is dropped, so one text is not returned or sent twice.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // Trimmed first, so a text of spaces counts as empty; the trimmed text is what is returned
        // or sent.
        String text = binding.edChangeComHomeIntroduce.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast("请填写亮点");
            return;
        }
        // Text with emoji is refused with the message from the emoji string resource.
        if (SyridexUtil.containsEmoji(text)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        // In user mode nothing is returned yet; saveResume returns the text only once the server
        // accepts it.
        if (isUser) {
            saveResume(text);
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", text);
        setResult(RESULT_HIGHLIGHT, data);
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    private void saveResume(String text) {
        JSONObject object = new JSONObject();
        // org.json putOpt skips a null value, so a missing id or uid is left out of the object
        // instead of failing.
        try {
            object.putOpt("id", SyridexUtil.getResumeId(this));
            object.putOpt("uid", SyridexUtil.getEid(this));
            object.putOpt("highlights", text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON is sent as one AES-encrypted string made by AESEncryptUtils.
        RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            int status = json.optInt("status");
                            // Status -3 goes to the error page and 1 means saved; any other status
                            // with a "words" array shows the sensitive-word prompt, and the rest
                            // show the server's "msg".
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexHighLightActivity.this);
                            } else if (status == 1) {
                                toast("保存成功");
                                Intent data = new Intent();
                                data.putExtra("content", text);
                                setResult(RESULT_HIGHLIGHT, data);
                                finish();
                                overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else if (json.optJSONArray("words") != null) {
                                SyridexUtil.showSensitivePrompt(SyridexHighLightActivity.this);
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that isn't valid JSON is only logged; the screen stays open
                            // with the text unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the screen open, so the user can tap save again.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
