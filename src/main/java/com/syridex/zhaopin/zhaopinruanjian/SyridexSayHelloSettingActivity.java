/*
 * Loads the current role's switch state and chosen phrase id from the user record with id 1, fills
 * the phrase list from the server, and saves on every change. isCompany is read once in
 * initLayoutViews and decides, in every method, which pair of record fields, which request fields
 * and which type value apply. The switch and a phrase pick both end in saveSettings, which writes
 * the record first and then posts both values. PhraseChoiceAdapter gets chooseGreeting as its
 * callback and holds chosenId, which saveSettings reads.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySayHelloSettingBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The greeting sent when the user starts a chat: on or off, and which phrase of the greeting
 * bank. A job seeker and a company each have their own setting (userSet / uDefaultIDSet and
 * enterpriseSet / eDefaultIDSet of the login's greeting settings, kept in spare8..spare11 of the
 * user record); every change is saved through updateGreetingSettings.
 */
public class SyridexSayHelloSettingActivity extends SyridexBaseActivity {

    private ActivitySayHelloSettingBinding binding;
    private boolean isCompany;
    /**
     * Mirrors the switch; it decides whether the list and tip show and which set value is saved.
     */
    private boolean greetingOn;
    private PhraseChoiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySayHelloSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        getGreetingWords();
    }

    @Override
    public void initLayoutViews() {
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.activityTopTitle.textTopTitle.setText("打招呼设置");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        adapter = new PhraseChoiceAdapter(this::chooseGreeting);
        // Only the record with id 1 is read; without it the switch starts off and chosenId is left
        // as the adapter set it.
        UserData user = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        if (user != null) {
            // Only the string 1 turns the switch on; null, 0 or anything else leaves it off.
            greetingOn = TextUtils.equals("1", isCompany ? user.spare9 : user.spare8);
            adapter.chosenId = toInt(isCompany ? user.spare11 : user.spare10);
        }
        // Set before bindViewListeners adds the change listener, so loading the stored state does
        // not save it back.
        binding.switchResume.setChecked(greetingOn);
        showGreetingState();
        binding.listviewSayHello.setLayoutManager(new LinearLayoutManager(this));
        binding.listviewSayHello.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.switchResume.setOnCheckedChangeListener((buttonView, isChecked) -> {
            greetingOn = isChecked;
            showGreetingState();
            saveSettings();
        });
    }

    /** The phrases are offered only while the greeting is on. */
    private void showGreetingState() {
        binding.listviewSayHello.setVisibility(greetingOn ? View.VISIBLE : View.GONE);
        binding.relSayHelloRemind.setVisibility(greetingOn ? View.VISIBLE : View.GONE);
        binding.tvSayHelloRemind.setText(greetingOn ? "开始聊天时将自动发送所选的招呼语" : "已关闭打招呼");
    }

    /**
     * Parses a stored id after trimming: " 12" gives 12, while null, empty or "abc" give 0.
     */
    private static int toInt(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The greeting bank of the user's role: "details" [{id, word}].
     */
    private void getGreetingWords() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // type is 2 for a company and 1 for a job seeker, the same values saveSettings sends.
        params.put("type", isCompany ? "2" : "1");
        RetrofitHelper.getServer().getGreetingWordBank(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // optJSONArray yields null when details is missing or not an array,
                            // and that null goes to setPhrases as is.
                            adapter.setPhrases(new JSONObject(body.string()).optJSONArray("details"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Same message as a network failure.
                            Toast.makeText(SyridexSayHelloSettingActivity.this, "获取招呼语失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SyridexSayHelloSettingActivity.this, "获取招呼语失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void chooseGreeting(String word) {
        // The chosen phrase is what a new chat sends.
        if (isCompany) {
            SyridexPreferenceManager.getInstance().setComCustomSayHello(word);
        } else {
            SyridexPreferenceManager.getInstance().setUserCustomSayHello(word);
        }
        // The phrase text goes to preferences, but the server and the record get adapter.chosenId,
        // so the adapter must have taken the new id before this runs.
        saveSettings();
    }

    /**
     * Sends the switch and the chosen phrase of the user's role, and keeps them in the user record.
     */
    private void saveSettings() {
        // Switching off still sends the current chosenId alongside set 0.
        String set = greetingOn ? "1" : "0";
        String id = String.valueOf(adapter.chosenId);
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("type", isCompany ? "2" : "1");
        params.put(isCompany ? "enterpriseSet" : "userSet", set);
        params.put(isCompany ? "eDefaultIDSet" : "uDefaultIDSet", id);
        // The local record is written before the request, so it holds the new values even if the
        // request fails.
        if (isCompany) {
            SyridexUtil.updateSingleUserData(UserData_Table.spare9.eq(set));
            SyridexUtil.updateSingleUserData(UserData_Table.spare11.eq(id));
        } else {
            SyridexUtil.updateSingleUserData(UserData_Table.spare8.eq(set));
            SyridexUtil.updateSingleUserData(UserData_Table.spare10.eq(id));
        }
        RetrofitHelper.getServer().updateGreetingSettings(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhraseChoiceAdapter.saveObserver(this));
    }
}
