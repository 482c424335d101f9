/*
 * Binds suggested video authors into friend-style rows, hiding the greeting button and label, and
 * lets the user follow an author or open their video homepage. A follow request runs on an IO
 * thread and its result comes back on the main thread, where the uid joins followedUids. Binding
 * reads that set, so a followed author keeps the disabled "已关注" button when the row is rebound.
 * The follow button's tag holds the uid it was bound for, which lets a late response tell whether
 * the row still shows that author.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.VideoAttentionModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseHomeVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemFriendBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

/**
 * Shown on the following tab while the user follows nobody: authors of suggested videos, each with
 * a follow button. Tapping a row opens that author's video homepage.
 */
public class SyridexAttentionAdapterEmpty extends RecyclerView.Adapter<SyridexAttentionAdapterEmpty.ViewHolder> {

    private final Context context;
    private final List<VideoAttentionModel2.DetailBean> datas;
    /**
     * Uids followed in this session. The set only grows and updateRes leaves it alone, so a
     * followed author stays marked after a refresh.
     */
    private final Set<Integer> followedUids = new HashSet<>();

    public SyridexAttentionAdapterEmpty(Context context, List<VideoAttentionModel2.DetailBean> datas, LinearLayoutManager layoutManager) {
        this.context = context;
        // A null list becomes an empty one so getItemCount and updateRes never see null. Otherwise
        // the caller's list is kept and changed in place.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void updateRes(List<VideoAttentionModel2.DetailBean> list) {
        // If the adapter's own list is passed back, the clear is skipped; clearing first would
        // empty it before addAll copied from it. A null list keeps the rows but still redraws.
        if (list != null && list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFriendBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoAttentionModel2.DetailBean.EnterpriseVideoBean video = datas.get(position).getEnterpriseVideo();
        ItemFriendBinding b = holder.binding;
        b.btnSayHello.setVisibility(View.GONE);
        b.tvLabel.setVisibility(View.GONE);
        // A row without a video is blanked field by field and loses its tag and listeners, so a
        // recycled holder doesn't keep the previous author's head, text or click actions. Clearing
        // Glide stops a pending head load from landing afterwards.
        if (video == null) {
            Glide.with(context).clear(b.ivHead);
            b.ivHead.setImageResource(R.drawable.icon_default_head);
            b.tvName.setText("");
            b.tvRole.setText("");
            b.tvContent.setText("");
            b.btnGuanzhu.setTag(null);
            b.btnGuanzhu.setOnClickListener(null);
            b.getRoot().setOnClickListener(null);
            return;
        }
        int videoPlayType = video.getVideoPlayType();
        VideoAttentionModel2.DetailBean.EnterpriseVideoBean.UserBean user = video.getUser();
        if (user != null) {
            Glide.with(context)
                    .load(user.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                    .into(b.ivHead);
            b.tvName.setText(user.getName());
        }
        // Example: play type 2 with an enterprise shows the company's full name. Any other case
        // shows the user's position, or nothing when there is no user.
        if (videoPlayType == 2 && video.getEnterprise() != null) {
            b.tvRole.setText(video.getEnterprise().getFullName());
        } else {
            b.tvRole.setText(user == null ? "" : user.getEnterprisePosition());
        }
        b.tvContent.setText(video.getTitle());
        boolean followed = followedUids.contains(video.getUid());
        b.btnGuanzhu.setText(followed ? "已关注" : "关注");
        b.btnGuanzhu.setEnabled(!followed);
        b.btnGuanzhu.setTag(video.getUid());
        // Any play type other than 2 is followed as a person (toType 1).
        b.btnGuanzhu.setOnClickListener(v -> follow(videoPlayType == 2 ? 2 : 1, video.getUid(), b));
        b.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, SyridexEnterpriseHomeVideoActivity.class);
            intent.putExtra("eid", video.getUid());
            intent.putExtra("videoPlayType", videoPlayType);
            context.startActivity(intent);
        });
    }

    /**
     * Follows the author (toType 1 a person, 2 a company) and marks the button.
     */
    private void follow(int toType, int toUid, ItemFriendBinding row) {
        OkRequestParams params = new OkRequestParams();
        // The follower is the signed-in account: fromType 2 when SyridexUtil reports a company,
        // otherwise 1.
        params.put("fromType", SyridexUtil.checkIsCompany(context) ? "2" : "1");
        params.put("fromUId", SyridexUtil.getEid(context));
        params.put("toType", String.valueOf(toType));
        params.put("toUId", String.valueOf(toUid));
        RetrofitHelper.getServer().userAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The uid is recorded before the tag check, so the follow holds even if
                        // the row was recycled to another author meanwhile; it shows on that
                        // author's next bind.
                        followedUids.add(toUid);
                        // The tag is the Integer set at bind, and equals compares by value. A
                        // blanked row has a null tag, which never matches.
                        if (!Integer.valueOf(toUid).equals(row.btnGuanzhu.getTag())) {
                            return;
                        }
                        row.btnGuanzhu.setText("已关注");
                        row.btnGuanzhu.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown, and the button stays "关注" and enabled, so the
                        // user can tap again.
                        ToastUtil.showCenter(context, "关注失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFriendBinding binding;

        ViewHolder(ItemFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
