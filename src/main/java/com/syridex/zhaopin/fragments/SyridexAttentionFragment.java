/*
 * Shows the signed-in user's feed of videos from people they follow, with a strip of suggested
 * people above it and a fallback list of suggested videos when the feed is empty. On view creation
 * it fires three independent requests: suggestions, suggested videos and the first feed page. Each
 * callback sets one of three flags and calls updataViewState, which uses those flags to decide
 * which of the feed, the fallback list and the empty panel is visible. Paging is driven by
 * pull-to-refresh, the load-more footer and a scroll listener, which share pageIndex and
 * isLoading. Playback follows the first fully visible row and is started, paused or released on
 * scroll, on row attach, and on visibility and lifecycle changes.
 */
package com.syridex.zhaopin.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexAttentionAdapter;
import com.syridex.zhaopin.adapters.SyridexAttentionAdapterEmpty;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.JumpToTuijianEvent;
import com.syridex.zhaopin.event.ShowEmptyEvent;
import com.syridex.zhaopin.models.InterestedListModel;
import com.syridex.zhaopin.models.InterestedListVideoModel;
import com.syridex.zhaopin.models.VideoAttentionModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.views.SSBLittleScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.AddressBookActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMainVideoAttentionBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the refresh and load-more listener of the refresh layout and as the attach listener of
 * the feed list, so one instance handles both paging and the autoplay hooks.
 */
public class SyridexAttentionFragment extends SyridexBaseFragment implements OnRefreshListener, OnLoadMoreListener, RecyclerView.OnChildAttachStateChangeListener {

    private static final String TAG = "SyridexAttentionFragment";
    private FragmentMainVideoAttentionBinding binding;
    /**
     * Next feed page to request, starting at 1. It is incremented before a load-more request,
     * reset to 1 on a full reload, and decremented again when an append request fails.
     */
    private int pageIndex = 1;
    /**
     * Set when a load-more request is sent and cleared in either callback, so repeated scroll and
     * footer triggers send at most one append at a time.
     */
    private boolean isLoading;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;
    private SyridexAttentionAdapter adapter;
    private SyridexAttentionAdapterEmpty adapter2;
    /**
     * True for a company account. Feed and follow requests then send fromType "2", and "1"
     * otherwise.
     */
    private boolean isCompany;
    /**
     * Stays false until the first onResume, so setUserVisibleHint calls that arrive before the
     * view and adapter exist leave the player alone.
     */
    private boolean isLaodViewFinish;
    /**
     * These three flags are written by the three request callbacks and read together by
     * updataViewState. They start false, and no view visibility is changed through them until the
     * first callback runs.
     */
    private boolean isHaveInterestList;
    private boolean isHaveVideoList;
    private boolean isHaveVideoInterested;
    /**
     * Fixed lines cycled by the view flipper in initViews, with one inflated TextView per entry.
     */
    private String[] dataList = {"附近的张先生，认识了李女士",
            "做销售的李**关注了做销售的赵**",
            "附近的张先生和李女士是高中同学",
            "张**邀请了20个好友，赚100元奖励",
            "秦先生邀请了10个好友，赚50元奖励",
            "赵女士和李女士有一个共同好友",
            "干先生入驻平台已1周年",
            "赵女士发布了一条招聘视频",
            "秦女士帮赵先生分享了招聘职位",
            "隔壁李经理的好友人脉价值100万哦"
    };

