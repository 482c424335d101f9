package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexOfflineBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The recruiter's automatic reply to job seekers who write while the recruiter is offline: on or
 * off, and which phrase. getOfflineReplyWord gives the current setting ("isOpen", "wordId") and
 * the phrases ("details" [{id, word}]); every change is saved through saveOfflineReplyWord.
 */
public class SyridexOfflineActivity extends SyridexBaseActivity {

    private ActivitySyridexOfflineBinding binding;
    private boolean replyOn;
    private int chosenId;
    private final List<Reply> replies = new ArrayList<>();
    private ReplyAdapter adapter;
    /** True while the screen sets the switch itself, so the change is not saved back. */
    private boolean showing;

    /** One reply phrase. */
    private static class Reply {
        final int id;
        final String word;

        Reply(int id, String word) {
            this.id = id;
            this.word = word;
        }
    }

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
        adapter = new ReplyAdapter();
        binding.recyclerOfflineList.setAdapter(adapter);
        showReplyState();
    }

    @Override
    public void bindViewListeners() {
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.switchResume.setOnCheckedChangeListener((buttonView, isChecked) -> {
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
                            if (json.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexOfflineActivity.this);
                                return;
                            }
                            replyOn = json.optInt("isOpen") == 1;
                            chosenId = json.optInt("wordId");
                            JSONArray details = json.optJSONArray("details");
                            replies.clear();
                            for (int i = 0; details != null && i < details.length(); i++) {
                                JSONObject item = details.getJSONObject(i);
                                replies.add(new Reply(item.optInt("id"), item.optString("word")));
                            }
                            showing = true;
                            binding.switchResume.setChecked(replyOn);
                            showing = false;
                            showReplyState();
                            adapter.notifyDataSetChanged();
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

    private void chooseReply(Reply reply) {
        chosenId = reply.id;
        adapter.notifyDataSetChanged();
        saveOfflineReplyWord();
    }

    private void saveOfflineReplyWord() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("isOpen", replyOn ? "1" : "0");
        params.put("wordId", String.valueOf(chosenId));
        RetrofitHelper.getServer().saveOfflineReplyWord(params)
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
                            if (json.optInt("status") != 1) {
                                SyridexToastUtil.toast(SyridexOfflineActivity.this, "保存失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SyridexToastUtil.toast(SyridexOfflineActivity.this, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The reply phrases, the chosen one checked.
     */
    private class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Reply reply = replies.get(position);
            CheckedTextView view = (CheckedTextView) holder.itemView;
            view.setText(reply.word);
            view.setChecked(reply.id == chosenId);
            view.setOnClickListener(v -> chooseReply(reply));
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }
    }
}
