/*
 * Work-video grid tab built on VideoGridFragment: it inflates the shared recommend layout, hides
 * that layout's topic strip and city switch, and gets each page from getRecommendWorkerVideos
 * under the fromType "work".
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMainVideoRecommendBinding;

import io.reactivex.Observable;

/**
 * "工作" tab of the video home: videos of people at work recommended by the server.
 */
public class SyridexWorkFragment extends VideoGridFragment {

    private FragmentMainVideoRecommendBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainVideoRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This tab has no topic strip and no city switch.
        binding.llTopic.setVisibility(View.GONE);
        binding.linSwitchCity.setVisibility(View.GONE);
        // setupList from VideoGridFragment connects the list, refresh, empty view and scroll
        // button, and loads pages through request().
        setupList(binding.refreshList, binding.recyclerList, binding.relEmptyView, binding.fab);
    }

    @Override
    protected String fromType() {
        // The same key that SyridexVideoPlayListFragment looks for to load this tab's next pages
        // in full screen.
        return "work";
    }

    @Override
    protected Observable<VideoListPLayModel> request(OkRequestParams params) {
        // Uses the parameters built by VideoGridFragment as they are; this tab adds none of its
        // own.
        return RetrofitHelper.getServer().getRecommendWorkerVideos(params);
    }
}
