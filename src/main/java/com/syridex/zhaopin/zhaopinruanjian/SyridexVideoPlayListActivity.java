/*
 * Shows a vertical, one-video-per-screen feed that starts from a list handed over in the launch
 * extras and loads more pages from one of several endpoints, chosen by fromType. onCreate reads
 * the extras first, then builds the list and adapter, then hands the initial list to the adapter.
 * Scrolling settles on one item at a time, and that item auto-plays. When four items remain, the
 * next page is requested, guarded by isLoading and stopped for good by isLoadFinish. The same
 * screen posts comments on the current video and shows download progress in a dialog. On pause,
 * the current list, position, page and source are posted on EventBus so another screen can pick
 * them up.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syridex.zhaopin.adapters.SyridexFullScreenVideoListAdapter;
import com.syridex.zhaopin.album.view.SXProgressDialog;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.SynchronousCommentCountEvent;
import com.syridex.zhaopin.event.VideoListPLayModelEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyVideoModel;
import com.syridex.zhaopin.models.TopicVideoListModel;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.DataHolder;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SoftKeyBoardListener;
import com.syridex.zhaopin.utils.download.ControlCallBack;
import com.syridex.zhaopin.utils.download.DownloadCenter;
import com.syridex.zhaopin.views.ClassicsFooter;
import com.syridex.zhaopin.views.SSBFullScreenVideoListView;
import com.syridex.zhaopin.views.dialog.InputTextMsgDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexVideoPlayListBinding;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own footer load-more listener, as the child attach listener that stops videos
 * scrolled off screen, and as the adapter's download progress listener.
 */
public class SyridexVideoPlayListActivity extends SyridexBaseFragmentActivity implements OnLoadMoreListener, RecyclerView.OnChildAttachStateChangeListener, SyridexFullScreenVideoListAdapter.OnProgressListener {

