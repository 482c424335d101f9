/*
 * Lets the user add or edit one honor/certificate entry on their resume and delete an existing
 * one. Intent extras prefill the name, time and description, and a positive honer_id selects the
 * update endpoint and shows llPreviewResume; otherwise the add endpoint is used and that section
 * is hidden. The name is edited on SyridexBianjiInfoActivity and comes back through
 * onActivityResult, and the time comes from a TimeSelectionDialog. Saving checks the fields and
 * posts them to the chosen endpoint. Deleting goes through a confirmation dialog and then its own
 * request.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.TimeSelectionDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexHonerBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SyridexHonerActivity extends SyridexBaseActivity {

    private ActivitySyridexHonerBinding binding;
    /**
     * Confirmation dialog from the latest showDeleteExperience call; deleteExperience cancels it
     * when a response or error arrives.
     */
    private Dialog dialogExpericen;
    /**
     * Decides the endpoint in initLayoutViews and is the id sent with a delete request; 0 when the
     * extra is absent.
     */
    private int honer_id;
    /**
     * Endpoint chosen once in initLayoutViews and used by every postHoner call.
     */
    private String url;
    /**
     * Last time picked in the dialog, in "year.month" form.
     */
    private String birthday;
    /**
     * Built on the first time-row tap and reused afterwards, so the dialog keeps its listener
     * across taps.
     */
    private TimeSelectionDialog timeDialog;
    /**
     * Separate "id" extra, sent as "id" by postHoner only when positive.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexHonerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        // Views are filled before listeners are attached, so the prefilled description does not go
        // through the TextWatcher; its counter is set directly instead.
        bindViewListeners();
    }

    @Override
    public void initLayoutViews(){
        super.initLayoutViews();
        binding.activityTopTitle.textTopRegist.setText("保存");
        binding.activityTopTitle.textTopTitle.setText("荣誉/证书");

        honer_id = getIntent().getIntExtra("honer_id", 0);
        String honer_name = getIntent().getStringExtra("honer_name");
        String honer_time = getIntent().getStringExtra("honer_time");
        String honer_content = getIntent().getStringExtra("honer_content");
        id = getIntent().getIntExtra("id", 0);
        if (!TextUtils.isEmpty(honer_name)) {
            binding.tvHonerName.setText(honer_name);
        }
        if (!TextUtils.isEmpty(honer_time)) {
            binding.tvHonerTime.setText(honer_time);
        }
        if (!TextUtils.isEmpty(honer_content)) {
            binding.etHonerContent.setText(honer_content);
            binding.etHonerContent.setSelection(honer_content.length());
            // Gives the starting counter for prefilled text, e.g. a 12-character description shows
            // "12/100".
            binding.tvHonerContentNum.setText(honer_content.length()+"/100");
        }
        // Any positive honer_id means editing an existing entry; 0, the default when the extra is
        // missing, means adding a new one.
        if (honer_id > 0) {
            binding.llPreviewResume.setVisibility(View.VISIBLE);
            url = SyridexInterfaceUrl.UPDATERESUMEHONORS;
        } else {
            binding.llPreviewResume.setVisibility(View.GONE);
            url = SyridexInterfaceUrl.ADDRESUMEHONORS;
        }
    }

    @Override
    public void bindViewListeners(){
        super.bindViewListeners();
        binding.etHonerContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so the counter always shows the current length even when it
                // goes past the limit.
                int length = charSequence.length();
                String text = length + "/100";

                // Typing beyond 100 is allowed, and only the count is colored. For 105 characters
                // the text is "105/100", indexOf("/") is 3, and characters 0–3 ("105") get the
                // color.
                if(length > 100){
                    SpannableString builder = new SpannableString(text);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")),0, text.indexOf("/"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvHonerContentNum.setText(builder);
                }else{
                    binding.tvHonerContentNum.setText(text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> clickSave());
        binding.btnSaveHoner.setOnClickListener(v -> clickSave());
        // The name row opens a separate editor instead of editing inline; the result comes back
        // through onActivityResult.
        binding.rlHonerName.setOnClickListener(v -> jumpToUpdataName());
        binding.rlHonerTime.setOnClickListener(v -> clickHonerTime());
        binding.btnDeleteHoner.setOnClickListener(v -> showDeleteExperience("是否删除该荣誉","取消","删除"));
    }

    private void clickSave() {
        // Drops a tap that follows the previous one too quickly, so two saves are not posted
        // together.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(binding.tvHonerName.getText().toString())) {
            toast("请输入荣誉/证书名称");
            return;
        }
        if (TextUtils.isEmpty(binding.tvHonerTime.getText().toString())) {
            toast("请选择获得时间");
            return;
        }
        // Same 100-character limit the counter marks; longer text is blocked here instead of being
        // cut off.
        if (!TextUtils.isEmpty(binding.etHonerContent.getText().toString()) && binding.etHonerContent.getText().toString().length() > 100) {
            toast("请输入100字以内的荣誉描述");
            return;
        }
        // Text containing emoji is refused with a message and no request is sent.
        if(SyridexUtil.containsEmoji(binding.etHonerContent.getText().toString())){
            toast(getResources().getString(R.string.emoji));
        }else{
            postHoner();
        }
    }

    private void jumpToUpdataName() {
        Intent intent = new Intent(this, SyridexBianjiInfoActivity.class);
        intent.putExtra("enterprisename",binding.tvHonerName.getText().toString());
        intent.putExtra("title", "荣誉/证书名称");
        // Limit passed to the name editor, matching the description's 100-character limit.
        intent.putExtra("number", 100);
        // Request code 10 is not checked in onActivityResult, which only matches on result code
        // 14.
        startActivityForResult(intent,10);
    }

    private void clickHonerTime() {
        if (timeDialog == null) {
            timeDialog = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, Gravity.TOP, 0,false);
            timeDialog.setOnItemClickListener(new TimeSelectionDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int year, int month, int position) {
                    // The month is joined as given, with no zero padding: year 2020 and month 3
                    // give "2020.3", which postHoner sends as "2020-3".
                    birthday = year + "." + month;
                    binding.tvHonerTime.setText(birthday);
                    // Switches the time text to the normal dark color after a pick.
                    binding.tvHonerTime.setTextColor(Color.parseColor("#333333"));
                }
            });
        }
        timeDialog.show();
    }


    private void postHoner() {
        OkRequestParams jsonObject = new OkRequestParams();
        // resumeId is left out when SyridexUtil.getResumeId() is empty.
        if (!TextUtils.isEmpty(SyridexUtil.getResumeId())) {
            jsonObject.put("resumeId", SyridexUtil.getResumeId());
        }
        if (!TextUtils.isEmpty(binding.tvHonerName.getText().toString())) {
            jsonObject.put("name", binding.tvHonerName.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.tvHonerTime.getText().toString())) {
            // The displayed "year.month" is sent with a dash, e.g. "2021.7" becomes "2021-7".
            jsonObject.put("appGetTime", binding.tvHonerTime.getText().toString().replace(".","-"));
        }

        // Sent every time, even when empty, unlike the other fields.
        jsonObject.put("honorExplain", binding.etHonerContent.getText().toString());
        if (id > 0) {
            jsonObject.put("id", id + "");
        }
        // Only status 1 closes the screen. Other statuses, parse errors and network errors leave
        // it open and show a message.
        RetrofitHelper.getServer().getResponseBody(url, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String value = body.string();
                            JSONObject jsonObject = new JSONObject(value);
                            // getInt throws when "status" is missing or not numeric, so the catch
                            // below shows the same failure toast.
                            int status = jsonObject.getInt("status");
                            if (status == 1) {
                                SyridexHonerActivity.this.finish();
                            } else {
                                toast("保存失败");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("保存失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    //删除荣誉证书的dialog
    public void showDeleteExperience(String title, String delete_cancel, String delete_sure) {
        // Each call builds a new dialog and replaces the field, so deleteExperience acts on the
        // most recent one.
        dialogExpericen = new android.app.AlertDialog.Builder(this, R.style.dialog).create();
        // Not cancelable, so it closes only through the cancel button or the delete response.
        dialogExpericen.setCancelable(false);
        dialogExpericen.show();
        Window window = dialogExpericen.getWindow();
        //通过window.setContent设置弹出的内容框
        window.setContentView(R.layout.dialog_default);
        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = window.findViewById(R.id.text_not_login);
        TextView text_goto_login = window.findViewById(R.id.text_goto_login);
        TextView text_state_title = window.findViewById(R.id.text_state_title);
        text_state_title.setText(title);
        text_not_login.setText(delete_cancel);
        text_goto_login.setText(delete_sure);

        rel_cancel.setOnClickListener(v -> dialogExpericen.dismiss());
        rel_goto_shenhe.setOnClickListener(v -> deleteExperience());
    }

    // 删除当前荣誉证书
    private void deleteExperience() {
        OkRequestParams jsonObject = new OkRequestParams();
        // With no existing entry (honer_id 0), no id is sent and only resumeId goes to the delete
        // endpoint.
        if(honer_id > 0){
            jsonObject.put("id", String.valueOf(honer_id));
        }
        jsonObject.put("resumeId",SyridexUtil.getResumeId());
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.DELETERESUMEHONORS,jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        JSONObject jsonObject = null;
                        try {
                            String value = body.string();
                            jsonObject = new JSONObject(value);
                            // optInt returns 0 when "status" is missing, which falls into the
                            // failure branch.
                            int status = jsonObject.optInt("status");
                            if (status == 1) {
                                toast("删除成功");
                                dialogExpericen.cancel();
                                finish();
                            }else {
                                toast("删除失败");
                                dialogExpericen.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Checked after the branch above, so status -3 first shows the failure
                        // toast and closes the dialog, then opens SyridexUtil.errorPage.
                        if(jsonObject != null && jsonObject.optInt("status") == -3){
                            SyridexUtil.errorPage(SyridexHonerActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("删除失败");
                        dialogExpericen.cancel();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 14 from the name editor is handled; the request code is ignored.
        if (resultCode == 14) {
            if (data != null) {
                // An empty returned name keeps the current one.
                if(TextUtils.isEmpty(data.getStringExtra("content"))){
                    return;
                }
                binding.tvHonerName.setText(data.getStringExtra("content"));
            }
        }
    }
}
