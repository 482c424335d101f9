/*
 * Shows and edits four privacy switches: full-time resume visibility, part-time resume visibility,
 * phone contact by verified companies, and SMS notification of resumes. initViewBase loads eid
 * before any request can use it. initSwitch sets each switch and label from values read through
 * SyridexUtil, and only then attaches listeners. Each listener sends one request on the io
 * scheduler and handles the reply on the main thread. On success the new value is written to a
 * local user-data column (spare13, spare19, spare14 or spare17). The two resume switches navigate
 * to the error page when the server returns -3, and otherwise send the
 * "action_expected_job_position_updated" broadcast.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPrivacyBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 我的-隐私设置;
 */

public class PrivacySettingActivity extends SyridexSwipeCloseActivity implements View.OnClickListener {
    /**
     * Set once in initViewBase and sent as "uid" by the full-time resume, phone and SMS requests.
     */
    private String eid;
    private ActPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must run before initSwitch, because the switch handlers read eid.
        initViewBase();
        bindListener();
        initSwitch();
    }

    /**
     * Adds nothing beyond the superclass; switch states are read only once, in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        binding.activityTopTitle.textTopTitle.setText(getResources().getString(R.string.privacy_setting));
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        eid = SyridexUtil.getEid(this);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> {
            finish();
        });
        binding.rlShield.setOnClickListener(v -> {
            SyridexJumpUtils.doJumpToActivity(PrivacySettingActivity.this, ShieldEnterpriseActivity.class);
        });
    }


    /**
     * 初始化选择状态
     */
    private void initSwitch() {
        // Each block sets both the switch and its label, so the two start out in agreement before
        // any listener exists.
        boolean resumeOPen = SyridexUtil.getResumeIsOpen();
        if (resumeOPen) {
            binding.switchResume.setChecked(true);
            binding.tvResumeState.setText("已展示");
        } else {
            binding.switchResume.setChecked(false);
            binding.tvResumeState.setText("已隐藏");
        }
        boolean resumePartOpen = SyridexUtil.getPartTimeResumeIsOpen();
        if (resumePartOpen) {
            binding.switchResumePart.setChecked(true);
            binding.tvResumeStatePart.setText("已展示");
        } else {
            binding.switchResumePart.setChecked(false);
            binding.tvResumeStatePart.setText("已隐藏");
        }
        boolean phoneOpen = SyridexUtil.getPhoneIsOpen();
        if (phoneOpen) {
            binding.switchPhone.setChecked(true);
            binding.tvPhoneState.setText("已允许");
        } else {
            binding.switchPhone.setChecked(false);
            binding.tvPhoneState.setText("已禁止");
        }

        boolean SMSOpen = SyridexUtil.getResumeIsSMS();
        if (SMSOpen) {
            binding.tvMessageState.setText("已接收");
            binding.switchMessage.setChecked(true);
        } else {
            binding.tvMessageState.setText("已拒绝");
            binding.switchMessage.setChecked(false);
        }
        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // states does not send network requests.
        binding.switchResume.setOnCheckedChangeListener((buttonView, isChecked) -> switchResume(isChecked));
        binding.switchResumePart.setOnCheckedChangeListener((buttonView, isChecked) -> switchResumePart(isChecked));
        binding.switchPhone.setOnCheckedChangeListener((buttonView, isChecked) -> switchPhone(isChecked));
        binding.switchMessage.setOnCheckedChangeListener((buttonView, isChecked) -> switchMessage(isChecked));
    }

    /**
     * 全职简历的显示与隐藏
     */
    private void switchResume(final boolean isChecked) {
        // The label changes before the request is sent. If the request fails, only a toast
        // appears, and the switch and label keep the new value.
        String state;
        if (isChecked) {
            binding.tvResumeState.setText("已展示");
            // "1" means shown and "3" means hidden; locally spare13 stores "1" or "0" instead.
            state = "1";
        } else {
            binding.tvResumeState.setText("已隐藏");
            state = "3";
        }
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("workStatus", state);
            jsonObject.putOpt("id", SyridexUtil.getResumeId(this));
            jsonObject.putOpt("uid", eid);
            // The JSON body is AES-encrypted through AESEncryptUtils before it is passed to
            // updateResumeInfo.
            RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(jsonObject.toString()))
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
                                String responseBodyString = responseBody.string();
                                jsonObject = new JSONObject(responseBodyString);
                                if (1 == jsonObject.optInt("status")) {
                                    if (isChecked) {
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq("1"));
                                    } else {
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq("0"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // This check runs outside the try, so a -3 status skips the broadcast.
                            // Every other reply sends the broadcast, including non-1 statuses and
                            // bodies that failed to parse (jsonObject then stays null).
                            if (jsonObject != null && jsonObject.optInt("status") == -3) {
                                SyridexUtil.errorPage(PrivacySettingActivity.this);
                                return;
                            }
                            SyridexUtil.sendBroadcast(PrivacySettingActivity.this, "action_expected_job_position_updated");
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 兼职简历的显示与隐藏
     */
    private void switchResumePart(final boolean isChecked) {
        if (isChecked) {
            // Only turning the switch on is gated: it needs a completed part-time resume (value
            // 1). Turning it off always goes to the server.
            if (1 != SyridexUtil.getPartTimeResumeCompleted()) {
                // Reverting with setCheckedImmediatelyNoEvent keeps the change listener from
                // firing again, so no request is sent and the handler is not re-entered.
                binding.switchResumePart.setCheckedImmediatelyNoEvent(false);
                cancelSubmitDialog(this, "请完善兼职信息", "取消", "去完善");
                return;
            }
            binding.tvResumeStatePart.setText("已展示");
        } else {
            binding.tvResumeStatePart.setText("已隐藏");
        }
        OkRequestParams params = new OkRequestParams();
        params.put("type", "2");
        params.put("id", SyridexUtil.getPartTimeResumeId());
        // The request carries only type "2" and the part-time resume id, with no on/off value.
        // This reply is read from the "no" field, not "status".
        RetrofitHelper.getServer().editJobWorkStatus(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jsonObject = null;
                        try {
                            String responseBodyString = responseBody.string();
                            jsonObject = new JSONObject(responseBodyString);
                            int statusDesJson = jsonObject.optInt("no");
                            if (1 == statusDesJson) {
                                if (isChecked) {
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("1"));
                                } else {
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("0"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null && jsonObject.optInt("no") == -3) {
                            SyridexUtil.errorPage(PrivacySettingActivity.this);
                            return;
                        }
                        SyridexUtil.sendBroadcast(PrivacySettingActivity.this, "action_expected_job_position_updated");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other switches, a network error here puts both the switch and
                        // its label back to their previous values, again without firing the
                        // listener.
                        binding.switchResumePart.setCheckedImmediatelyNoEvent(!isChecked);
                        binding.tvResumeStatePart.setText(isChecked ? "已隐藏" : "已展示");
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 是否允许认证企业电话联系
     */
    private void switchPhone(final boolean isChecked) {
        String state;
        if (isChecked) {
            binding.tvPhoneState.setText("已允许");
            state = "1";
        } else {
            binding.tvPhoneState.setText("已禁止");
            // "1" allows and "0" forbids phone contact; spare14 mirrors the same value on success.
            // This handler sends no broadcast.
            state = "0";
        }
        RetrofitHelper.getServer().updatePubPhone(state, eid)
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
                            String responseBodyString = responseBody.string();
                            jsonObject = new JSONObject(responseBodyString);
                            if (1 == jsonObject.optInt("status")) {
                                if (isChecked) {
                                    toast("已允许认证企业电话联系我");
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare14.eq("1"));
                                } else {
                                    toast("已禁止认证企业电话联系我");
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare14.eq("0"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null && jsonObject.optInt("status") == -3) {
                            SyridexUtil.errorPage(PrivacySettingActivity.this);
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置简历短信通知的接收与拒绝
     */
    private void switchMessage(final boolean isPushConfig) {
        OkRequestParams params = new OkRequestParams();
        // The value is inverted: checked (receive SMS) sends status "0", and unchecked sends "1".
        params.put("status", (isPushConfig ? 0 : 1) + "");
        params.put("uid", eid);
        params.put("type", "1");
        params.put("userType", "0");

        RetrofitHelper.getServer().switchSMS(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String responseBodyString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responseBodyString);
                            int no = jsonObject.optInt("no");
                            // Unlike the other switches, the label changes only after the server
                            // confirms with no == 1. spare17 stores the same inverted integer, 0
                            // for receive. On failure the switch stays toggled while the label
                            // keeps its old text.
                            if (1 == no) {
                                if (isPushConfig) {
                                    binding.tvMessageState.setText("已接收");
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare17.eq(0));
                                } else {
                                    binding.tvMessageState.setText("已拒绝");
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare17.eq(1));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a dialog that cannot be cancelled, with a message, a cancel label and a confirm label.
     * The custom layout is set on the window after show(), and the views are then looked up from
     * that layout. Confirm dismisses the dialog and opens SyridexChangePartTimeJobResumeActivity
     * with an empty Bundle; cancel only dismisses.
     */
    public void cancelSubmitDialog(Context context, String unlogin, String cancel, String gotoLogin) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // Because the dialog is not cancelable, back or an outside tap cannot close it; only the
        // two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancel_submit);
        RelativeLayout relNotLogin = (RelativeLayout) window.findViewById(R.id.rel_not_login);
        RelativeLayout relGotoLogin = (RelativeLayout) window.findViewById(R.id.rel_goto_login);
        TextView textUnLogin = (TextView) window.findViewById(R.id.text_un_login);
        TextView textNotLogin = (TextView) window.findViewById(R.id.text_not_login);
        TextView textGotoLogin = (TextView) window.findViewById(R.id.text_goto_login);
        textUnLogin.setText(unlogin);
        textNotLogin.setText(cancel);
        textGotoLogin.setText(gotoLogin);
        relNotLogin.setOnClickListener((view) -> dialog.dismiss());
        relGotoLogin.setOnClickListener((view) -> {
            dialog.dismiss();
            Intent intent = null;
            intent = new Intent(this, SyridexChangePartTimeJobResumeActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}
