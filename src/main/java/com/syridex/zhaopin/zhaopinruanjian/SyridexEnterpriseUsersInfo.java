/*
 * Lists the members of a company as fetched by getUsers and words the screen either for someone
 * about to join or for the company's own members. onCreate reads the extras into eid and joining,
 * sets up the views and starts the one request. onNext replaces the shared users list and
 * UsersAdapter redraws from it. joining changes the prompt above the list and hides members' phone
 * numbers.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.EnterpriseUsersInfo;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexEnterpriseUsersInfoBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemFansCompanyBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The members (recruiters) of a company, from getUsers. Extras: eid (the company a user is about
 * to join, 0 for the user's own company) and type ("corporateDetails" while joining, "setting" for
 * the company's own members).
 */
public class SyridexEnterpriseUsersInfo extends SyridexBaseActivity {

    private ActivitySyridexEnterpriseUsersInfoBinding binding;
    /**
     * Filled by the request callback and read by the adapter; both run on the main thread.
     */
    private final List<EnterpriseUsersInfo.ResultsBean> users = new ArrayList<>();
    private final UsersAdapter adapter = new UsersAdapter();
    /**
     * 0 unless the extra is given; 0 makes the request use the user's own company.
     */
    private int eid;
    /**
     * True only for type corporateDetails; any other or missing type counts as the company's own
     * view.
     */
    private boolean joining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexEnterpriseUsersInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        eid = getIntent().getIntExtra("eid", 0);
        joining = TextUtils.equals("corporateDetails", getIntent().getStringExtra("type"));
        initLayoutViews();
        getUsers();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopTitle.setText("企业成员");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.activityTopTitle.reportJobdetails.setVisibility(View.GONE);
        binding.activityTopTitle.shareJobdetails.setVisibility(View.GONE);
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.prompt.setText(joining ? "加入后，你将和以下成员一起为该企业招聘" : "以下成员可以用本企业身份发布职位、沟通求职者");
        binding.recyclerUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerUsers.setAdapter(adapter);
    }

    private void getUsers() {
        OkRequestParams params = new OkRequestParams();
        // uid is the signed-in user; eid below is the company whose members are listed.
        params.put("uid", SyridexUtil.getEid(this));
        // A positive extra id wins; otherwise SyridexUtil.getEnterpriseId is sent as it is.
        params.put("eid", eid > 0 ? String.valueOf(eid) : SyridexUtil.getEnterpriseId());
        RetrofitHelper.getServer().getUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseUsersInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EnterpriseUsersInfo model) {
                        if (model == null) {
                            return;
                        }
                        // The status is passed to SyridexUtil.checkLoginIsSuccess, and the list is
                        // still replaced after it.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexEnterpriseUsersInfo.this);
                        // Each answer replaces the whole list; an answer with no results leaves it
                        // empty.
                        users.clear();
                        if (model.getResults() != null) {
                            users.addAll(model.getResults());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps whatever list was shown and only shows a toast.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** One row a member: head, name, title in the company and whether it is the administrator. */
    private class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemFansCompanyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            EnterpriseUsersInfo.ResultsBean user = users.get(position);
            // Heads are cropped round, with icon_default_head shown until the image loads.
            Glide.with(SyridexEnterpriseUsersInfo.this).load(user.getHead())
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_head))
                    .into(holder.binding.ivHead);
            holder.binding.tvName.setText(user.getName());
            holder.binding.tvTitle.setText(user.getEnterprisePosition());
            // The label is always 管理员 and is shown only for members of type 1.
            holder.binding.tvRole.setText("管理员");
            holder.binding.tvRole.setVisibility(user.getType() == 1 ? View.VISIBLE : View.GONE);
            holder.binding.tvContent.setText(user.getPhone());
            // The phone shows only outside joining and only when the member has one.
            holder.binding.tvContent.setVisibility(joining || TextUtils.isEmpty(user.getPhone()) ? View.GONE : View.VISIBLE);
            // The row layout is shared with a list that has a follow button; members have none.
            holder.binding.btnGuanzhu.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemFansCompanyBinding binding;

            Holder(ItemFansCompanyBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
