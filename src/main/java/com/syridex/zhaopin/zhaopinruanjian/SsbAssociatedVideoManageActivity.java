/*
 * Lets the user pick which of the enterprise's videos are linked to a job, shows them in a paged
 * three-column grid, and returns the chosen ids to the caller. Launch extras set the starting
 * state: a job id, an optional list of already linked ids, or else a count. getData then loads
 * pages and marks items selected, either by those ids or, when none were passed, by the server's
 * iflag. Taps toggle a selected flag on each item, up to a cap of 20, while selectedNum tracks the
 * count. The save button collects the flagged ids into result code 100. Pull-to-refresh, load-more
 * and a RefreshAssociatedVideoEvent all reload through getData.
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
import com.syridex.zhaopin.adapters.SsbAssociatedVideoManageAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.RefreshAssociatedVideoEvent;
import com.syridex.zhaopin.fragments.MineVideoFragment;
import com.syridex.zhaopin.models.AssociatedVideoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbAssociatedVideoManageBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关联视频管理
 */
public class SsbAssociatedVideoManageActivity extends SyridexBaseActivity implements OnRefreshListener, OnLoadMoreListener,
    SsbAssociatedVideoManageAdapter.OnItemClickListener {

  private ActivitySsbAssociatedVideoManageBinding binding;

  /**
   * 1-based page number sent as "p". onLoadMore increments it before fetching, and getData(0)
   * resets it to 1.
   */
  private int pageIndex = 1;

  private int jobId;
  /**
   * Count shown in the header and checked against the cap of 20. It starts from the passed ids or
   * from "evjCount", and afterwards only taps change it; loaded pages never do.
   */
  private int selectedNum;
  private SsbAssociatedVideoManageAdapter manageAdapter;
  /**
   * Ids that should appear selected when pages load. It stays empty when no "associatedLists"
   * extra is passed, which switches selection marking to the server's iflag.
   */
  private ArrayList<Integer> selectedList = new ArrayList<>();
  /**
   * Holds each request subscription so onDestroy can cancel pending ones.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override protected void onCreate(Bundle arg0) {
    super.onCreate(arg0);
    binding = ActivitySsbAssociatedVideoManageBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Eyes.setStatusBarLightMode(SsbAssociatedVideoManageActivity.this);
    // Paired with unregister in onDestroy; onEvent receives RefreshAssociatedVideoEvent.
    EventBus.getDefault().register(this);
    initAnimation();
    // Must run before getData(0), because the request uses jobId and item marking uses
    // selectedList.
    getBeforeData();
    initLayoutViews();
    bindViewListeners();
    getData(0);
  }

  @Override protected void initAnimation() {
    binding.animationView.setImageAssetsFolder("peter/");
    binding.animationView.setAnimation("data.json");
    binding.animationView.loop(true);
    binding.animationView.playAnimation();
  }

  /**
   * Called on the first response or error of any request, and it hides the full-screen loading
   * view for good.
   */
  @Override protected void releaseAnimation() {
    binding.linLoading.setVisibility(View.GONE);
    binding.animationView.cancelAnimation();
    binding.animationView.clearAnimation();
  }

  private void getBeforeData() {
    Intent intent = getIntent();
    jobId = intent.getIntExtra("jobId", 0);
    ArrayList<Integer> associatedLists = intent.getIntegerArrayListExtra("associatedLists");
    if (associatedLists != null && associatedLists.size() > 0) {
      this.selectedList = associatedLists;
      this.selectedNum = associatedLists.size();
    } else {
      // "evjCount" is used only when no id list was passed. For example, no list and evjCount 3
      // shows 3 linked, but selection then comes from iflag.
      this.selectedNum = intent.getIntExtra("evjCount", 0);
    }
    binding.tvContent.setText(MessageFormat.format("已关联{0}个视频", String.valueOf(selectedNum)));
  }

  @Override public void initLayoutViews() {
    super.initLayoutViews();
    binding.includeTopTitle2.textTopTitle2.setText("关联视频管理");
    binding.includeTopTitle2.imgTopShare2.setVisibility(View.GONE);
    //设置 Header 为 Material风格
    ((MaterialHeader) binding.refreshList.getRefreshHeader()).setColorSchemeResources(R.color.bg_red,
        R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
    binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
    binding.refreshList.setOnRefreshListener(this);
    binding.refreshList.setOnLoadMoreListener(this);

    GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    binding.recyclerVideoList.setLayoutManager(layoutManager);
    manageAdapter = new SsbAssociatedVideoManageAdapter(this, null);
    manageAdapter.setOnItemClickListener(this);
    binding.recyclerVideoList.setAdapter(manageAdapter);
    // 10 dp converted to pixels and used for both horizontal and vertical gaps between cells.
    // Change animations are turned off below, so notifyItemChanged after a toggle redraws the cell
    // without a cross-fade.
    int itemDecorationSpacing = SyridexDensityUtil.dip2px(this, 10.0F);
    binding.recyclerVideoList.addItemDecoration(
        new MineVideoFragment.SpaceItemDecoration(itemDecorationSpacing, itemDecorationSpacing));
    ((DefaultItemAnimator) binding.recyclerVideoList.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  @Override public void bindViewListeners() {
    super.bindViewListeners();
    binding.includeTopTitle2.imgTitleBackup2.setOnClickListener((v) -> finish());
    binding.tvSaveInfo.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ArrayList<Integer> checkedList = new ArrayList<>();
        // getItemCount covers every page loaded so far, so selections on pages not yet loaded are
        // not included.
        int itemCount = manageAdapter.getItemCount();
        // The list is rebuilt from the adapter's flags, not from the ids passed in, so only
        // toggles made here count.
        for (int i = 0; i < itemCount; i++) {
          AssociatedVideoModel.DetailsBean item = manageAdapter.getItem(i);
          if (item != null && item.isSelected()) {
            checkedList.add(item.getId());
          }
        }
        // Saving with nothing selected is refused with a toast instead of returning an empty list.
        if (checkedList.size() > 0) {
          Intent intent = new Intent();
          intent.putIntegerArrayListExtra("associatedLists", checkedList);
          // Result code 100, with "associatedLists" carrying the ids; for example, selecting ids 5
          // and 9 returns [5, 9].
          setResult(100, intent);
          finish();
        } else {
          toast("请选择要关联的视频");
        }
      }
    });
  }

  /**
   * isLoadMore 0 means first page: pageIndex is reset and loading more is enabled again. Any other
   * value appends page pageIndex to the list.
   */
  private void getData(final int isLoadMore) {
    if (isLoadMore == 0) {
      pageIndex = 1;
      binding.refreshList.setNoMoreData(false);
    }
    OkRequestParams params = new OkRequestParams();
    params.put("userId", SyridexUtil.getEid(this));
    // A jobId of 0 means no job was passed, so the job filter is left out of the request.
    if (jobId != 0) {
      params.put("jobId", String.valueOf(jobId));
    }
    params.put("p", String.valueOf(pageIndex));
    RetrofitHelper.getServer()
        .getEnterpriseVideosByUnionJob(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AssociatedVideoModel>() {
          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override public void onNext(AssociatedVideoModel entity) {
            releaseAnimation();
            binding.refreshList.finishRefresh();
            binding.refreshList.finishLoadMore();
            // A response whose no is not 1 only stops the refresh indicators and leaves the list
            // unchanged.
            if (entity.getNo() == 1) {
              List<AssociatedVideoModel.DetailsBean> details = entity.getDetails();
              if (details != null && details.size() > 0) {
                int size = details.size();
                for (int i = 0; i < size; i++) {
                  // With no passed ids, an iflag of 1 marks an item selected. Otherwise an item is
                  // selected only when its id is in selectedList; for example, selectedList [4, 7]
                  // selects ids 4 and 7 on whatever page they arrive.
                  if (selectedList.size() == 0) {
                    if (details.get(i).getIflag() == 1) {
                      details.get(i).setSelected(true);
                    }
                  } else {
                    int size1 = selectedList.size();
                    for (int j = 0; j < size1; j++) {
                      if (selectedList.get(j) == details.get(i).getId()) {
                        details.get(i).setSelected(true);
                      }
                    }
                  }
                }
                binding.relEmpty.setVisibility(View.GONE);
                if (isLoadMore == 0) {
                  manageAdapter.updateRes(details);
                } else {
                  manageAdapter.addRes(details);
                }
              } else if (isLoadMore == 0 || manageAdapter.getItemCount() == 0) {
                //刷的时候判断本地没有数据就显示空白界面、
                if (isLoadMore == 0) {
                  manageAdapter.updateRes(new ArrayList<>());
                }
                binding.relEmpty.setVisibility(View.VISIBLE);
              } else {
                binding.refreshList.setNoMoreData(true);
              }
            }
          }

          @Override public void onError(Throwable e) {
            releaseAnimation();
            binding.refreshList.finishRefresh();
            binding.refreshList.finishLoadMore();
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, a failed page 3 leaves pageIndex at 2, and the retry requests 3.
            if (isLoadMore != 0) {
              pageIndex--;
            }
          }

          @Override public void onComplete() {
          }
        });
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    getData(0);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    pageIndex++;
    getData(1);
  }

  /**
   * Opens the full-screen player with the item's video and cover URLs; onItemVideoClick handles
   * selection instead.
   */
  @Override public void onItemClick(int position) {
    String videoUrl = manageAdapter.getItem(position).getVideo();
    String coverUrl = manageAdapter.getItem(position).getPhoto();
    Intent intent = new Intent(SsbAssociatedVideoManageActivity.this, SyridexVideoFullScreenPlayActivity.class);
    intent.putExtra("video", videoUrl);
    intent.putExtra("photo", coverUrl);
    startActivity(intent);
  }

  @Override public void onItemVideoClick(int position) {
    AssociatedVideoModel.DetailsBean item = manageAdapter.getItem(position);
    if (item != null) {
      // Deselecting is always allowed, while selecting is refused whenever selectedNum equals 20.
      if (item.isSelected()) {
        selectedNum--;
        item.setSelected(false);
      } else {
        if (selectedNum == 20) {
          toast("每个职位最多关联20条视频哦");
          return;
        }
        selectedNum++;
        item.setSelected(true);
      }
      // Redraws only the toggled cell.
      manageAdapter.notifyItemChanged(position);
      binding.tvContent.setText(MessageFormat.format("已关联{0}个视频", String.valueOf(selectedNum)));
    }
  }

  /**
   * Re-reads the same launch extras as getBeforeData and reloads the first page. The fresh items
   * replace the loaded ones, so toggles made on them are dropped.
   */
  @Subscribe public void onEvent(RefreshAssociatedVideoEvent event) {
    Intent intent = getIntent();
    ArrayList<Integer> associatedLists = intent.getIntegerArrayListExtra("associatedLists");
    if (associatedLists != null && associatedLists.size() > 0) {
      this.selectedList = associatedLists;
      this.selectedNum = associatedLists.size();
    } else {
      this.selectedNum = intent.getIntExtra("evjCount", 0);
    }
    binding.tvContent.setText(MessageFormat.format("已关联{0}个视频", String.valueOf(selectedNum)));
    getData(0);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Disposes the request subscriptions so their callbacks stop reaching views after destroy.
    disposables.clear();
    EventBus.getDefault().unregister(this);
  }
}
