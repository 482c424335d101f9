/*
 * Runs the chat settings screen for one conversation peer, given by the "account" intent extra,
 * and lets the user favorite that peer's job or resume and blacklist the peer. onCreate first
 * calls initLayoutViews, which reads the role, uid and target id into fields. It then attaches
 * listeners and asks the server whether the target is already favorited. The favorite switch adds
 * or cancels a favorite through Retrofit calls, and the blacklist switch goes through the NIM
 * FriendService. The two share collectionId, which the check or add responses fill and the cancel
 * call reads. When a request fails, the switch is set back without firing its listener.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexChatSetBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * @desc 聊天设置界面
 */

public class SyridexChatSetActivity extends SyridexBaseActivity{
    private ActivitySyridexChatSetBinding binding;
    private  String uid;
    private String accountStr;
    /**
     * Set to 3 for company users and 1 for everyone else in initLayoutViews; sent as the "type"
     * parameter by both the favorite check and the add request.
     */
    private int type = 0;//1    收藏职位职位,3收藏简历
    /**
     * Favorite record id taken from the server's "fid" field; it stays 0 until a check or add
     * response supplies one, and deleteCollectionDetail sends it as the record to cancel.
     */
    private int collectionId;
    /**
     * Holds the "uidResume" extra for company users and the "jobid" extra otherwise; sent to the
     * server as "collectionId".
     */
    private String jobId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexChatSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must run before checkIsCollection, because that request reads the uid, type and jobId
        // fields this call fills.
        initLayoutViews();
        // Listeners are attached after initLayoutViews, so the blacklist switch's initial
        // setChecked does not start an add or remove request.
        bindViewListeners();
        checkIsCollection();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.activityTopTitle.textTopTitle.setText("聊天设置");
        // Company users get the resume label, the offline-reply entry and type 3; other users get
        // the job label and type 1.
        boolean iscompany = SyridexUtil.checkIsCompany(getApplicationContext());
        uid = SyridexUtil.getEid(getApplicationContext());
        if(iscompany){
            binding.txtCollect.setText("收藏该简历");
            binding.offlineReplySetting.setVisibility(View.VISIBLE);
            type =3;
            jobId =getIntent().getStringExtra("uidResume");
        }else{
            binding.txtCollect.setText("收藏该职位");
            type =1;
            jobId = getIntent().getStringExtra("jobid");
        }
        accountStr = getIntent().getStringExtra("account");
        // Starts the switch from the SDK's local blacklist state for this peer account.
        binding.switchBlacklist.setChecked(NIMClient.getService(FriendService.class).isInBlackList(accountStr));
        // A jobType extra of 1 hides the rel_setting_showresume row; any other value, or none,
        // leaves it shown.
        if(getIntent().getIntExtra("jobType",0) == 1){
            binding.relSettingShowresume.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.relHelloSetting.setOnClickListener(this);
        binding.offlineReplySetting.setOnClickListener(this);
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(this);
        // Checking adds a favorite for jobId; unchecking cancels the record in collectionId, as
        // set by the latest check or add response.
        binding.switchResume.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                postCollection(uid,jobId,type);
            }else{
                deleteCollectionDetail(collectionId,uid);
            }
        });
        binding.switchBlacklist.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Kept in a field so the SDK callbacks can detach it, revert the switch, and attach this same
     * instance again.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Checked means add the peer to the blacklist and unchecked means remove them; each
            // SDK call reports back asynchronously through setCallback.
            if (isChecked) {
                NIMClient.getService(FriendService.class).addToBlackList(accountStr)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                Toast.makeText(SyridexChatSetActivity.this, "加入黑名单成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailed(int code) {
                                if (code == 408) {
                                    Toast.makeText(SyridexChatSetActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SyridexChatSetActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                }
                                // The listener is detached before the revert so
                                // setChecked(!isChecked) does not start the opposite request. For
                                // example, a failed add turns the switch back off without calling
                                // removeFromBlackList.
                                binding.switchBlacklist.setOnCheckedChangeListener(null);
                                binding.switchBlacklist.setChecked(!isChecked);
                                binding.switchBlacklist.setOnCheckedChangeListener(onCheckedChangeListener);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // Exceptions get the same silent revert, with no toast.
                                binding.switchBlacklist.setOnCheckedChangeListener(null);
                                binding.switchBlacklist.setChecked(!isChecked);
                                binding.switchBlacklist.setOnCheckedChangeListener(onCheckedChangeListener);

                            }
                        });

            } else {
                // Uses the same revert pattern as the add branch, so a failed removal leaves the
                // switch checked again.
                NIMClient.getService(FriendService.class).removeFromBlackList(accountStr)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                Toast.makeText(SyridexChatSetActivity.this, "移除黑名单成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailed(int code) {
                                if (code == 408) {
                                    Toast.makeText(SyridexChatSetActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SyridexChatSetActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                }
                                binding.switchBlacklist.setOnCheckedChangeListener(null);
                                binding.switchBlacklist.setChecked(!isChecked);
                                binding.switchBlacklist.setOnCheckedChangeListener(onCheckedChangeListener);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                binding.switchBlacklist.setOnCheckedChangeListener(null);
                                binding.switchBlacklist.setChecked(!isChecked);
                                binding.switchBlacklist.setOnCheckedChangeListener(onCheckedChangeListener);

                            }
                        });
            }
        }
    };
    /**
     * 判断是否收藏该职位
     */

    private void checkIsCollection(){
        Map<String, String> params = new HashMap<>();
        // Empty or null ids are left out of the query instead of being sent as blank values; type
        // is always sent.
        if (!TextUtils.isEmpty(jobId)) {
            params.put("collectionId", jobId);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        params.put("type", String.valueOf(type));
        Log.e(TAG, "checkIsCollection: "+params.toString() );

        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.ISFAVORITE, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jo = new JSONObject(string);
                            // Status 1 with fid above 0 means the target is favorited, so the id
                            // is kept for a later cancel. The switch is set with NoEvent so that
                            // showing the state does not trigger postCollection or
                            // deleteCollectionDetail.
                            if (1 == jo.optInt("status")) {
                                if (jo.optInt("fid") > 0) {
                                    collectionId = jo.optInt("fid");
                                    binding.switchResume.setCheckedImmediatelyNoEvent(true);
                                } else {
                                    binding.switchResume.setCheckedImmediatelyNoEvent(false);
                                }
                            } else if (-3 ==  jo.optInt("status")) {
                                SyridexUtil.errorPage(SyridexChatSetActivity.this);
                            }
                        } catch (Exception createException) {
                            createException.printStackTrace();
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
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Routes clicks by view id: the greeting and offline-reply rows open their settings
        // screens, and the title back icon closes this screen.
        if(id == R.id.rel_hello_setting){
            // Records an analytics event before opening the greeting settings.
            MobclickAgent.onEvent(SyridexChatSetActivity.this,"enterprise_setUp_sayHello");
            SyridexJumpUtils.doJumpToActivity(SyridexChatSetActivity.this, SyridexSayHelloSettingActivity.class);
        }else if(id == R.id.offline_reply_setting){
            SyridexJumpUtils.doJumpToActivity(SyridexChatSetActivity.this, SyridexOfflineActivity.class);
        }else if(id == R.id.img_title_backup){
            finish();
        }
    }
    private void postCollection(String uid, String jobId,int type) {
        // Disabled until a response arrives so repeated taps cannot send overlapping add requests;
        // each branch below except status -3 enables it again.
        binding.switchResume.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("collectionId", jobId);
        map.put("type", String.valueOf(type));
        RetrofitHelper.getServer()
                .addFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jo = new JSONObject(string);
                            // On success the new record id is stored so that unchecking can cancel
                            // exactly this favorite.
                            if (1 == jo.optInt("status")) {
                                binding.switchResume.setEnabled(true);
                                collectionId = jo.optInt("fid");
                            } else if (-3 ==  jo.optInt("status")) {
                                SyridexUtil.errorPage(SyridexChatSetActivity.this);
                            } else if (jo.optInt("status") == 0) {
                                if (!TextUtils.isEmpty(jo.optString("msg"))) {
                                    SyridexUtil.Toast(SyridexChatSetActivity.this, jo.optString("msg"));
                                } else {
                                    SyridexUtil.Toast(SyridexChatSetActivity.this, "关注失败");
                                }
                                binding.switchResume.setCheckedImmediatelyNoEvent(false);
                                binding.switchResume.setEnabled(true);
                            } else {
                                if (!TextUtils.isEmpty(jo.optString("msg"))) {
                                    SyridexUtil.Toast(SyridexChatSetActivity.this, jo.optString("msg"));
                                } else {
                                    SyridexUtil.Toast(SyridexChatSetActivity.this, "关注失败");
                                }
                                binding.switchResume.setCheckedImmediatelyNoEvent(false);
                                binding.switchResume.setEnabled(true);
                            }
                        } catch (Exception createException) {
                            // A body that cannot be read or parsed only enables the switch again
                            // and leaves it checked.
                            createException.printStackTrace();
                            binding.switchResume.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows a failure toast and turns the switch back off
                        // without an event.
                        SyridexUtil.Toast(SyridexChatSetActivity.this,"关注失败");
                        binding.switchResume.setCheckedImmediatelyNoEvent(false);
                        binding.switchResume.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void deleteCollectionDetail(int collectionId,String uid) {
        // Disabled for the same reason as in postCollection, so a second tap cannot send another
        // cancel while this one is pending.
        binding.switchResume.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        // The record id goes under an indexed key, favoriteIds[0], as a one-element list.
        params.put("favoriteIds[0]", String.valueOf(collectionId));
        params.put("uid",uid);
        RetrofitHelper.getServer()
                .cancelFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jo = new JSONObject(string);
                            // collectionId is not reset on success; the next successful add
                            // replaces it with the new fid.
                            if (1 == jo.optInt("status")) {
                                binding.switchResume.setEnabled(true);
                            } else if (-3 ==  jo.optInt("status")) {
                                SyridexUtil.errorPage(SyridexChatSetActivity.this);
                            } else {
                                SyridexUtil.Toast(SyridexChatSetActivity.this, "取消关注失败");
                                binding.switchResume.setCheckedImmediatelyNoEvent(true);
                                binding.switchResume.setEnabled(true);
                            }
                        } catch (Exception createException) {
                            // A parse failure enables the switch again but leaves it unchecked.
                            createException.printStackTrace();
                            binding.switchResume.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows a failure toast and turns the switch back on,
                        // without calling postCollection.
                        SyridexUtil.Toast(SyridexChatSetActivity.this, "取消关注失败");
                        binding.switchResume.setCheckedImmediatelyNoEvent(true);
                        binding.switchResume.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
