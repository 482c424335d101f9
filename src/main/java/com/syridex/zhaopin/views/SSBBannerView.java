/*
 * Fetches banners from the server and shows them in a horizontal RecyclerView that snaps to one
 * picture at a time, with a RadioGroup of dots. initDatas makes the request off the main thread
 * and passes the result to showBanners. showBanners refills the adapter's items, sets visibility,
 * rebuilds the dots and restarts the timer. The autoScroll flag, set by upDataScoller, controls
 * the paging loop run by the posted scrollTask. The dots are refreshed each time scrolling comes
 * to rest.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.models.Banner;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutBannerViewBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner at the top of the job home lists: pictures loaded from banner/getCustomBanners.do that
 * page sideways one at a time, move on by themselves every 3 seconds while the page is resumed,
 * and open their link in the web screen when tapped. Dots below show the current picture. With
 * no banners the view hides itself.
 */
public class SSBBannerView extends FrameLayout {

    private static final long AUTO_SCROLL_MS = 3000;

    private final LayoutBannerViewBinding binding;
    private final LinearLayoutManager layoutManager;
    private final BannerAdapter adapter = new BannerAdapter();
    /**
     * This is false until upDataScoller(true), so a freshly loaded banner does not page by itself.
     */
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop; only restartAutoScroll starts it again.
            if (!autoScroll || adapter.getItemCount() < 2) {
                return;
            }
            // With 3 banners showing item 2, (2 + 1) % 3 = 0 wraps back to the first. If nothing
            // is visible, findFirstVisibleItemPosition gives -1, so next is 0.
            int next = (layoutManager.findFirstVisibleItemPosition() + 1) % adapter.getItemCount();
            binding.recyclerBanner.smoothScrollToPosition(next);
            // The task reposts itself, so it keeps running every 3 s until the check above fails
            // or removeCallbacks clears it.
            postDelayed(this, AUTO_SCROLL_MS);
        }
    };

    public SSBBannerView(Context context) {
        this(context, null);
    }

    public SSBBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSBBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing attachToRoot true adds the inflated layout as this FrameLayout's child.
        binding = LayoutBannerViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Pictures fill the width at a fixed height, with the dots over their lower edge.
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dp(120));
        binding.recyclerBanner.setLayoutParams(listParams);
        RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The dots align to the list's bottom edge, 8dp above it. This rule depends on
        // recyclerBanner having an id.
        dotParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.recyclerBanner.getId());
        dotParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp(8);
        binding.bannerDot0.setLayoutParams(dotParams);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerBanner.setLayoutManager(layoutManager);
        binding.recyclerBanner.setAdapter(adapter);
        // Snapping makes each scroll come to rest on exactly one picture, so the first visible
        // position is the current banner.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerBanner);
        binding.recyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dots update only at idle, once per settled page rather than on every frame of a
                // drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateDots(layoutManager.findFirstVisibleItemPosition());
                }
            }
        });
        binding.bannerDot0.setOrientation(RadioGroup.HORIZONTAL);
        // The view stays hidden until a response with at least one banner arrives.
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Loads the banners for the viewer: type 1 for a company, 0 for a job seeker; the city shown
     * on the home page; the viewer's id; jobType 0 for the full-time list, 1 for part-time.
     */
    public void initDatas(int type, String city, String eid, int jobType) {
        OkRequestParams params = new OkRequestParams();
        params.put("userType", String.valueOf(type));
        // A null city or id is sent as an empty string rather than left out.
        params.put("city", city == null ? "" : city);
        params.put("uid", eid == null ? "" : eid);
        params.put("jobType", String.valueOf(jobType));
        // The request runs on the io scheduler, and results come back on the main thread because
        // showBanners changes views.
        RetrofitHelper.getServer().getCustomBanners(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Banner>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Banner banner) {
                        List<Banner.ResultsBean> results = banner == null ? null : banner.getResults();
                        // A null response, a status other than 1, or null results all count as no
                        // banners, which hides the view.
                        showBanners(banner != null && banner.getStatus() == 1 ? results : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list keeps whatever it showed before.
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showBanners(List<Banner.ResultsBean> banners) {
        // Clearing before adding makes a reload replace the old banners instead of appending to
        // them.
        adapter.items.clear();
        if (banners != null) {
            adapter.items.addAll(banners);
        }
        adapter.notifyDataSetChanged();
        setVisibility(adapter.items.isEmpty() ? GONE : VISIBLE);
        buildDots();
        // The first dot is lit after each load.
        updateDots(0);
        // Restarting makes the 3 s timer count from the new data. With fewer than two banners the
        // task returns on its first run.
        restartAutoScroll();
    }

    /** Starts (true, e.g. in onResume) or stops (false, in onPause) the automatic paging. */
    public void upDataScoller(boolean scroll) {
        // scrollTask reads the flag on each tick, so false stops even a task that is already
        // queued.
        autoScroll = scroll;
        restartAutoScroll();
    }

    private void restartAutoScroll() {
        // Removing before posting means repeated calls never queue two tasks, which would page
        // twice per interval.
        removeCallbacks(scrollTask);
        if (autoScroll) {
            postDelayed(scrollTask, AUTO_SCROLL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This stops a queued task from running after the view has left its window.
        removeCallbacks(scrollTask);
    }

    private void buildDots() {
        binding.bannerDot0.removeAllViews();
        // No banner or a single banner gets no dots.
        if (adapter.getItemCount() < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View dot = new View(getContext());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(size, size);
            // Each dot is 6dp wide with 3dp on each side, so dot centres are 12dp apart.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            binding.bannerDot0.addView(dot, params);
        }
    }

    private void updateDots(int selected) {
        for (int i = 0; i < binding.bannerDot0.getChildCount(); i++) {
            // Each dot gets a new oval on every update. A selected index with no dot, such as -1,
            // leaves all of them dim.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            binding.bannerDot0.getChildAt(i).setBackground(dot);
        }
    }

    /** Opens a banner's link in the web screen. */
    private void openBanner(Banner.ResultsBean banner) {
        // Tapping a banner that has no link does nothing.
        if (TextUtils.isEmpty(banner.getUrl())) {
            return;
        }
        Intent intent = new Intent(getContext(), SyridexBannerActivity.class);
        intent.putExtra("url", banner.getUrl());
        // The link and a flag travel to SyridexBannerActivity as the extras "url" and "flag".
        intent.putExtra("flag", "show");
        getContext().startActivity(intent);
    }

    private class BannerAdapter extends RecyclerView.Adapter<BannerHolder> {
        /**
         * Only showBanners changes this list, and it notifies the adapter afterwards.
         */
        final List<Banner.ResultsBean> items = new ArrayList<>();

        @NonNull
        @Override
        public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image, parent, false);
            // Each page is made as large as the list, so one picture fills the full width at the
            // 120dp height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
            Banner.ResultsBean banner = items.get(position);
            // Glide tied to the ImageView cancels the load when that view goes away and reuses the
            // view's request when it is rebound.
            Glide.with(holder.image).load(banner.getPhoto()).into(holder.image);
            // The listener is set on each bind and keeps the banner for that position.
            holder.itemView.setOnClickListener(v -> openBanner(banner));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        BannerHolder(View itemView) {
            super(itemView);
            // layout_image must contain img_background; otherwise image is null and the next line
            // throws a NullPointerException.
            image = itemView.findViewById(R.id.img_background);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
