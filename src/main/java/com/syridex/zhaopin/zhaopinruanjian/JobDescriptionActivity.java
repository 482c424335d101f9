/*
 * Lets the user edit a job description or company introduction of at most 2000 characters, with a
 * live counter that turns the count red past the limit. onCreate reads the intent extras through
 * initData, which calls setTitle to fill the editor and wire the back, save and template-link
 * clicks. Saving checks length and emoji, then either posts the text with pustData when tab is 1
 * or hands it back with result code 21, and finishes. When no "source" extra is given, the
 * template endpoint decides whether the template link is shown. That link opens
 * JobDescriptionTemplateActivity, whose result code 102 replaces the editor text.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityJobDescriptionBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JobDescriptionActivity extends SyridexSwipeCloseActivity {

    /**
     * Inflated view binding, set in onCreate before initData runs, because setTitle writes into
     * its views.
     */
    private ActivityJobDescriptionBinding binding;
    /**
     * Screen title from the extras; it also picks the hint, the toast wording, and whether an
     * empty save is refused.
     */
    private String title;
    /**
     * Read only to decide whether onCreate asks for the template status.
     */
    private String source;
    /**
     * Target of pustData; url and id are read from the extras only when the title is "企业简介", and
     * stay null otherwise.
     */
    private String url;
    private String id;
    /**
     * When 1, saving posts the text to url through pustData; any other value returns it to the
     * caller instead.
     */
    private int tab = 0;
    /**
     * Sent as positionId to the template endpoint when above 0, and forwarded to the template
     * screen.
     */
    private int positionId1;
    private String positionName;
    /**
     * Last status returned by the template endpoint; 1 makes tvLook visible.
     */
    private int statusShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initData();
        // Registered after initData, so filling in the initial content in setTitle does not go
        // through the watcher; that counter is set directly there.
        binding.edChangeComHomeIntroduce.addTextChangedListener(watcher);

        if (TextUtils.isEmpty(source))
            getJobProfileTemplate();
    }

    /**
     * Rebuilds the counter text after every edit; only afterTextChanged does any work.
     */
    private final TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable edt) {
            // Example: 2005 characters gives "2005/2000".
            String countText = edt.length() + "/" + 2000;
            if (edt.length() > 2000) {
                SpannableString spannableString = new SpannableString(countText);
                ForegroundColorSpan span1 = new ForegroundColorSpan(
                        Color.parseColor("#FB6749"));
                // The span runs from 0 to the slash index, so with "2005/2000" only the four
                // digits "2005" are colored.
                spannableString.setSpan(span1, 0, countText.indexOf("/"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                runOnUiThread(() -> binding.tvChangeNameNum.setText(spannableString));
            } else {
                runOnUiThread(() -> binding.tvChangeNameNum.setText(countText));
            }

        }
    };


    private void initData() {
        Intent intent = getIntent();
        // getExtras() is dereferenced without a check, so this screen must be started with at
        // least one extra.
        Bundle bundle = intent.getExtras();
        source = bundle.getString("source");
        title = bundle.getString("title");
        // getInt returns 0 when "tab" is absent, which selects the return-to-caller save path.
        tab = bundle.getInt("tab");
        positionId1 = bundle.getInt("positionId1");
        positionName = bundle.getString("positionName");
        if ("企业简介".equals(title)) {
            url = bundle.getString("url");
            id = bundle.getString("id");
        }
        setTitle();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the title, counter, editor text and hint from the extras, and attaches the three click
     * listeners.
     */
    private void setTitle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String content = bundle.getString("content");

        binding.includeCommonTop.textTopTitle.setText(title);
        binding.includeCommonTop.textTopRegist.setText("保存");

        if (!TextUtils.isEmpty(content)) {
            binding.tvChangeNameNum.setText(content.length() + "/" + 2000);
            binding.edChangeComHomeIntroduce.setText(content);
            // Puts the cursor after the preloaded text.
            binding.edChangeComHomeIntroduce.setSelection(content.length());
        } else {
            binding.tvChangeNameNum.setText("0/" + 2000);
        }

        if (TextUtils.equals(title, "公司介绍")) {
            binding.edChangeComHomeIntroduce.setHint("80%的求职者都想看的信息，可以描述公司简介、企业文化、企业愿景等...");
        } else {
            binding.edChangeComHomeIntroduce.setHint("您可以从以下几个方面进行描述：\n1.该职位的主要工作内容\n2.对于求职者的要求\n请勿输入QQ、微信，特殊符号的字样。");
        }

        binding.includeCommonTop.imgTitleBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        });

        // Save order: over 2000 characters is refused, then empty text, then emoji; only after
        // these checks is the text sent or returned.
        binding.includeCommonTop.textTopRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String content = binding.edChangeComHomeIntroduce.getText().toString();
                if (content.length() > 2000) {
                    if (TextUtils.equals(title, "职位描述")) {
                        toast("请输入2000字以内的职位描述");
                    } else {
                        toast("请输入2000字的企业介绍");
                    }
                    return;
                }

                // Empty text is refused only when the title is "职位描述"; any other title saves or
                // returns the empty string and finishes without hiding the keyboard.
                if (content.length() == 0) {
                    if (TextUtils.equals(title, "职位描述")) {
                        toast("请输入2000字以内的职位描述");
                    } else {
                        if (tab == 1) {
                            pustData(content);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("content", content);
                            // Result code 21 carries the edited text under "content".
                            setResult(21, intent);
                        }
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    }
                    return;
                }

                if (SyridexUtil.containsEmoji(content)) {
                    toast("不能包含表情");
                    return;
                }

                if (tab == 1) {
                    pustData(content);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    setResult(21, intent);
                }

                // Hides the keyboard before finish so it does not stay up over the previous
                // screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.edChangeComHomeIntroduce.getWindowToken(), 0);
                // finish runs right after pustData starts its request, so the reply is handled
                // after this screen has begun closing.
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        });

        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(JobDescriptionActivity.this, JobDescriptionTemplateActivity.class);
                intent1.putExtra("positionName", positionName);
                intent1.putExtra("positionId1", positionId1);
                // Request code 101; onActivityResult checks only the result code, 102.
                startActivityForResult(intent1, 101);
            }
        });
    }

    /**
     * Sends id and intro to url. Only status -3 is acted on. Unparsable bodies are dropped
     * silently; network errors show a toast.
     */
    private void pustData(String content) {
        // The request always carries both id and intro, even when id was never set.
        OkRequestParams params = new OkRequestParams();
        params.put("id", id);
        params.put("intro", content);

        RetrofitHelper.getServer()
                .getResponseBody(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jsonObject = null;
                        try {
                            String result = responseBody.string();
                            jsonObject = new JSONObject(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) {
                            return;
                        }
                        // optInt gives 0 when "status" is missing, which is ignored like every
                        // value other than -3.
                        int status = jsonObject.optInt("status");
                        if (status == -3) {
                            // Status -3 switches to SyridexUtil's error page.
                            SyridexUtil.errorPage(JobDescriptionActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取职位描述模板数据
     */
    private void getJobProfileTemplate() {
        OkRequestParams params = new OkRequestParams();
        // With no position id above 0 the request goes out with no parameters.
        if (positionId1 > 0) {
            params.put("positionId", String.valueOf(positionId1));
        }
        RetrofitHelper.getServer()
                .getResponseBody(SyridexInterfaceUrl.GETJOBPROFILETEMPLATE, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String json = body.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // Any status other than 1, or a body that fails to parse, leaves
                            // tvLook as the layout defines it or hides it.
                            statusShow = jsonObject.optInt("status");
                            if (statusShow == 1) {
                                binding.tvLook.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvLook.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Empty or missing descriptions leave the current editor text untouched.
        if (resultCode == 102) {
            if (data != null) {
                String description = data.getStringExtra("description");
                if (!TextUtils.isEmpty(description)) {
                    binding.edChangeComHomeIntroduce.setText(description);
                    // The new text goes through the watcher, so the counter updates to the
                    // template's length.
                    binding.edChangeComHomeIntroduce.setSelection(description.length());
                }
            }
        }
    }

}