    public SyridexAttentionFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After the view has resumed at least once, becoming visible starts or resumes the first
        // visible video, and becoming hidden pauses or releases it.
        if (isLaodViewFinish && isVisibleToUser) {
            autoPlayVideo(true);
        } else if (isLaodViewFinish) {
            autoPlayVideo(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainVideoAttentionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    //获取可能认识
    public void getInterestedList() {
        // Requests people the user may know and rebuilds the horizontal card strip llInsert from
        // the reply. Type is 2 for a company account and 1 otherwise, the same rule the other
        // suggestion requests use.
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(null));
        int type;
        boolean isCompany = SyridexUtil.checkIsCompany(requireActivity());
        if (isCompany) {
            type = 2;
        } else {
            type = 1;
        }
        params.put("type", type + "");
        RetrofitHelper.getServer().getInterestedList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // A reply can arrive after the fragment has left its activity;
                            // returning here keeps the requireActivity calls below from throwing.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            InterestedListModel model = SyridexGson.fromJson(body.string(), InterestedListModel.class);
                            // A non-empty list sets isHaveInterestList before the strip is filled.
                            // A null model, a null detail or an empty list clears the flag, and
                            // the header is then hidden when updataViewState takes the feed
                            // branch.
                            if (model != null && model.getDetail() != null && model.getDetail().size() > 0) {
                                isHaveInterestList = true;
                                updataViewState();
                                List<InterestedListModel.DetailBean> detail = model.getDetail();
                                // Cleared first so that a refresh replaces the cards rather than
                                // adding a second set.
                                binding.llInsert.removeAllViews();
                                for (int i = 0; i < detail.size(); i++) {
                                    View view = LayoutInflater.from(requireActivity()).inflate(R.layout.include_guanzhu, null);
                                    // Each card is 119 by 160 dp with a 10 dp left margin,
                                    // converted to pixels for the current screen density.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SyridexDensityUtil.dip2px(requireActivity(), 119), SyridexDensityUtil.dip2px(requireActivity(), 160));
                                    params.leftMargin = SyridexDensityUtil.dip2px(requireActivity(), 10);
                                    params.gravity = Gravity.CENTER;
                                    view.setLayoutParams(params);
                                    // The card's tag holds its index into detail; the close and
                                    // follow handlers read that index back to find the person.
                                    view.setTag(i);
                                    ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                                    ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                                    TextView tvGuangzhu = (TextView) view.findViewById(R.id.tv_guanzhu);
                                    // The follow button's tag holds a Boolean follow state that
                                    // starts false. The click handler toggles on it, and
                                    // setFollowState writes it back when a request fails.
                                    tvGuangzhu.setTag(false);
                                    TextView tvRole = (TextView) view.findViewById(R.id.tv_role);
                                    tvName.setText(detail.get(i).getName());
                                    Glide.with(getActivity()).load(detail.get(i).getHead()).apply(new RequestOptions().placeholder(R.drawable.ic_default_head).transform(new CircleCrop())).into(ivHead);
                                    ivClose.setTag(i);
                                    // Type 1 marks the person with 求 on a blue circle; any other
                                    // type gets 企 on the default circle.
                                    if (detail.get(i).getType() == 1) {
                                        tvRole.setText("求");
                                        tvRole.setBackgroundResource(R.drawable.bg_circle_blue);
                                    } else {
                                        tvRole.setText("企");
                                        tvRole.setBackgroundResource(R.drawable.bg_circle);
                                    }
                                    // Removes the card at once and reports it as not interesting.
                                    // The report's result is ignored, so the card stays removed
                                    // even if the request fails. When the last card goes, the
                                    // whole suggestion header is hidden.
                                    ivClose.setOnClickListener(view8 -> {
                                        binding.llInsert.removeView(view);
                                        updateNotInterested(detail.get((Integer) view.getTag()).getId());
                                        if (binding.llInsert.getChildCount() == 0) {
                                            binding.header.setVisibility(View.GONE);
                                        }
                                    });
                                    tvGuangzhu.setOnClickListener(view9 -> {
                                        // The button changes before the request is sent.
                                        // goToGuanzhu and cancelUserAttention touch it again only
                                        // to restore the previous state when the reply's no is not
                                        // 1 or the request errors. Example: tapping an unfollowed
                                        // card shows 已关注 at once, and a failed follow turns it
                                        // back to 关注.
                                        if ((boolean) tvGuangzhu.getTag()) {
                                            tvGuangzhu.setText("关注");
                                            tvGuangzhu.setTextColor(Color.parseColor("#ffffff"));
                                            tvGuangzhu.setBackgroundResource(R.drawable.bg_circle_yellow);
                                            tvGuangzhu.setTag(false);
                                            cancelUserAttention(detail.get((Integer) view.getTag()).getType(), detail.get((Integer) view.getTag()).getUserId(), tvGuangzhu);
                                        } else {
                                            tvGuangzhu.setText("已关注");
                                            tvGuangzhu.setTextColor(Color.parseColor("#999999"));
                                            tvGuangzhu.setBackgroundResource(R.drawable.bg_circle_hui);
                                            tvGuangzhu.setTag(true);
                                            goToGuanzhu(detail.get((Integer) view.getTag()).getType(), detail.get((Integer) view.getTag()).getUserId(), tvGuangzhu);
                                        }
                                    });
                                    binding.llInsert.addView(view);
                                }
                            } else {
                                isHaveInterestList = false;
                                updataViewState();
                            }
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

    //附近部分动态 获取可能认识
    public void getInterestedListWithVideo() {
        // Requests suggested videos for the fallback list ryEmpty, which appears when the feed is
        // empty. A non-empty result goes to adapter2 and sets isHaveVideoInterested; any other
        // result clears the flag.
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(null));
        int type;
        boolean isCompany = SyridexUtil.checkIsCompany(requireActivity());
        if (isCompany) {
            type = 2;
        } else {
            type = 1;
        }
        params.put("type", type + "");
        RetrofitHelper.getServer().getInterestedListWithVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            InterestedListVideoModel model = SyridexGson.fromJson(body.string(), InterestedListVideoModel.class);
                            if (model != null && model.getDetail() != null && model.getDetail().size() > 0) {
                                isHaveVideoInterested = true;
                                adapter2.updateRes(model.getDetail());
                                updataViewState();
                            } else {
                                isHaveVideoInterested = false;
                                updataViewState();
                            }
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
     * Sends a follow from the current user to toUId. The button already shows the followed state,
     * so only the failure paths change it.
     */
    private void goToGuanzhu(int toType, int toUId, TextView textView) {
        OkRequestParams params = new OkRequestParams();
        params.put("fromType", isCompany ? "2" : "1");
        params.put("fromUId", SyridexUtil.getEid(getContext()));
        params.put("toType", toType + "");
        params.put("toUId", toUId + "");
        RetrofitHelper.getServer().userAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String result = body.string();
                            JSONObject jsonObject = new JSONObject(result);
                            int no = jsonObject.optInt("no");
                            // Any reply whose no field is not 1 rolls the button back to
                            // unfollowed; a reply without that field counts too, since optInt then
                            // gives 0. JSON or read errors are only printed and leave the button
                            // unchanged.
                            if (no != 1) {
                                setFollowState(textView, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or server error also rolls the button back to unfollowed.
                        setFollowState(textView, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unfollow counterpart of goToGuanzhu. On a reply whose no is not 1, or on an error, the
     * button is set back to followed.
     */
    private void cancelUserAttention(int toType, int toUId, TextView textView) {
        OkRequestParams params = new OkRequestParams();
        params.put("fromType", isCompany ? "2" : "1");
        params.put("fromUId", SyridexUtil.getEid(getContext()));
        params.put("toType", toType + "");
        params.put("toUId", toUId + "");
        RetrofitHelper.getServer().cancelUserAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String result = body.string();
                            JSONObject jsonObject = new JSONObject(result);
                            int no = jsonObject.optInt("no");
                            if (no != 1) {
                                setFollowState(textView, true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setFollowState(textView, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The one helper that writes both the look and the Boolean tag of a follow button, matching
     * the inline toggle in getInterestedList.
     */
    private void setFollowState(TextView textView, boolean followed) {
        textView.setText(followed ? "已关注" : "关注");
        textView.setTextColor(Color.parseColor(followed ? "#999999" : "#ffffff"));
        textView.setBackgroundResource(followed ? R.drawable.bg_circle_hui : R.drawable.bg_circle_yellow);
        textView.setTag(followed);
    }

    /**
     * Tells the server the user dismissed the suggestion with this id. It uses the same type rule
     * as getInterestedList, and the response body is not read.
     */
    public void updateNotInterested(int qualityCreatorsId) {
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(null));
        params.put("qualityCreatorsId", qualityCreatorsId + "");
        boolean isCompany = SyridexUtil.checkIsCompany(requireActivity());
        int type;
        if (isCompany) {
            type = 2;
        } else {
            type = 1;
        }
        params.put("type", type + "");
        RetrofitHelper.getServer().updateNotInterested(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody typeBeanModelResponseModel) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view,
        // and with it binding, exists.
        EventBus.getDefault().register(this);
        // Views and adapters must exist before the requests below, because their callbacks write
        // to adapter, adapter2 and binding.
        initViews();
        bindListener();
        getInterestedList();
        getInterestedListWithVideo();
        // Loads the first page with renovate 0; pull-to-refresh and load-more send renovate 1.
        setUpListDatas(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs before isLaodViewFinish is set, so the first resume still plays when the
        // fragment is visible. Later hint changes then go through setUserVisibleHint.
        if (getUserVisibleHint()) {
            autoPlayVideo(true);
        }
        isLaodViewFinish = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the playing video, or releases the players, whenever the fragment is paused.
        autoPlayVideo(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players and clears saved playback progress when the fragment itself is
        // destroyed, not just its view.
        JZVideoPlayer.releaseAllVideos();
        JZUtils.clearSavedProgress(getContext(), null);
    }

    /**
     * Sets up the refresh layout, both lists and the flipper. It must run before bindListener and
     * the first requests, which read the fields set here.
     */
    private void initViews() {
        // Cached once per view; the suggestion request methods check the account type again on
        // each call.
        isCompany = SyridexUtil.checkIsCompany(getContext());
        ((MaterialHeader) binding.refreshList.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshList.setEnableAutoLoadMore(true);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) binding.recyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.ryEmpty.setLayoutManager(linearLayoutManager2);
        ((SimpleItemAnimator) binding.ryEmpty.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new SyridexAttentionAdapter(getContext(), null, linearLayoutManager);
        adapter2 = new SyridexAttentionAdapterEmpty(getContext(), null, linearLayoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.ryEmpty.setAdapter(adapter2);
        if (isCompany) {
            binding.tvFuTitle.setText("你关注的人和你的作品都在这里哦");
        } else {
            binding.tvFuTitle.setText("你关注的人的作品都会在这里哦");
        }
        // Each line shows for 5000 ms. Flipping starts only when there is more than one line, so
        // the ten fixed lines keep it running.
        binding.vf.setFlipInterval(5000);
        binding.vf.setInAnimation(getContext(), R.anim.anim_bottom);
        binding.vf.setOutAnimation(getContext(), R.anim.anim_top);
        if (dataList != null && dataList.length > 0) {
            binding.vf.removeAllViews();
            int length = dataList.length;
            for (int i = 0; i < length; i++) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.biaoqian_gundong_black, binding.vf, false);
                textView.setText(dataList[i]);
                binding.vf.addView(textView);
            }
            if (length > 1) {
                binding.vf.startFlipping();
            } else {
                binding.vf.stopFlipping();
            }
        }
    }

    private void bindListener() {
        binding.refreshList.setOnRefreshListener(this);
        binding.refreshList.setOnLoadMoreListener(this);
        binding.recyclerList.addOnChildAttachStateChangeListener(this);
        // Drives both early loading and autoplay from the scroll position. The two fields keep the
        // last seen positions between callbacks and start at 0.
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePositionEnd;
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int firstVisiblePositionFull = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                final int currentLastItem = linearLayoutManager.findLastVisibleItemPosition();
                // Loads the next page when exactly four rows remain after the last visible one;
                // for example, with 20 rows, reaching index 16 triggers it. Comparing with
                // lastVisiblePositionEnd stops repeated callbacks at the same position from firing
                // it again.
                if ((adapter.getItemCount() - currentLastItem) == 4) {
                    if (currentLastItem != lastVisiblePositionEnd) {
                        onLoadMore(null);
                    }
                }
                lastVisiblePositionEnd = currentLastItem;
                // A value of -1 means no row is fully visible, for example between two tall rows
                // mid-scroll; playback is left alone then.
                if (firstVisiblePositionFull != -1) {
                    if (lastVisiblePosition != firstVisiblePositionFull) {
                        // When a different row becomes the first fully visible one, every player
                        // is released and the previous row is rebound so its player view resets.
                        // The new row then starts playing.
                        JZVideoPlayer.releaseAllVideos();
                        adapter.notifyItemChanged(lastVisiblePosition);
                        autoPlayVideo(true);
                        lastVisiblePosition = firstVisiblePositionFull;
                    }
                }
            }
        });
        binding.fab.setOnClickListener((view) -> {
            fabRefreshList();
        });
        binding.ivCloseAll.setOnClickListener((v) -> {
            closeAllHeader();
        });
        binding.tvGotoAttention.setOnClickListener((v) -> {
            // the 推荐 tab (index 2 for both roles), where people to follow are found
            EventBus.getDefault().post(new JumpToTuijianEvent(2));
        });
        binding.tvJumpBook.setOnClickListener((v) -> {
            SyridexJumpUtils.doJumpToActivity(requireActivity(), AddressBookActivity.class);
        });
    }

    /**
     * Scrolls back to the top before starting the refresh animation, which leads to onRefresh.
     */
    private void fabRefreshList() {
        binding.recyclerList.scrollToPosition(0);
        binding.refreshList.autoRefresh();
    }

    /**
     * Hides the suggestion header and stores the choice, so updataViewState keeps it hidden on
     * later loads.
     */
    private void closeAllHeader() {
        binding.header.setVisibility(View.GONE);
        SyridexPreferenceManager.getInstance().setVideoRecommend(true);
    }

    @Subscribe
    public void onEvent(ShowEmptyEvent showEmptyEvent) {
        // Any non-null event shows the empty panel; all other views keep their current visibility.
        if (showEmptyEvent != null) {
            binding.llTuijianEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * loadType 0 is a full reload that resets to page 1 and turns load-more back on; loadType 1
     * appends the current pageIndex. renovate is passed straight through as a request parameter.
     */
    private void setUpListDatas(int loadType, int renovate) {
        if (loadType == 0) {
            pageIndex = 1;
            binding.refreshList.setEnableLoadMore(true);
        }
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(getContext()));
        String lng = SyridexPreferenceManager.getInstance().getMyLng();
        String lat = SyridexPreferenceManager.getInstance().getMyLat();
        // Coordinates are sent only as a pair, and only when both are non-empty and neither equals
        // "4.9E-324" or "0". Otherwise the request goes without a location.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng) && !TextUtils.equals("4.9E-324", lat)
                && !TextUtils.equals("4.9E-324", lng) && !TextUtils.equals("0", lat) && !TextUtils.equals("0", lng)) {
            params.put("lng", lng);
            params.put("lat", lat);
        }
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("fromType", isCompany ? "2" : "1");
        params.put("renovate", renovate + "");
        RetrofitHelper.getServer().getMyAttentionPageInfoV2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoAttentionModel2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VideoAttentionModel2 result) {
                        // Both spinners are stopped on every reply, whichever one started the
                        // request.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        isLoading = false;
                        if (result != null) {
                            // Only no values 1 and 0 change the views; any other value just ends
                            // the spinners.
                            switch (result.getNo()) {
                                case 1:
                                    List<VideoAttentionModel2.DetailBean> detail = result.getDetail();
                                    if (detail != null && detail.size() > 0) {
                                        // A full reload replaces the adapter's rows and an append
                                        // adds to them. The flag and the view state are updated
                                        // only on full reloads.
                                        if (loadType == 0) {
                                            isHaveVideoList = true;
                                            updataViewState();
                                            adapter.updateRes(detail);
                                        } else {
                                            adapter.addRes(detail);
                                        }
                                    } else {
                                        // For an empty page, a full reload marks the feed empty
                                        // and turns load-more off. An append to a non-empty list
                                        // shows the no-more-data footer instead.
                                        if (loadType == 0) {
                                            isHaveVideoList = false;
                                            updataViewState();
                                        }
                                        if (loadType == 0 || adapter.getItemCount() == 0) {
                                            binding.refreshList.setEnableLoadMore(false);
                                        } else {
                                            binding.refreshList.setNoMoreData(true);
                                        }
                                    }
                                    break;
                                case 0:
                                    // A no of 0 shows the suggested-video list and its header and
                                    // hides the suggestion strip, without changing any of the
                                    // three flags.
                                    binding.ryEmpty.setVisibility(View.VISIBLE);
                                    binding.header2.setVisibility(View.VISIBLE);
                                    binding.refreshList.setVisibility(View.VISIBLE);
                                    binding.header.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        isLoading = false;
                        // Only an append moved pageIndex forward, so only an append moves it back;
                        // a failed full reload stays on page 1.
                        if (loadType == 1) {
                            pageIndex--;
                        }
                        toast("请检查网络！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sets visibility from the three flags. For example, with an empty feed and suggested videos
     * present, recyclerList is hidden, ryEmpty and header2 are shown, and the empty panel is
     * hidden. With a non-empty feed, the strip header shows only if suggestions exist and the user
     * has not closed it through closeAllHeader.
     */
    private void updataViewState() {
        if (isHaveVideoList) {
            binding.llTuijianEmpty.setVisibility(View.GONE);
            binding.ryEmpty.setVisibility(View.GONE);
            binding.header2.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);
            if (isHaveInterestList) {
                if (SyridexPreferenceManager.getInstance().getVideoRecommend()) {
                    binding.header.setVisibility(View.GONE);
                } else {
                    binding.header.setVisibility(View.VISIBLE);
                }
            } else {
                binding.header.setVisibility(View.GONE);
            }
        } else {
            if (isHaveVideoInterested) {
                binding.llTuijianEmpty.setVisibility(View.GONE);
                binding.ryEmpty.setVisibility(View.VISIBLE);
                binding.header2.setVisibility(View.VISIBLE);
                binding.recyclerList.setVisibility(View.GONE);
                binding.header.setVisibility(View.GONE);
            } else {
                // With neither feed nor suggested videos, only the empty panel is switched on; the
                // other views keep their current visibility.
                binding.llTuijianEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // A refresh reloads suggestions, suggested videos and the first feed page together, like
        // the first load but with renovate 1.
        getInterestedList();
        getInterestedListWithVideo();
        setUpListDatas(0, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLoading) {
            // pageIndex moves ahead before the request, so the next page is asked for. It goes
            // back to 1 on a full reload, and back one step when the request fails.
            pageIndex++;
            setUpListDatas(1, 1);
            // The flag is set after the call returns. The request's callbacks are delivered later
            // on the main thread, so the flag is in place before either can clear it.
            isLoading = true;
        }
    }

    /**
     * Targets the first fully visible row, or the first attached child when no row is fully
     * visible. To play, a player in the normal state starts and a paused one resumes through the
     * shared media manager. To stop, a playing player is paused and any other state releases all
     * players.
     */
    private void autoPlayVideo(boolean autoPlay) {
        if (autoPlay) {
            if (adapter.getItemCount() > 0) {
                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                View childAt = null;
                if (firstVisibleItemPosition != -1) {
                    childAt = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                } else {
                    childAt = linearLayoutManager.getChildAt(0);
                }
                // A missing child or a row without a videoView raises an exception here, which is
                // caught and printed, leaving playback as it is.
                try {
                    SSBLittleScreenVideoListView layoutVideoView = childAt.findViewById(R.id.videoView);
                    if (layoutVideoView.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                        layoutVideoView.autoPlayVideo();
                    } else if (layoutVideoView.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                        JZMediaManager.start();
                        layoutVideoView.onStatePlaying();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            View childAt = null;
            if (firstVisibleItemPosition != -1) {
                childAt = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
            } else {
                childAt = linearLayoutManager.getChildAt(0);
            }
            if (childAt != null) {
                try {
                    SSBLittleScreenVideoListView layoutVideoView = childAt.findViewById(R.id.videoView);
                    if (layoutVideoView.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
                        JZMediaManager.pause();
                        layoutVideoView.onStatePause();
                    } else {
                        JZVideoPlayer.releaseAllVideos();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Rows without a player view are skipped.
        SSBLittleScreenVideoListView jzVideoPlayerStandard = (SSBLittleScreenVideoListView) view.findViewById(R.id.videoView);
        if (jzVideoPlayerStandard != null) {
            // If the attached row holds the source now playing, all players are released and
            // playback restarts from the first visible row. Otherwise the same restart happens
            // only when the current player is on screen 3.
            if (!JZUtils.dataSourceObjectsContainsUri(jzVideoPlayerStandard.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                // 3: player shown in the small floating window
                if (currentJzvd != null && currentJzvd.currentScreen == 3) {
                    JZVideoPlayer.releaseAllVideos();
                    autoPlayVideo(true);
                }
            } else {
                JZVideoPlayer.releaseAllVideos();
                autoPlayVideo(true);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }


}
