package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syridex.zhaopin.fragments.SyridexComDetailPositionFragment;
import com.syridex.zhaopin.fragments.SyridexHomepageVideoFragment;
import com.syridex.zhaopin.models.VideoListPLayModel;

/**
 * Tabs of a company's video homepage: its videos ("作品") and its open jobs ("职位"). The screen
 * replaces the titles with their counts.
 */
public class VideoListHomepagePagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"作品", "职位"};

    private final int enterpriseUserId;
    private final int enterpriseId;
    /** Whose videos the 作品 tab lists: "enterpriseUser" (a company's) or "jobUser" (a job seeker's). */
    private String fromType = "enterpriseUser";

    /**
     * Homepage of the company account euid; its jobs are looked up by the same id.
     */
    public VideoListHomepagePagerAdapter(FragmentManager fm, Context context, int euid) {
        super(fm);
        this.enterpriseUserId = euid;
        this.enterpriseId = euid;
    }

    /**
     * Homepage of the company behind a video: the video's author and its enterprise.
     */
    public VideoListHomepagePagerAdapter(FragmentManager fm, Context context, VideoListPLayModel.DetailsBean video) {
        super(fm);
        this.enterpriseUserId = video == null ? 0 : video.getUid();
        this.enterpriseId = video == null || video.getEnterprise() == null ? enterpriseUserId : video.getEnterprise().getId();
        if (video != null && video.getVideoPlayType() == 1) {//个人视频
            fromType = "jobUser";
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new SyridexHomepageVideoFragment();
            bundle.putInt("euid", enterpriseUserId);
            bundle.putString("fromType", fromType);
        } else {
            fragment = new SyridexComDetailPositionFragment();
            bundle.putInt("type", 0);
            bundle.putInt("enterpriseId", enterpriseId);
            bundle.putInt("euid", enterpriseUserId);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
