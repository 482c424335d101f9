package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JZVideoPlayer;

import com.syridex.zhaopin.adapters.SyridexFullScreenVideoListAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.ChangeCurrentPageEvent;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment;
import com.syridex.zhaopin.models.MainVideoListTab;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.DataHolder;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexVideoAndHomepageBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plays a list of videos page by page and, one swipe (or a tap on the author's head) to the left,
 * shows the author of the video on screen: the viewer's own homepage for their own video, the
 * company's page when a job seeker watches a company video, the author's homepage otherwise. The
 * pages come from MainVideoListTab.
 * <p>
 * Extras: "fromType" (the list the videos come from), "passPosition" (the video to start at),
 * "pageIndex" (the page of that list already loaded), and the list itself: either "videoList",
 * or saved in DataHolder under fromType by the grid that opened the screen, or, with
 * "videoList" null, the videos of the user "enterpriseId" (a company's videos when a job seeker
 * opens it, a job seeker's when a company does).
 */
public class SyridexVideoAndHomepageActivity extends SyridexBaseFragmentActivity {

    private static final int PAGE_VIDEO = 0;
    private static final int PAGE_OWNER = 1;

    private ActivitySyridexVideoAndHomepageBinding binding;
    private Bundle extras;
    private String fromType;
    private boolean isCompany;
    /** The video the owner page was built for, so it is rebuilt only when the video changes. */
    private VideoListPLayModel.DetailsBean ownerPageVideo;
    private PagerAdapter pagerAdapter;

    /**
     * Opens the screen on a single video, e.g. the one a like or a comment was left on.
     */
    static void playOne(Context context, VideoListPLayModel.DetailsBean video, String fromType) {
        ArrayList<VideoListPLayModel.DetailsBean> videoList = new ArrayList<>();
        videoList.add(video);
        Intent intent = new Intent(context, SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("videoList", videoList);
        bundle.putInt("passPosition", 0);
        bundle.putInt("pageIndex", 1);
        bundle.putString("fromType", fromType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexVideoAndHomepageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        fromType = extras.getString("fromType");
        isCompany = SyridexUtil.checkIsCompany(this);
        if (TextUtils.isEmpty(fromType)) {
            fromType = "list";
            extras.putString("fromType", fromType);
        }
        getBeforeData();
    }

    /**
     * Puts the video list where the video page reads it (DataHolder under fromType); loads the
     * owner's videos first when the caller passed only the owner.
     */
    private void getBeforeData() {
        ArrayList<VideoListPLayModel.DetailsBean> videoList = extras.getParcelableArrayList("videoList");
        if (videoList != null) {
            DataHolder.getInstance().save(fromType, videoList);
            initViewBase();
        } else if (extras.getInt("enterpriseId") > 0) {
            loadOwnerVideos(extras.getInt("enterpriseId"));
        } else {
            initViewBase();
        }
    }

    /**
     * First page of the owner's videos: a job seeker sees a company's videos, a company sees a
     * job seeker's (the same requests as the video list screen's "myVideo" and "jobUser" lists).
     */
    private void loadOwnerVideos(int ownerId) {
        binding.linLoading.setVisibility(View.VISIBLE);
        OkRequestParams params = new OkRequestParams();
        params.put("p", "1");
        String path;
        if (isCompany) {
            path = SyridexInterfaceUrl.USERMYVIDEOS;
            params.put("type", "2");
            params.put("toType", "1");
            params.put("seeId", SyridexUtil.getEid(this));
            params.put("uid", String.valueOf(ownerId));
        } else {
            path = SyridexInterfaceUrl.ENTERPRISEVIDEOS;
            params.put("type", "1");
            params.put("toType", "2");
            params.put("euid", String.valueOf(ownerId));
            params.put("uid", SyridexUtil.getEid(this));
        }
        RetrofitHelper.getServer().getMyVideoList(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoListPLayModel model) {
                        List<VideoListPLayModel.DetailsBean> details = model == null ? null : model.getDetails();
                        if (model != null && model.getNo() == -3) {
                            SyridexUtil.errorPage(SyridexVideoAndHomepageActivity.this);
                        }
                        DataHolder.getInstance().save(fromType, details == null ? new ArrayList<>() : new ArrayList<>(details));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataHolder.getInstance().save(fromType, new ArrayList<VideoListPLayModel.DetailsBean>());
                        showPages();
                    }

                    @Override
                    public void onComplete() {
                        showPages();
                    }
                });
    }

    private void showPages() {
        if (!isFinishing()) {
            initViewBase();
        }
    }

    @Override
    public void initViewBase() {
        binding.linLoading.setVisibility(View.GONE);
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == PAGE_VIDEO ? videoPage() : ownerPage();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public int getItemPosition(Object object) {
                // Only the owner page is rebuilt (for the video now on screen); the video page stays.
                return object instanceof SyridexVideoPlayListFragment
                        ? POSITION_UNCHANGED : POSITION_NONE;
            }
        };
        binding.vpVideoList.setAdapter(pagerAdapter);
        bindListener();
    }

    @Override
    public void bindListener() {
        binding.vpVideoList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A swipe starting on the video page shows the owner of the video now on screen.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && binding.vpVideoList.getCurrentItem() == PAGE_VIDEO) {
                    refreshOwnerPage();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position == PAGE_VIDEO) {
                    JZVideoPlayer.goOnPlayOnResume();
                } else {
                    JZVideoPlayer.goOnPlayOnPause();
                }
            }
        });
    }

    /** The video list, from the screen's extras. */
    private Fragment videoPage() {
        Fragment fragment = MainVideoListTab.MAIN_VIDEO_LIST.fragment();
        fragment.setArguments(new Bundle(extras));
        return fragment;
    }

    /** The page of the owner of ownerPageVideo. */
    private Fragment ownerPage() {
        VideoListPLayModel.DetailsBean video = ownerPageVideo != null ? ownerPageVideo : currentVideo();
        ownerPageVideo = video;
        if (video == null) {
            // No video to show an owner of (an empty list): the page stays blank.
            return new Fragment();
        }
        Bundle args = new Bundle();
        MainVideoListTab tab;
        if (TextUtils.equals(SyridexUtil.getEid(this), String.valueOf(video.getUid()))) {
            tab = MainVideoListTab.MAIN_VIDEO_MY_VIDEO;
        } else if (!isCompany && video.getVideoPlayType() != 1 && video.getEnterprise() != null) {
            tab = MainVideoListTab.MAIN_VIDEO_COMPANY_DETAIL;
            args.putInt("enterpriseId", video.getEnterprise().getId());
        } else {
            tab = MainVideoListTab.MAIN_VIDEO_HOMEPAGE;
        }
        args.putParcelable("videoDetail", video);
        Fragment fragment = tab.fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Rebuilds the owner page when the video on screen is not the one it was built for. */
    private void refreshOwnerPage() {
        VideoListPLayModel.DetailsBean video = currentVideo();
        if (video != null && video != ownerPageVideo && pagerAdapter != null) {
            ownerPageVideo = video;
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The video on screen: the first visible row of the video page's list, or the one the screen
     * started at before that list is laid out.
     */
    private VideoListPLayModel.DetailsBean currentVideo() {
        RecyclerView list = findVideoList(binding.vpVideoList);
        if (list != null && list.getLayoutManager() instanceof LinearLayoutManager) {
            SyridexFullScreenVideoListAdapter adapter = (SyridexFullScreenVideoListAdapter) list.getAdapter();
            int position = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            if (position >= 0 && position < adapter.getItemCount()) {
                return adapter.getItem(position);
            }
        }
        Object saved = DataHolder.getInstance().retrieve(fromType);
        int passPosition = extras.getInt("passPosition");
        if (saved instanceof List && passPosition >= 0 && passPosition < ((List<?>) saved).size()) {
            Object item = ((List<?>) saved).get(passPosition);
            if (item instanceof VideoListPLayModel.DetailsBean) {
                return (VideoListPLayModel.DetailsBean) item;
            }
        }
        return null;
    }

    /** The full-screen video list under the view, or null. */
    private static RecyclerView findVideoList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SyridexFullScreenVideoListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findVideoList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A tap on the author's head asks for page 1, the back arrow of the company page for page 0.
     */
    @Subscribe
    public void onEvent(ChangeCurrentPageEvent event) {
        if (pagerAdapter == null) {
            return;
        }
        if (event.getPage() == PAGE_OWNER) {
            refreshOwnerPage();
            binding.vpVideoList.setCurrentItem(PAGE_OWNER);
        } else {
            binding.vpVideoList.setCurrentItem(PAGE_VIDEO);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the owner page returns to the video first.
        if (binding.vpVideoList.getCurrentItem() == PAGE_OWNER) {
            binding.vpVideoList.setCurrentItem(PAGE_VIDEO);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JZVideoPlayer.releaseAllVideos();
    }
}
