/*
 * Shows the user's videos as a paged three-column grid, lets the user pick at most one, and
 * submits it to the server to use a video promotion card. onCreate starts a looping loading
 * animation, sets up the refresh layout and grid, then loads page one with getData(0).
 * Pull-to-refresh and a RefreshAssociatedVideoEvent reset the selection count and reload page one,
 * while load-more bumps pageIndex and appends. Selection lives both in each bean's selected flag
 * and in the selectedNum counter. The save button sends the first selected bean's id to
 * useVideoPopularizeProp, which finishes the screen with result 981 on success.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SsbUseVideoPromotionCardAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.RefreshAssociatedVideoEvent;
import com.syridex.zhaopin.event.RefreshPositionListEvent;
import com.syridex.zhaopin.fragments.MineVideoFragment;
import com.syridex.zhaopin.models.AssociatedVideoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbUseVideoPromotionCardBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用视频推广卡
 */

public class SsbUseVideoPromotionCardActivity extends SyridexBaseActivity implements OnRefreshListener,
        OnLoadMoreListener, SsbUseVideoPromotionCardAdapter.OnItemClickListener {

    /**
     * Page number sent as "p". getData(0) resets it to 1, onLoadMore raises it before requesting,
     * and a failed load-more lowers it again.
     */
    private int pageIndex=1;
    /**
     * Number of selected beans shown in tvContent. onItemVideoClick keeps it at 0 or 1, and it is
     * set back to 0 whenever page one is reloaded.
     */
    private int selectedNum;
    private SsbUseVideoPromotionCardAdapter manageAdapter;
    private ArrayList<Integer> selectedList=new ArrayList<>();
    private ActivitySsbUseVideoPromotionCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySsbUseVideoPromotionCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        // Needed for onEvent to receive RefreshAssociatedVideoEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // The animation starts before any request, and both request callbacks call
        // releaseAnimation to hide it. initLayoutViews must run before getData because the
        // callbacks use manageAdapter and refreshList.
        initAnimation();
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        getData(0);
    }

    @Override
    protected void initAnimation() {
        // Loads the animation and its images from assets and loops it until releaseAnimation
        // cancels it.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        // Hides the loading overlay. It is called after every response or error, so any later call
        // only repeats the hide.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    private void getBeforeData() {

    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();

        binding.includeTopTitle2.textTopTitle2.setText("关联视频管理");
        binding.includeTopTitle2.imgTopShare2.setVisibility(View.GONE);

        ((MaterialHeader)binding.refreshList.getRefreshHeader())
                .setColorSchemeResources(R.color.bg_red,R.color.bang_gray,R.color.bg_red_deep,R.color.tomato);
        // Works with setNoMoreData(true) in getData, so the footer sits right under the last row
        // once paging has ended.
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshList.setOnRefreshListener(this);
        binding.refreshList.setOnLoadMoreListener(this);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false);
        binding.recyclerVideoList.setLayoutManager(mLayoutManager);
        // Starts with no data and is filled by updateRes or addRes in getData.
        manageAdapter=new SsbUseVideoPromotionCardAdapter(this,null);
        manageAdapter.setOnItemClickListener(this);
        binding.recyclerVideoList.setAdapter(manageAdapter);
        // 10dp converted to pixels is used as both the horizontal and the vertical gap between
        // grid cells.
        int space = SyridexDensityUtil.dip2px(this, 10);
        binding.recyclerVideoList.addItemDecoration(new MineVideoFragment.SpaceItemDecoration(space, space));

        // Turning off change animations lets notifyItemChanged in onItemVideoClick redraw a cell
        // without a cross-fade. The cast assumes the RecyclerView still has its default animator.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerVideoList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle2.imgTitleBackup2.setOnClickListener(v -> finish());
        // Scans the adapter in order and submits only the first selected bean, stopping there. The
        // toast check sits on the last index, so it only runs when no earlier item broke out of
        // the loop.
        binding.tvSaveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedList.clear();
                int count = manageAdapter.getItemCount();
                for (int i=0;i<count;i++){
                    AssociatedVideoModel.DetailsBean detailsBean = manageAdapter.getItem(i);
                    if (detailsBean != null && detailsBean.isSelected()) {
                        int videoId = detailsBean.getId();
                        useVideoPopularizeProp(videoId);
                        break;
                    }
                    // For example, with 3 items and none selected, i reaches 2 and the toast
                    // shows. If item 1 is selected, the loop breaks before i reaches 2.
                    if (i==count-1){
                        toast("请选择要推广的视频");
                    }
                }
            }
        });
    }

    /**
     * 数据内容
     */
    private void getData(final int type){
        // Type 0 means first page or refresh: it restarts at page 1 and clears the no-more-data
        // state so load-more works again. Any other type requests the pageIndex that onLoadMore
        // already raised.
        if (type == 0) {
            pageIndex=1;
            binding.refreshList.setNoMoreData(false);
        }

        OkRequestParams params=new OkRequestParams();
        params.put("userId",SyridexUtil.getEid(this));
        params.put("p",String.valueOf(pageIndex));
        RetrofitHelper.getServer()
                .getEnterpriseVideosByPopularize(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssociatedVideoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AssociatedVideoModel videoRequest) {
                        // Both indicators are finished whichever one started the request, and the
                        // loading animation is dropped on the first answer.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        releaseAnimation();
                        // Only no == 1 counts as success. Any other code leaves the list as it was
                        // and shows nothing.
                        if (videoRequest.getNo()==1){
                            List<AssociatedVideoModel.DetailsBean> list=videoRequest.getDetails();
                            if (list!=null&&list.size()>0){
                                binding.relEmpty.setVisibility(View.GONE);
                                // A first-page load replaces the adapter contents, and a later
                                // page is appended.
                                if (type==0){
                                    manageAdapter.updateRes(list);
                                }else {
                                    manageAdapter.addRes(list);
                                }
                            }else {
                                // An empty first page clears the list and shows the empty view,
                                // as does any empty page when nothing is loaded yet. Otherwise it
                                // marks the end of paging, so the footer stops offering more.
                                if (type==0||manageAdapter.getItemCount()==0){
                                    if (type==0){
                                        manageAdapter.updateRes(new ArrayList<>());
                                    }
                                    binding.relEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    binding.refreshList.setNoMoreData(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        releaseAnimation();
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page. For example, if page 2 fails, pageIndex goes back to 1,
                        // and the next swipe sets it to 2 again.
                        if (type!=0){
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 使用视频推广卡
     */
    private void useVideoPopularizeProp(final int videoId){
        // Sends the user id and the chosen video id as form parameters.
        OkRequestParams requestParams=new OkRequestParams();
        requestParams.put("userId",SyridexUtil.getEid(this));
        requestParams.put("videoId",String.valueOf(videoId));
        RetrofitHelper.getServer()
                .useVideoPopularizeProp(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The raw body is read and parsed as JSON here, and "no" == 1 is
                            // treated as success.
                            String res=body.string();
                            JSONObject object=new JSONObject(res);
                            if (object.optInt("no")==1){
                                // Tells other subscribers to refresh their position lists, and
                                // sets result code 981 for the caller before closing.
                                EventBus.getDefault().post(new RefreshPositionListEvent());
                                setResult(981);
                                finish();
                            }else {
                                // On a rejected request, the server's "msg" text is shown and the
                                // screen stays open.
                                toast(object.optString("msg"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            toast("请求失败，请稍后重试");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toast("请求失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The counter is reset here because page one is reloaded, which replaces the beans that
        // held the selected flags.
        selectedNum=0;
        binding.tvContent.setText(MessageFormat.format("已选择{0}个视频", selectedNum));
        getData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request, so getData(1) asks for the next page. onError rolls this
        // back.
        pageIndex++;
        getData(1);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the full-screen player, passing the clicked bean's video and photo strings as
        // "video" and "photo" extras.
        String video = manageAdapter.getItem(position).getVideo();
        String photo = manageAdapter.getItem(position).getPhoto();
        Intent intent=new Intent(this,SyridexVideoFullScreenPlayActivity.class);
        intent.putExtra("video",video);
        intent.putExtra("photo",photo);
        startActivity(intent);
    }

    @Override
    public void onItemVideoClick(int position) {
        // Toggles the tapped bean's selection, with a limit of one. For example, with selectedNum
        // at 1, tapping another unselected video only toasts and returns. Tapping the selected one
        // drops the count to 0 and clears its flag.
        AssociatedVideoModel.DetailsBean pb = manageAdapter.getItem(position);
        if (pb!=null){
            if (pb.isSelected()){
                selectedNum--;
                pb.setSelected(false);
            }else {
                if (selectedNum==1){
                    toast("最多选择1个视频进行推广哦");
                    return;
                }

                selectedNum++;
                pb.setSelected(true);
            }
            // Redraws only the changed cell, then updates the count label to match.
            manageAdapter.notifyItemChanged(position);
            binding.tvContent.setText(MessageFormat.format("已选择{0}个视频", selectedNum));
        }
    }

    @Subscribe
    public void onEvent(RefreshAssociatedVideoEvent event){
        selectedNum=0;
        binding.tvContent.setText(MessageFormat.format("已选择{0}个视频", selectedNum));
        getData(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
