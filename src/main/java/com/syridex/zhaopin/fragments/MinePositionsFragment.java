/*
 * Shows the company's jobs in a vertical list. onViewCreated registers on EventBus and loads once,
 * and each PositionManageEvent loads again. loadJobs fetches the raw body for the company id,
 * parses it with SyridexGson and sets a new CompanyPositionAdapter3 on each usable answer, so a
 * reload replaces the whole list. Pending requests go into a CompositeDisposable, which
 * onDestroyView clears along with the EventBus registration.
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.adapters.CompanyPositionAdapter3;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.models.CompanyPositionRoot3;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentComDetailPositionBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * "职位" tab of the company's own homepage: all its jobs, full-time and part-time, with the job
 * actions of CompanyPositionAdapter3. The list reloads when a job changes.
 */
public class MinePositionsFragment extends SyridexBaseFragment {

    /**
     * Set in onCreateView and used by the load callbacks on the main thread.
     */
    private FragmentComDetailPositionBinding binding;
    /**
     * clear() disposes pending loads but keeps the container usable, so a recreated view can add
     * new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentComDetailPositionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerPositionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        loadJobs();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Any non-null PositionManageEvent reloads, whatever it carries. With no thread mode set, it
     * runs on the posting thread, and the Rx chain then moves the work off it.
     */
    @Subscribe
    public void onEvent(PositionManageEvent event) {
        if (event != null) {
            loadJobs();
        }
    }

    private void loadJobs() {
        RetrofitHelper.getServer().getMyAllJobs(SyridexUtil.getEid(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The answer is dropped once the fragment is detached, since the adapter
                        // needs the activity.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // body.string() reads the response once. A parse error or null results
                            // leaves the current list unchanged.
                            CompanyPositionRoot3 root = SyridexGson.fromJson(body.string(), CompanyPositionRoot3.class);
                            if (root != null && root.getResults() != null) {
                                binding.recyclerPositionList.setAdapter(new CompanyPositionAdapter3(getActivity(), root));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only toasts; the list shown before stays.
                        toast("职位加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
