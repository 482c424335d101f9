/*
 * Lets the user mark video topics in a three-column grid and sends one reminder request that names
 * them. The caller fills the topics through updataTopics, either before or after the dialog is
 * created. Tapping a cell flips that topic's choice flag. The send button joins the marked ids and
 * posts them to the full-time or part-time endpoint, chosen by flag. Success shows a toast, posts
 * a RemindedEvent on EventBus and closes the dialog; failure only shows a toast.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.syridex.zhaopin.adapters.VideoTopicsAdapter;
import com.syridex.zhaopin.event.RemindedEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.VideoTopicsModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogVideoRemindBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Job seeker asks a company without videos to shoot some: the seeker marks one or more topics and
 * the reminder is sent for the full-time job (flag 0) or the part-time job (flag 1).
 */
public class VideoRemindDialog extends Dialog {

    private final int enterpriseId;
    private final int enterpriseUserId;
    private final int jobId;
    private final int flag;
    private LayoutDialogVideoRemindBinding binding;
    private VideoTopicsAdapter adapter;
    /**
     * Cleared and refilled but never reassigned, so the object handed to the adapter in onCreate
     * stays the same one the dialog edits.
     */
    private final ArrayList<VideoTopicsModel.DetailsBean> topics = new ArrayList<>();

    public VideoRemindDialog(Context context, int themeResId, int enterpriseId, int enterpriseUserId, int jobId, int flag) {
        super(context, themeResId);
        this.enterpriseId = enterpriseId;
        this.enterpriseUserId = enterpriseUserId;
        this.jobId = jobId;
        this.flag = flag;
        setCanceledOnTouchOutside(true);
    }

    /**
     * The topics offered; none is marked at first.
     */
    public void updataTopics(VideoTopicsModel model) {
        topics.clear();
        if (model != null && model.getDetails() != null) {
            for (VideoTopicsModel.DetailsBean topic : model.getDetails()) {
                // Each incoming topic is unmarked, so choices left on reused model objects do not
                // carry over.
                topic.setChoice(false);
                topics.add(topic);
            }
        }
        // Before onCreate there is no adapter yet; the grid then picks up the filled list when it
        // is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogVideoRemindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("提醒企业拍摄视频");
        adapter = new VideoTopicsAdapter(getContext(), topics);
        adapter.setOnItemClickListener(position -> {
            VideoTopicsModel.DetailsBean topic = adapter.getItem(position);
            // Flipping the flag on the topic itself is what chosenTopicIds later reads, so no
            // separate selection set is kept.
            topic.setChoice(!topic.isChoice());
            adapter.notifyItemChanged(position);
        });
        binding.recyclerRemindType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerRemindType.setAdapter(adapter);
        binding.btnUpgradeTipsClick.setOnClickListener(v -> sendRemind());
    }

    /**
     * Comma-separated ids of the marked topics, "" when none is marked.
     */
    String chosenTopicIds() {
        StringBuilder ids = new StringBuilder();
        for (VideoTopicsModel.DetailsBean topic : topics) {
            if (topic.isChoice()) {
                // A comma goes only between ids; for example, topics 3 and 7 marked give "3,7".
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(topic.getId());
            }
        }
        return ids.toString();
    }

    private void sendRemind() {
        String topicIds = chosenTopicIds();
        // An empty string means nothing is marked: the user gets a toast, no request is sent, and
        // the dialog stays open.
        if (TextUtils.isEmpty(topicIds)) {
            ToastUtil.showCenter(getContext(), "请选择想看的视频类型");
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("euid", String.valueOf(enterpriseUserId));
        params.put("uid", SyridexUtil.getEid(getContext()));
        params.put("eid", String.valueOf(enterpriseId));
        params.put("topicId", topicIds);
        params.put("type", "1");
        // Both kinds send the same fields; only the job key differs: jobId for flag 0, ptjId for
        // any other value. That same test also picks the endpoint below.
        if (flag == 0) {
            params.put("jobId", String.valueOf(jobId));
        } else {
            params.put("ptjId", String.valueOf(jobId));
        }
        (flag == 0 ? RetrofitHelper.getServer().shootVideoReminder(params)
                : RetrofitHelper.getServer().shootVideoReminderForPtj(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The request runs on an IO thread and this callback arrives on the main
                    // thread, so the toast and dismiss happen on the UI thread. Any response that
                    // arrives counts as success; its body is not read.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        ToastUtil.showCenter(getContext(), "已提醒企业拍摄视频");
                        EventBus.getDefault().post(new RemindedEvent());
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog stays open with the marks kept, so the user can tap send
                        // again.
                        ToastUtil.showCenter(getContext(), "提醒失败，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
