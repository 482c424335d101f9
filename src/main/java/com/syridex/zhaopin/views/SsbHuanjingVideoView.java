/*
 * Holds a horizontal RecyclerView that PagerSnapHelper settles one card at a time, and each card
 * is a player set up with a video URL and an optional cover. Both initDatas methods build a list
 * of Items and pass it to show. show fills the adapter, puts currentPosition back to 0, shows or
 * hides the view and rebuilds the dots. When scrolling stops, the fully visible card is compared
 * with currentPosition. If it changed, every player is released, the dots are recoloured and the
 * listener hears the new position. currentPosition is the state that the scroll listener and the
 * dot code share.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemLayoutImageBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutHuanjingViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JZVideoPlayer;

/**
 * Sideways pager of company environment videos, one card at a time, each with its own player.
 * Moving to another card stops the playing video and tells the listener the new position; dots
 * below show the current card. With no videos the view hides itself.
 */
public class SsbHuanjingVideoView extends FrameLayout {

    private final LayoutHuanjingViewBinding binding;
    private final LinearLayoutManager layoutManager;
    /**
     * Its item list is filled only through show.
     */
    private final VideoAdapter adapter = new VideoAdapter();
    private OnBannerScollerListener onBannerScollerListener;
    /**
     * Index of the card taken as shown; starts at 0 and is reset to 0 by show.
     */
    private int currentPosition;

    public SsbHuanjingVideoView(Context context) {
        this(context, null);
    }

    public SsbHuanjingVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SsbHuanjingVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this FrameLayout, so the binding's views are the children of this
        // view.
        binding = LayoutHuanjingViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bannerDot0.setOrientation(RadioGroup.HORIZONTAL);
        // Pictures fill the width at a fixed height, with the dots over their lower edge.
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dp(200));
        binding.recyclerBanner.setLayoutParams(listParams);
        RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Puts the bottom of the dot row at the list's bottom edge, raised by the 8dp margin set
        // below.
        dotParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.recyclerBanner.getId());
        dotParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dotParams.bottomMargin = dp(8);
        binding.bannerDot0.setLayoutParams(dotParams);
        // Kept in a field so the scroll listener can ask which card is fully visible.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerBanner.setLayoutManager(layoutManager);
        binding.recyclerBanner.setAdapter(adapter);
        // Makes every fling settle on exactly one card, so the first completely visible item is
        // the card on screen.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerBanner);
        binding.recyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the settled state counts, so one swipe is handled once and not on every
                // scroll step.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // NO_POSITION comes back when no card is fully visible; settling on the same card
                // again changes nothing.
                if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                    currentPosition = position;
                    // Stops the card that was playing before the new position is reported.
                    JZVideoPlayer.releaseAllVideos();
                    updateDots();
                    if (onBannerScollerListener != null) {
                        onBannerScollerListener.onBannerScoller(position);
                    }
                }
            }
        });
        // Hidden until show has items to display.
        setVisibility(GONE);
    }

    /** Shows the example videos set up in the resources (huanjing_demo_videos: video URLs). */
    public void initDatas() {
        List<Item> items = new ArrayList<>();
        // Blank entries are skipped, and these items have no cover.
        for (String url : Arrays.asList(getResources().getStringArray(R.array.huanjing_demo_videos))) {
            if (!TextUtils.isEmpty(url)) {
                items.add(new Item(url, null));
            }
        }
        show(items);
    }

    /**
     * Shows a company's videos. Each entry is one of the models' video beans; its "video" (URL)
     * and "photo" (cover) fields are read through their JSON form, so any of the beans works.
     */
    public void initDatas(List<?> videos) {
        List<Item> items = new ArrayList<>();
        if (videos != null) {
            Gson gson = new Gson();
            for (Object video : videos) {
                // A null entry becomes JsonNull and anything that is not an object is skipped.
                // Bean fields are matched by their serialised names "video" and "photo".
                JsonElement tree = gson.toJsonTree(video);
                if (!tree.isJsonObject()) {
                    continue;
                }
                String url = getString(tree.getAsJsonObject(), "video");
                // Entries without a video URL are dropped, while a missing cover is kept as null.
                if (!TextUtils.isEmpty(url)) {
                    items.add(new Item(url, getString(tree.getAsJsonObject(), "photo")));
                }
            }
        }
        show(items);
    }

    private static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A missing key or a JSON null gives null.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void show(List<Item> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        // Reset before buildDots so the first dot is the highlighted one.
        currentPosition = 0;
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
        buildDots();
    }

    public void setOnBannerScollerListener(OnBannerScollerListener onBannerScollerListener) {
        this.onBannerScollerListener = onBannerScollerListener;
    }

    /**
     * Converts dp to pixels and truncates: dp(6) at density 2.0 gives 12.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void buildDots() {
        binding.bannerDot0.removeAllViews();
        // A single card, or none, gets no dots.
        if (adapter.getItemCount() < 2) {
            return;
        }
        // Each dot is 6dp square with a half-size margin on both sides, so neighbouring dots sit
        // 6dp apart.
        int size = dp(6);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            // Plain Views; updateDots gives them their oval colour.
            binding.bannerDot0.addView(new View(getContext()), params);
        }
        updateDots();
    }

    /**
     * A new drawable is made per dot, so the dots share no state. The dot at currentPosition gets
     * the highlight colour, and with no dots nothing happens.
     */
    private void updateDots() {
        for (int i = 0; i < binding.bannerDot0.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentPosition ? Color.parseColor("#FF521A") : Color.parseColor("#DDDDDD"));
            binding.bannerDot0.getChildAt(i).setBackground(dot);
        }
    }

    /** A video URL and its cover (may be null). */
    private static class Item {
        final String video;
        final String photo;

        Item(String video, String photo) {
            this.video = video;
            this.photo = photo;
        }
    }

    /**
     * Static, so it holds no reference to the outer view; show fills items.
     */
    private static class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {
        final List<Item> items = new ArrayList<>();

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLayoutImageBinding item = ItemLayoutImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // A card as wide as the list makes each snap page exactly one card.
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The player brings its own cover and play button.
            item.imgBackground.setVisibility(GONE);
            item.ivPlay.setVisibility(GONE);
            // The player fills the whole card.
            item.videoMyResume.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new VideoHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            Item item = items.get(position);
            // Set up again on every bind because holders are recycled, so the player always gets
            // the URL of the item at this position.
            holder.binding.videoMyResume.setUp(item.video, JZVideoPlayer.SCREEN_WINDOW_LIST);
            // The cover is loaded into the player's thumbnail only when one was given.
            if (!TextUtils.isEmpty(item.photo)) {
                Glide.with(holder.itemView).load(item.photo).into(holder.binding.videoMyResume.thumbImageView);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the inflated item views so binding can reach the player.
         */
        final ItemLayoutImageBinding binding;

        VideoHolder(ItemLayoutImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Hears which card is now shown. */
    public interface OnBannerScollerListener {
        /**
         * position is the adapter index of the card that is now fully shown.
         */
        void onBannerScoller(int position);
    }
}