    private ActivitySyridexVideoPlayListBinding binding;
    /**
     * Page size, sent only with the topic video request.
     */
    private int size;
    /**
     * Optional topic filter, added to the topic request only when greater than zero, and echoed
     * back in the pause event.
     */
    private int topicId;
    private SyridexFullScreenVideoListAdapter videoListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Starting list from the extras; some load branches also append new pages to it.
     */
    private ArrayList<VideoListPLayModel.DetailsBean> videoListPlay;
    /**
     * Selects the request endpoint and parameters in setupListData; a value not handled there
     * means no further pages are ever requested.
     */
    private String fromType;
    /**
     * Index of the item at the top of the list, updated after each settled scroll and reported in
     * onPause.
     */
    private int passPosition;
    /**
     * Last page requested; onLoadMore raises it before the request and the error handlers lower it
     * again.
     */
    private int pageIndex = 1;
    private String uid;
    private int euid;
    private String eid;
    private boolean isCompany;
    /**
     * True while a page request is in flight, so overlapping load-more triggers are ignored.
     */
    private boolean isLoading;
    /**
     * Set once the server returns an empty page; after that the footer is disabled and the
     * end-of-list toast can appear.
     */
    private boolean isLoadFinish;
    /**
     * Cached right-hand column of the current item, cleared on every scroll state change so
     * showRightView looks it up again for the new item.
     */
    private View lin_right_view;
    /**
     * One-time guide icon shown on the first item; it is hidden after four seconds or on the next
     * settled scroll.
     */
    private View viewById;
    /**
     * Bound to the main looper so download progress callbacks always touch the dialog on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single dialog instance reused for every download.
     */
    private SXProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //更改状态栏为全透明
            Window window = getWindow();
            //需要将WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS和WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION去掉，设置全透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //然后添加WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the video draw under the transparent
            // status bar without the layout jumping when system bars change.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        binding = ActivitySyridexVideoPlayListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before initLayoutViews, because the adapter is constructed with fromType.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        // The adapter was created with no data, so the list from the extras is supplied here.
        videoListAdapter.updateRes(videoListPlay);
        // Opens at the item the user picked on the previous screen.
        binding.recyclerVideoList.scrollToPosition(passPosition);
        // Delayed slightly so the RecyclerView has laid out its children; before layout,
        // findViewByPosition returns null and the guide is simply skipped.
        new Handler().postDelayed(() -> {
            if (isCompany && (TextUtils.equals(fromType, "myCompanyVideo") || TextUtils.equals(fromType, "myCompanyVideoUser"))) {
                // The preference flag limits the guide to one display; it is set only when a child
                // view was actually found.
                if (!SyridexPreferenceManagerIsFirst.getInstance().getFourVideoGuide()) {
                    View childAt = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    if (childAt != null) {
                        viewById = childAt.findViewById(R.id.img_more);
                        viewById.setVisibility(View.VISIBLE);
                        floatAnim(viewById, 0);
                        SyridexPreferenceManagerIsFirst.getInstance().setFourVideoGuide(true);
                    }
                }
            }
        }, 10);
        // Hides the guide after 4000 ms whether or not it was shown.
        new Handler().postDelayed(() -> {
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
        }, 4000);
    }

    /**
     * Scales the view on both axes from 0 to full size over 500 ms, played together in one
     * AnimatorSet. The pivot is fixed at 205 dp across and half of 21 dp down, converted to pixels
     * with integer division.
     */
    private void floatAnim(View view, int type) {
        view.setPivotX(SyridexDensityUtil.dip2px(SyridexVideoPlayListActivity.this, 205));
        view.setPivotY(SyridexDensityUtil.dip2px(SyridexVideoPlayListActivity.this, 21) / 2);
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        scaleX.setDuration(500);
        animatorList.add(scaleX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        scaleY.setDuration(500);
        animatorList.add(scaleY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes or starts the video in the top child once the screen is visible again.
        autoPlayVideo(true);
    }

    /**
     * Reads the launch extras, which must be present. A missing int key reads as 0: passPosition 0
     * opens at the top, topicId 0 omits the topic filter, and pageIndex 0 makes the first
     * load-more ask for page 1.
     */
    private void getBeforeData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        passPosition = bundle.getInt("passPosition");
        euid = bundle.getInt("euid");
        uid = bundle.getString("uid");
        topicId = bundle.getInt("topicId");
        size = bundle.getInt("size");
        fromType = bundle.getString("fromType");
        // For these two sources the list is taken from the shared DataHolder under "homePageVideo"
        // instead of the parcelable extra.
        if (TextUtils.equals(fromType, "enterpriseUser") || TextUtils.equals(fromType, "jobUser")) {
            videoListPlay = (ArrayList<VideoListPLayModel.DetailsBean>) DataHolder.getInstance().retrieve("homePageVideo");
        } else {
            videoListPlay = bundle.getParcelableArrayList("videoList");
        }
        pageIndex = bundle.getInt("pageIndex");

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Publishes the adapter's current data together with position and paging state, so the
        // screen that opened this one can stay in sync.
        VideoListPLayModelEvent event = new VideoListPLayModelEvent();
        event.setDetail(videoListAdapter.getData());
        event.setPassPosition(passPosition);
        event.setPageIndex(pageIndex);
        event.setFromType(fromType);
        event.setTopicId(topicId);
        EventBus.getDefault().post(event);
        // Pauses a playing video, leaves a paused one as it is, and releases the player in any
        // other state.
        autoPlayVideo(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops download listeners and any saved playback progress so nothing refers to this
        // screen after it is destroyed.
        DownloadCenter.getInstance().removeAllListener();
        JZVideoPlayer.releaseAllVideos();
        JZUtils.clearSavedProgress(this, null);
    }


    /**
     * Sets up the footer-only refresh layout, the vertical list, the adapter and page snapping;
     * onCreate relies on linearLayoutManager and videoListAdapter existing after this returns.
     */
    public void initLayoutViews() {
        eid = SyridexUtil.getEid(this);
        isCompany = SyridexUtil.checkIsCompany(this);
        mDialog = SXProgressDialog.newInstance("已下载");
        // Pull-to-refresh is turned off; only load-more at the bottom is used.
        binding.refreshVideoList.setEnableRefresh(false);
        ClassicsFooter refreshFooter = (ClassicsFooter) binding.refreshVideoList.getRefreshFooter();
        refreshFooter.setAccentColorId(R.color.bg_white);
        refreshFooter.setPrimaryColor(getResources().getColor(R.color.black));
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerVideoList.setLayoutManager(linearLayoutManager);
        // Created with no data; onCreate supplies the list right after setup.
        videoListAdapter = new SyridexFullScreenVideoListAdapter(this, null, linearLayoutManager, fromType, 0, false);
        binding.recyclerVideoList.setAdapter(videoListAdapter);
        videoListAdapter.setOnProgressListener(this);
        // Makes every fling settle on exactly one item, which is why getChildAt(0) in
        // autoPlayVideo is the video on screen.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerVideoList);

    }

    /**
     * Wires the close button, the detach listener, the settle-driven scroll logic, the comment
     * bar, the footer, and the keyboard listener.
     */
    public void bindViewListeners() {
        binding.imgFinish.setOnClickListener(v -> finish());
        binding.recyclerVideoList.addOnChildAttachStateChangeListener(this);
        binding.recyclerVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The last vertical delta seen by onScrolled, reset after each settle.
            int dy;
            // The previous scroll state, kept so the code can detect the SETTLING-to-IDLE
            // transition.
            int lastState;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lin_right_view = null;
                // Runs only when a fling or snap has finished (SETTLING then IDLE); a drag
                // released without settling does not reach this block.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (viewById != null) {
                        viewById.setVisibility(View.GONE);
                    }
                    if (binding.editComment != null) {
                        binding.editComment.setText("");
                        binding.editComment.clearFocus();
                    }
                    // Clears the comment box and the adapter's dialog state so nothing carries
                    // over from the previous video.
                    videoListAdapter.setNullDialog();
                    autoPlayVideo(true);
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    passPosition = position;
                    int count = videoListAdapter.getItemCount();
                    // Fires only when exactly four items remain. For example, with 10 items and
                    // the top at index 6, 10 - 6 = 4 and the next page is requested.
                    if (count - position == 4 && !isLoadFinish) {
                        onLoadMore(null);
                    }
                    // dy still 0 means the settle moved nothing, as when pushing past the last
                    // item; the toast appears only once no more pages exist.
                    if (dy == 0 && isLoadFinish) {
                        ToastUtil.showCenter1(SyridexVideoPlayListActivity.this, "这是最后一个视频，请点击返回查看更多视频");
                    }
                    dy = 0;
                }
                lastState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.dy = dy;
            }
        });

        // Tapping the bottom comment bar opens the input dialog.
        binding.relBottomInput.setOnClickListener(v -> {
            showInputDialog();
        });

        binding.refreshVideoList.setOnLoadMoreListener(this);
        new SoftKeyBoardListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {


            }

            // When the keyboard closes, the input dialog is dismissed and the right-hand column
            // hidden by showInputDialog is shown again.
            @Override
            public void keyBoardHide(int height) {
                if (inputTextMsgDialog != null && inputTextMsgDialog.isShowing()) {
                    inputTextMsgDialog.dismiss();
                }
                showRightView(View.VISIBLE);
            }
        });
    }


    /**
     * Works on the first attached child, which with page snapping is the current video. With play
     * set, a fresh player starts, a paused one resumes through the media manager and its UI state,
     * and any other state is left alone.
     */
    private void autoPlayVideo(boolean play) {
        View childAt = linearLayoutManager.getChildAt(0);
        if (childAt == null) return;
        SSBFullScreenVideoListView jzvd = childAt.findViewById(R.id.video_view_full_screen_list);
        if (play) {
            if (jzvd.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                jzvd.autoPlayVideo();
            } else if (jzvd.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                JZMediaManager.start();
                jzvd.onStatePlaying();
            }
            // Marks the caption view as selected, but only when it isn't focusable; the detach
            // handler clears the selection again.
            View viewById = childAt.findViewById(R.id.tv_scroll);
            if (viewById != null) {
                boolean focusable = viewById.isFocusable();
                if (!focusable) {
                    viewById.setSelected(true);
                }
            }
        } else {
            if (jzvd.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
                JZMediaManager.pause();
                jzvd.onStatePause();
            } else if (jzvd.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                //已暂停，保持不变
            } else {
                // Any state other than playing or paused releases every player.
                JZVideoPlayer.releaseAllVideos();
            }
        }
    }

    /**
     * 分页加载数据
     */
    private void setupListData() {
        // Builds the next page request for the current source. Every response handler clears
        // isLoading and finishes the footer before checking the body, so the footer never stays
        // spinning.
        switch (fromType) {
            case "myVideo":
            case "enterpriseUser":
            case "jobUser":
            case "myVideo2":
                OkRequestParams params = new OkRequestParams();
                params.put("p", String.valueOf(pageIndex));
                String url;
                // For this source a company account gets the enterprise list (type 2), and any
                // other account gets the plain user list keyed by euid.
                if (TextUtils.equals(fromType, "myVideo2")) {
                    if (isCompany) {//企业用户
                        url = SyridexInterfaceUrl.ENTERPRISEVIDEOS;
                        params.put("type", "2");
                        params.put("euid", String.valueOf(euid));
                        params.put("uid", eid);
                        params.put("toType", "2");
                    } else {
                        url = SyridexInterfaceUrl.USERVIDEOS;
                        params.put("uid", String.valueOf(euid));
                    }
                } else if (TextUtils.equals(fromType, "jobUser")) {
                    url = SyridexInterfaceUrl.USERMYVIDEOS;
                    String s;
                    // The type parameter is 2 for a company account and 1 otherwise; the same rule
                    // is used in every branch below.
                    if (isCompany) {
                        s = "2";
                    } else {
                        s = "1";
                    }
                    params.put("type", s);
                    params.put("toType", "1");
                    params.put("seeId", eid);//当前登录者id
                    params.put("uid", String.valueOf(euid));
                } else if (TextUtils.equals(fromType, "myVideo")) {
                    url = SyridexInterfaceUrl.ENTERPRISEVIDEOS;
                    String s;
                    if (isCompany) {
                        s = "2";
                    } else {
                        s = "1";
                    }
                    params.put("type", s);
                    params.put("euid", String.valueOf(euid));
                    params.put("uid", eid);
                    params.put("toType", "2");
                } else {
                    // Reached for "enterpriseUser", the one remaining case in this group; it is
                    // the only request here that also sends status 1.
                    url = SyridexInterfaceUrl.ENTERPRISEVIDEOS;
                    String s;
                    if (isCompany) {
                        s = "2";
                    } else {
                        s = "1";
                    }
                    params.put("type", s);
                    params.put("status", "1");
                    params.put("toType", "2");
                    params.put("euid", String.valueOf(euid));
                    params.put("uid", eid);
                }
                //获取我的视频列表
                RetrofitHelper.getServer().getMyVideoList(url, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VideoListPLayModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(VideoListPLayModel playBean) {

                                binding.refreshVideoList.finishLoadMore();
                                isLoading = false;
                                if (playBean == null)
                                    return;
                                // Only a response with no equal to 1 is used; any other response
                                // leaves pageIndex advanced.
                                if (playBean.getNo() == 1) {
                                    List<VideoListPLayModel.DetailsBean> details = playBean.getDetails();
                                    if (details != null && details.size() > 0) {
                                        videoListAdapter.addRes(details);
                                        // The page is appended to both the adapter and the
                                        // starting list.
                                        videoListPlay.addAll(details);
                                    } else {
                                        // An empty page marks the end of the list and turns off
                                        // the footer for the rest of this screen's life.
                                        isLoadFinish = true;
                                        binding.refreshVideoList.setEnableLoadMore(false);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.refreshVideoList.finishLoadMore();
                                isLoading = false;
                                // Undoes the increment from onLoadMore, so the next attempt asks
                                // for the same page again.
                                pageIndex--;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Topic video list: filters by the uid from the extras, sends the viewer's id and
            // account type, plus the page and the page size from the extras.
            case "myCompanyVideo":
            case "myCompanyVideoUser":
                params = new OkRequestParams();
                params.put("uid", uid);
                params.put("currentUid", SyridexUtil.getEid(this));
                String currentType;
                if (isCompany) {
                    currentType = "2";
                } else {
                    currentType = "1";
                }
                params.put("currentType", currentType);
                if (topicId > 0) {
                    params.put("topicId", String.valueOf(topicId));
                }
                params.put("type", "2");
                params.put("p", String.valueOf(pageIndex));
                params.put("size", String.valueOf(size));
                RetrofitHelper.getServer().getMyTopicVideos(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TopicVideoListModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(TopicVideoListModel data) {
                                isLoading = false;
                                binding.refreshVideoList.finishLoadMore();
                                if (data == null)
                                    return;
                                if (data.getNo() == 1) {
                                    List<VideoListPLayModel.DetailsBean> list = data.getList();
                                    if (list != null && list.size() > 0) {
                                        // In this branch new items go only to the adapter, not to
                                        // videoListPlay.
                                        videoListAdapter.addRes(list);
                                    } else {
                                        isLoadFinish = true;
                                        binding.refreshVideoList.setEnableLoadMore(false);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.refreshVideoList.finishLoadMore();
                                isLoading = false;
                                pageIndex--;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Enterprise video list for the enterprise id held by SyridexUtil; the viewer's id is
            // sent as uid.
            case "positionInfo":
                params = new OkRequestParams();
                params.put("eid", SyridexUtil.getEnterpriseId());
                params.put("p", String.valueOf(pageIndex));
                if (TextUtils.equals(fromType, "positionInfo")) {
                    params.put("uid", eid);//当前登陆者id
                }
                RetrofitHelper.getServer().getEnterpriseVideoList(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CompanyVideoModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(CompanyVideoModel data) {
                                isLoading = false;
                                binding.refreshVideoList.finishLoadMore();
                                if (data == null)
                                    return;
                                if (data.getNo() == 1) {
                                    List<VideoListPLayModel.DetailsBean> list = data.getList();
                                    if (list != null && list.size() > 0) {
                                        videoListAdapter.addRes(list);
                                        videoListPlay.addAll(list);
                                    } else {
                                        isLoadFinish = true;
                                        binding.refreshVideoList.setEnableLoadMore(false);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.refreshVideoList.finishLoadMore();
                                isLoading = false;
                                pageIndex--;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // No request is made, and isLoading stays set from onLoadMore, so later load-more
            // calls do nothing.
            default:
                break;
        }
    }

    /**
     * The dialog is created on first use and then reused. Its text is capped at 60 characters,
     * each edit is mirrored into the bottom comment field, and sending goes to sendComment.
     */
    private void showInputDialog() {
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog4);
            inputTextMsgDialog.setMaxNumber(60);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextChange(String s) {
                    binding.editComment.setText(s);
                }

                @Override
                public void onTextSend(String msg) {
                    sendComment(msg);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        inputTextMsgDialog.show();
        // Hides the right-hand column while typing; the keyboard-hide callback shows it again.
        showRightView(View.GONE);
    }

    /**
     * Uses the cached column if there is one, otherwise finds it in the first completely visible
     * item. If no item is fully visible, nothing changes.
     */
    public void showRightView(int visibility) {
        View viewByPosition = null;
        if (lin_right_view == null) {
            int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            viewByPosition = linearLayoutManager.findViewByPosition(first);
            if (viewByPosition != null) {
                lin_right_view = viewByPosition.findViewById(R.id.lin_right_view);
            }
        }
        if (lin_right_view != null) {
            lin_right_view.setVisibility(visibility);
        }
    }

    /**
     * Posts a comment on the first completely visible video. Empty text is rejected with a toast,
     * and a missing item means nothing is sent.
     */
    public void sendComment(String content) {
        if (TextUtils.isEmpty(content)) {
            toast("评论不能为空");
            return;
        }
        int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        VideoListPLayModel.DetailsBean datasBean = videoListAdapter.getItem(first);
        if (datasBean == null) {
            return;
        }
        String URL;
        int videoPlayType = datasBean.getVideoPlayType();
        // A videoPlayType of 1 selects the user comment endpoint; every other value uses the
        // general one.
        if (videoPlayType == 1) {
            URL = SyridexInterfaceUrl.INSTERCOMMENTUSER;
        } else {
            URL = SyridexInterfaceUrl.INSTERCOMMENT;
        }
        OkRequestParams params = new OkRequestParams();
        // The text is passed through checkMobile and then Uri.encode before being sent.
        params.put("content", Uri.encode(SyridexUtil.checkMobile(content), "UTF-8"));
        // commentator is the video owner's id, and userId is the current viewer's id.
        params.put("commentator", String.valueOf(datasBean.getUser().getId()));
        params.put("type", isCompany ? "2" : "1");
        params.put("userId", eid);
        params.put("videoId", String.valueOf(datasBean.getId()));
        RetrofitHelper.getServer().insertVideoComment(URL, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody resp) {
                        try {
                            String string = resp.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // Success is a JSON no of 1. The comment count is then raised by one
                            // through onEvent, called directly rather than through the bus.
                            // Failures and network errors are silently ignored.
                            if (jsonObject.optInt("no") == 1) {
                                toast("评论成功");
                                binding.editComment.setText("");
                                binding.editComment.requestFocus();
                                onEvent(new SynchronousCommentCountEvent(datasBean.getCommentCount() + 1));
                                videoListAdapter.setNullDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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
     * Reached from the footer and from the scroll listener, which passes null. For example, with
     * pageIndex 1 this requests page 2; if that request errors, pageIndex drops back to 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLoading) {
            isLoading = true;
            pageIndex++;
            setupListData();
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    /**
     * When a page scrolls off, its player UI is reset. If it held the source now playing and the
     * player isn't in fullscreen, all playback is released, so only the visible page plays.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        SSBFullScreenVideoListView videoListSmallView = view.findViewById(R.id.video_view_full_screen_list);
        videoListSmallView.restoreUi();
        if (videoListSmallView != null && JZUtils.dataSourceObjectsContainsUri(videoListSmallView.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
            if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                JZVideoPlayer.releaseAllVideos();
            }
        }
        // Undoes the selection set in autoPlayVideo.
        View viewById = view.findViewById(R.id.tv_scroll);
        if (viewById != null) {
            viewById.setSelected(false);
        }

    }

    /**
     * Receives comment count updates from the bus and from sendComment. Updates the label on the
     * top visible item and stores the count in its model so a rebind shows the same value.
     */
    @Subscribe
    public void onEvent(SynchronousCommentCountEvent event) {
        if (event != null) {
            int commentCount = event.getCount();
            int passPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View viewByPosition = linearLayoutManager.findViewByPosition(passPosition);
            TextView tv_comment = viewByPosition.findViewById(R.id.tv_comment);
            String countStr = SyridexUtil.getCountStr(commentCount);
            // getCountStr returning empty shows the plain "评论" label instead of a number.
            if (TextUtils.isEmpty(countStr)) {
                tv_comment.setText("评论");
            } else {
                tv_comment.setText(countStr);
            }
            videoListAdapter.getItem(passPosition).setCommentCount(commentCount);
        }
    }


    /**
     * Regaining window focus, for example after a dialog closes, resumes the current video unless
     * the player's static IS_ALLOW_PHONE_DATA flag is true.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !SSBFullScreenVideoListView.IS_ALLOW_PHONE_DATA) {//获取焦点
            autoPlayVideo(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results so share flows started from this screen receive their outcome.
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Type 1 attaches the download control callback and shows the dialog, type 2 updates the
     * progress, and any other type detaches the callback and dismisses the dialog. Both show and
     * dismiss tolerate a saved instance state.
     */
    @Override
    public void onProgress(int type, int progress, ControlCallBack callBack) {
        mHandler.post(() -> {
            if (type == 1) {//开始下载
                if (getSupportFragmentManager() != null) {
                    mDialog.setCallBack(callBack);
                    mDialog.showAllowingLoss(getSupportFragmentManager(), mDialog.getClass().getSimpleName());
                }
            } else if (type == 2) {//下载进度
                mDialog.setProgress(progress);
            } else {
                mDialog.setCallBack(null);
                mDialog.dismissAllowingStateLoss();
            }

        });
    }
}
