/*
 * Shows the user's list of shielded (blocked) enterprises with pull-to-refresh and a retry button.
 * setupListViewData is the single load path: it checks connectivity, requests a page of results
 * over Retrofit on an IO thread, and on the main thread either fills the list, shows the empty
 * view, or shows a no-network or weak-network panel. A Lottie loading animation starts in onCreate
 * and stops once a load succeeds, fails or finds no network. The list reloads on every resume, on
 * pull-down, on the retry button and on each ShieldDeleteEvent.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.syridex.zhaopin.adapters.ShieldEnterpriseAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.ShieldDeleteEvent;
import com.syridex.zhaopin.models.ShieldListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActShieldEnterpriseBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShieldEnterpriseActivity extends SyridexBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActShieldEnterpriseBinding binding;
    private ShieldEnterpriseAdapter shieldEnterpriseAdapter;
    /**
     * Holds the last model delivered by onNext and keeps it across loads, so onComplete renders
     * this stored value; it is null only until the first item arrives.
     */
    private ShieldListModel shieldListModel;
    /**
     * Page counter, advanced only by next-page loads; reloads send p=1 and leave this value alone.
     */
    private int page = 1;
    /**
     * Collects each request's Disposable so onDestroy can cancel any that are still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActShieldEnterpriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registration is paired with the unregister in onDestroy; without it onEvent would never
        // receive ShieldDeleteEvent.
        EventBus.getDefault().register(this);
        initAnimation();
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // The spinner cycles through these four colours while refreshing.
        binding.refreshLay.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.refreshLay.setOnRefreshListener(this);
        binding.imgBack.setOnClickListener(v -> finish());
        // Returning from the search screen calls onResume, which reloads the list.
        binding.btnAddShield.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SearchEnterpriseActivity.class));
        binding.btnRefresh.setOnClickListener(v -> setupListViewData(0));
    }

    /*刷新屏蔽列表*/

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one every time the screen comes to the front, not just on first
        // creation.
        setupListViewData(0);
        binding.refreshLay.setBaseLine(false);
        binding.refreshLay.setLoading(false);
    }


    @Override
    protected void onDestroy() {
        // Disposing pending requests first stops their callbacks from running after the activity
        // is destroyed.
        disposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only show == 0 makes the panel visible; any other value hides it. Passing View.GONE
     * (nonzero) therefore hides it, and View.VISIBLE is 0. The flag picks the no-network text (0)
     * or the weak-network text (anything else).
     */
    private void setNoNetShow(int flag, int show) {
        /*
          flag :
           0:no_net
           other:weak_net
          */
        if (show == 0) {
            if (flag == 0) {
                binding.tvFragmentNoData.setText("网络无法连接");
                binding.tvFragmentNoData2.setText("请检查您的手机是否联网后重新加载");
            } else {
                binding.tvFragmentNoData.setText("你的手机网络不太给力");
                binding.tvFragmentNoData2.setText("网络太调皮了，换个姿势刷新试一试吧～");
            }
            binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
        } else binding.relImgFragmentNoData.setVisibility(View.GONE);
    }

    /*lottie动画*/
    @Override
    protected void initAnimation() {
        super.initAnimation();
        // Image assets are read from the peter/ assets folder and the animation from data.json.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);        //循环
        binding.animationView.playAnimation();   //开始动画
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Hiding linLoading removes the loading overlay that is visible while the first load runs.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    /**
     * frag_flag 0 reloads from page one. With no network, nothing is requested and the no-network
     * panel is shown instead.
     */
    public void setupListViewData(int frag_flag) {
        binding.refreshLay.setBaseLine(false);
        binding.refreshLay.setLoading(false);

        // When this check passes, any no-network panel left over from an earlier failure is hidden
        // before the request starts.
        if (SyridexNetUtils.isNetworkAvailable(ShieldEnterpriseActivity.this)) {
            setNoNetShow(0, View.GONE);
            Map<String, String> maps = new HashMap<String, String>();
            // 1 loads the next page, anything else reloads from the first page
            if (frag_flag == 1) {
                page++;
                maps.put("p", "" + page);
            } else {
                maps.put("p", "1");
            }
            // The request sends two parameters: p, the page number, and uid.
            maps.put("uid", SyridexUtil.getEid(null));


            // Work is subscribed on the IO scheduler and observed on the main thread, so every
            // callback below may touch the views.
            RetrofitHelper.getServer().getScreenEnterpriseResults(maps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShieldListModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ShieldListModel listModel) {
                            shieldListModel = listModel;
                        }

                        @Override
                        public void onError(Throwable e) {
                            ShieldEnterpriseActivity.this.releaseAnimation();
                            // Errors stop the refresh indicators and show the weak-network panel,
                            // leaving the list and empty view as they were.
                            binding.refreshLay.setRefreshing(false);
                            binding.refreshLay.setLoading(false);
                            setNoNetShow(1, 0);
                        }

                        @Override
                        public void onComplete() {
                            ShieldEnterpriseActivity.this.releaseAnimation();
                            binding.refreshLay.setRefreshing(false);
                            binding.refreshLay.setLoading(false);
                            if (null != shieldListModel) {
                                // Each completed load builds a new adapter from the whole model
                                // and replaces the previous one.
                                shieldEnterpriseAdapter = new ShieldEnterpriseAdapter(ShieldEnterpriseActivity.this, shieldListModel);
                                binding.listV.setAdapter(shieldEnterpriseAdapter);
                                // For example, a model whose getSize() returns 0 shows relEmpty; a
                                // size of 3 hides it.
                                if (shieldListModel.getSize() > 0) {
                                    binding.relEmpty.setVisibility(View.GONE);
                                } else {
                                    binding.relEmpty.setVisibility(View.VISIBLE);
                                }

                            } else {
                                binding.relEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    });


        } else {
            // Offline, the spinner is stopped, the empty view is hidden and the no-network panel
            // is shown.
            binding.refreshLay.setRefreshing(false);
            binding.refreshLay.setLoading(false);
            ShieldEnterpriseActivity.this.releaseAnimation();
            binding.relEmpty.setVisibility(View.GONE);
            setNoNetShow(0, 0);
        }
    }


    /*删除公司屏蔽*/
    @Subscribe
    public void onEvent(ShieldDeleteEvent event) {
        if (event != null) {
            setupListViewData(0);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh always reloads from page one.
        setupListViewData(0);
    }
}
