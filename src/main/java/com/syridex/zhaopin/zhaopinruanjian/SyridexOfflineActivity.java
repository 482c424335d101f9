/*
 * Loads the auto-reply setting once in onCreate, shows it through a switch and a phrase list, and
 * saves each change. replyOn holds the switch state, used both for display and for saving, and
 * adapter.chosenId holds the chosen phrase. The switch listener and the adapter's choice callback
 * both call saveOfflineReplyWord, which sends uid, isOpen and wordId together each time. If
 * loading fails, the switch is disabled and the list is hidden.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexOfflineBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The recruiter's automatic reply to job seekers who write while the recruiter is offline: on or
 * off, and which phrase. getOfflineReplyWord gives the current setting ("isOpen", "wordId") and
 * the phrases ("details" [{id, word}]); every change is saved through saveOfflineReplyWord.
 */
public class SyridexOfflineActivity extends SyridexBaseActivity {

    private ActivitySyridexOfflineBinding binding;
    /**
     * Starts false, so the phrase list stays hidden until the setting is loaded.
     */
    private boolean replyOn;
    private PhraseChoiceAdapter adapter;
    /** True while the screen sets the switch itself, so the change is not saved back. */
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        getOfflineReplyWord();
    }

    @Override
    public void initLayoutViews() {
        binding.activityTopTitle.textTopTitle.setText("离线自动回复");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.recyclerOfflineList.setLayoutManager(new LinearLayoutManager(this));
        // On each choice the whole setting is saved, with the phrase read from adapter.chosenId.
        adapter = new PhraseChoiceAdapter(word -> saveOfflineReplyWord());
        binding.recyclerOfflineList.setAdapter(adapter);
        // Shows the off state until the response arrives.
        showReplyState();
    }

    @Override
    public void bindViewListeners() {
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.switchResume.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes made by getOfflineReplyWord are ignored here, so loading the setting does
            // not save it back.
            if (showing) {
                return;
            }
            replyOn = isChecked;
            showReplyState();
            saveOfflineReplyWord();
        });
    }

    private void showReplyState() {
        binding.recyclerOfflineList.setVisibility(replyOn ? View.VISIBLE : View.GONE);
        binding.tvOfflineInfo.setText(replyOn ? "您离线时，将自动向求职者回复所选内容" : "开启后，您离线时将自动回复求职者");
    }

    private void showLoadFailed() {
        binding.switchResume.setEnabled(false);
        binding.recyclerOfflineList.setVisibility(View.GONE);
        Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    private void getOfflineReplyWord() {
        RetrofitHelper.getServer().getOfflineReplyWord(SyridexUtil.getEid(this), "2")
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
                            // -3 opens the error page. Otherwise optInt gives 0 for a missing
                            // field, so a missing isOpen means off and a missing wordId becomes 0.
                            if (json.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexOfflineActivity.this);
                                return;
                            }
                            replyOn = json.optInt("isOpen") == 1;
                            adapter.chosenId = json.optInt("wordId");
                            adapter.setPhrases(json.optJSONArray("details"));
                            // showing stays true around setChecked, so the listener returns early
                            // if the checked state changes.
                            showing = true;
                            binding.switchResume.setChecked(replyOn);
                            showing = false;
                            // Called directly because the switch listener skipped this call during
                            // loading.
                            showReplyState();
                        } catch (Exception e) {
                            // A body that is not valid JSON is handled as a failed load.
                            e.printStackTrace();
                            showLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void saveOfflineReplyWord() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // isOpen is sent as "1" or "0", the same values the load reads.
        params.put("isOpen", replyOn ? "1" : "0");
        params.put("wordId", String.valueOf(adapter.chosenId));
        RetrofitHelper.getServer().saveOfflineReplyWord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PhraseChoiceAdapter.saveObserver(this));
    }
}
