/*
 * Loads someone's videos page by page into a three-column grid and opens a player on a tap.
 * onCreate reads the owner id and type, and onViewCreated builds the grid and loads page 1. The
 * scroll listener asks for the next page when the last visible cell is within three of the end.
 * pageIndex, isLoading and isLoadFinish are shared by the listener and loadVideos: the page number
 * is raised before a request and stepped back if it fails, and an empty page stops paging.
 * onItemClick passes the loaded list and the last page number on to the player.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.adapters.SyridexVideoGridAdapter3;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.DataHolder;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoPlayListActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentSsbSeeCompanyVideoBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Video grid of someone's homepage. Arguments: "euid", the homepage owner, and "fromType",
 * "jobUser" for a person or "enterpriseUser" for a company. Pages load as the grid nears its end;
 * a tap plays the grid's videos from that one on.
 */
public class SyridexHomepageVideoFragment extends SyridexBaseFragment implements SyridexVideoGridAdapter3.OnItemClickListener {

    private FragmentSsbSeeCompanyVideoBinding binding;
    private SyridexVideoGridAdapter3 adapter;
    /**
     * Homepage owner id from the arguments; 0 when absent.
     */
    private int euid;
    private String fromType;
    /**
     * The viewer's own id, read in onViewCreated and sent with every request.
     */
    private String eid;
    /**
     * Whether the viewer is a company, which decides the "type" parameter of every request.
     */
    private boolean isCompany;
    /**
     * 1-based number of the last requested page.
     */
    private int pageIndex = 1;
    /**
     * Blocks overlapping requests while one is in flight.
     */
    private boolean isLoading;
    /**
     * Set by the first empty page; from then on scrolling loads nothing more for this fragment.
     */
    private boolean isLoadFinish;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            euid = arguments.getInt("euid");
            fromType = arguments.getString("fromType");
        }
        // A missing or empty fromType is treated as a company homepage.
        if (TextUtils.isEmpty(fromType)) {
            fromType = "enterpriseUser";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSsbSeeCompanyVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eid = SyridexUtil.getEid(getContext());
        isCompany = SyridexUtil.checkIsCompany(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerList.setLayoutManager(layoutManager);
        int space = SyridexDensityUtil.dip2px(getContext(), 5);
        // Reuses MineVideoFragment's spacing decoration with 5 dp in both directions.
        binding.recyclerList.addItemDecoration(new MineVideoFragment.SpaceItemDecoration(space, space));
        // Starts empty; the first page fills it through updateRes.
        adapter = new SyridexVideoGridAdapter3(getContext(), null);
        adapter.setOnItemClickListener(this);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible position reaches itemCount - 3. For example, with 18
                // items, showing position 15 loads the next page. isLoading keeps the many scroll
                // events during one request from firing a second one.
                if (!isLoading && !isLoadFinish && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    pageIndex++;
                    loadVideos();
                }
            }
        });
        loadVideos();
    }

    /**
     * One page of the owner's videos: a person's through USERMYVIDEOS, a company's through
     * ENTERPRISEVIDEOS (published ones only).
     */
    private void loadVideos() {
        // Set before the request and cleared in both onNext and onError.
        isLoading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("p", String.valueOf(pageIndex));
        // Tells the server the viewer's role: 2 for a company viewer, 1 otherwise.
        params.put("type", isCompany ? "2" : "1");
        String url;
        // A person's homepage sends the viewer as seeId and the owner as uid. A company's sends
        // the owner as euid and the viewer as uid, with status 1.
        if (TextUtils.equals(fromType, "jobUser")) {
            url = SyridexInterfaceUrl.USERMYVIDEOS;
            params.put("toType", "1");
            params.put("seeId", eid);
            params.put("uid", String.valueOf(euid));
        } else {
            url = SyridexInterfaceUrl.ENTERPRISEVIDEOS;
            params.put("status", "1");
            params.put("toType", "2");
            params.put("euid", String.valueOf(euid));
            params.put("uid", eid);
        }
        RetrofitHelper.getServer().getMyVideoList(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoListPLayModel model) {
                        isLoading = false;
                        // A missing model or a "no" other than 1 counts as a failure. The page
                        // number steps back so the next scroll asks for the same page again, but
                        // it never goes below 1.
                        if (model == null || model.getNo() != 1) {
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            return;
                        }
                        List<VideoListPLayModel.DetailsBean> details = model.getDetails();
                        // An empty or missing list ends paging, and the grid keeps what it has.
                        if (details == null || details.isEmpty()) {
                            isLoadFinish = true;
                        } else if (pageIndex == 1) {
                            adapter.updateRes(details);
                        } else {
                            adapter.addRes(details);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // The whole loaded list travels through DataHolder under "homePageVideo", not in the
        // intent. The bundle carries the tapped position, the owner, the last loaded page number
        // and the type.
        DataHolder.getInstance().save("homePageVideo", adapter.getData());
        Intent intent = new Intent(getActivity(), SyridexVideoPlayListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("passPosition", position);
        bundle.putInt("euid", euid);
        bundle.putInt("pageIndex", pageIndex);
        bundle.putString("fromType", fromType);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
