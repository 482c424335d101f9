/*
 * Shows a numbered list of tips for recording a video, plus two entries that open
 * TCVideoRecordActivity with a fixed topic and the incoming "origin". onCreate registers with
 * EventBus, reads the origin, builds the list, wires the clicks and then fetches the tips. The
 * fetched texts land in the guides list, which the inline adapter reads by position. The screen
 * finishes on the close or skip button or when a CloseVideoGuideEvent is posted, and onDestroy
 * unregisters and disposes the pending request.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.CloseVideoGuideEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityVideoGuideBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Before shooting the resume video: the tips for a good video (from getVideoGuides) and the two
 * kinds of video to shoot, a self-introduction or a talent show; either opens the recorder. The
 * screen closes once the video is published (CloseVideoGuideEvent) or when skipped. The caller's
 * "origin" is handed on to the recorder.
 */
public class SsbVideoGuideActivity extends SyridexBaseActivity {

    private ActivityVideoGuideBinding binding;
    /**
     * Shared by the network callback, which refills it, and the adapter, which reads it. Both run
     * on the main thread because the request observes on AndroidSchedulers.mainThread().
     */
    private final List<String> guides = new ArrayList<>();
    private String origin;
    /**
     * Null until onSubscribe runs; kept so onDestroy can cancel the request if the screen closes
     * before the tips arrive.
     */
    private Disposable guidesDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy; onEvent is only called while this registration
        // holds.
        EventBus.getDefault().register(this);
        // May be null when the caller sent no origin; record passes it on unchanged.
        origin = getIntent().getStringExtra("origin");
        initLayoutViews();
        bindViewListeners();
        // Runs after initLayoutViews because onNext calls getAdapter() on the RecyclerView and
        // needs the adapter set.
        getVideoGuides();
    }

    @Override
    public void initLayoutViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare TextView built in code. The empty anonymous subclass is
                // needed because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            // Rows are numbered from 1, so the tip at position 0 is shown as "1. " followed by its
            // text.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText((position + 1) + ". " + guides.get(position));
            }

            @Override
            public int getItemCount() {
                return guides.size();
            }
        });
    }

    @Override
    public void bindViewListeners() {
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvJump.setOnClickListener(v -> finish());
        // The topic reaches the recorder as the "topic" extra; the two entries differ only in this
        // text.
        binding.rlVideoSelfinfo.setOnClickListener(v -> record("自我介绍"));
        binding.rlTalentShow.setOnClickListener(v -> record("才艺展示"));
    }

    private void record(String topic) {
        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("topic", topic);
        startActivity(intent);
    }

    /**
     * The tips: "details" is a list of texts (or of objects with a "content").
     */
    private void getVideoGuides() {
        // Asks for guides of type "2" when SyridexUtil.checkIsCompany is true and "1" otherwise.
        // The call runs on the io scheduler and answers on the main thread.
        RetrofitHelper.getServer().getVideoGuides(SyridexUtil.checkIsCompany(this) ? "2" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        guidesDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The whole body is read as text once. If parsing fails, control goes
                            // to the catch before guides is cleared, so the old tips stay.
                            JSONObject json = new JSONObject(body.string());
                            JSONArray details = json.optJSONArray("details");
                            // Cleared only after the JSON has parsed; a missing "details" array
                            // leaves the list empty.
                            guides.clear();
                            for (int i = 0; details != null && i < details.length(); i++) {
                                JSONObject item = details.optJSONObject(i);
                                // An object element contributes its "content", or empty text when
                                // that key is absent; any other element is taken as text. For
                                // example, ["Smile", {"content":"Look up"}] gives "Smile" and
                                // "Look up".
                                guides.add(item != null ? item.optString("content") : details.optString(i));
                            }
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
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

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and any posted
     * CloseVideoGuideEvent closes the screen.
     */
    @Subscribe
    public void onEvent(CloseVideoGuideEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing stops a request still in flight from touching the binding after destruction.
        if (guidesDisposable != null) {
            guidesDisposable.dispose();
        }
    }
}
