/*
 * Reads the photo addresses from the extras into urls, then builds one non-clickable dot per photo
 * and a horizontal RecyclerView that a PagerSnapHelper snaps to whole pages. Each page is a
 * ZoomImageView loaded by Glide, and tapping a photo closes the screen. When scrolling comes to
 * rest, the first fully visible page updates the title counter and the dot through showIndex.
 * current lets showIndex skip a page that is already shown.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.views.ZoomImageView;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexPhotoShowBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows photos full screen, one a page, swiped sideways. Extras: img_url (a list of maps whose
 * "photo" is the picture's address; entries without one, like the empty first entry the callers
 * put in, are skipped) and sub (the index in that list of the photo to start on).
 */
public class SyridexPhotoShowActivity extends SyridexBaseActivity {

    private ActivitySyridexPhotoShowBinding binding;
    private final List<String> urls = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Starts at -1, so the first showIndex call always updates the title.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexPhotoShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // This must run before initLayoutViews, because the dots and the adapter are sized from
        // urls.
        int start = getBeforeData();
        initLayoutViews();
        // With no photos, the title stays unset and nothing is scrolled.
        if (!urls.isEmpty()) {
            binding.recyclerPhotoShow.scrollToPosition(start);
            showIndex(start);
        }
    }

    /** Reads the photo addresses; returns the page of the photo at "sub". */
    @SuppressWarnings("unchecked")
    private int getBeforeData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, urls stays empty and the start is 0.
        if (extras == null) {
            return 0;
        }
        // Bundle.getInt gives 0 when "sub" is absent, so the first photo is shown.
        int sub = extras.getInt("sub");
        int start = 0;
        Serializable list = extras.getSerializable("img_url");
        if (list instanceof List) {
            List<Object> items = (List<Object>) list;
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                Object photo = item instanceof Map ? ((Map<String, Object>) item).get("photo") : null;
                if (photo != null && !TextUtils.isEmpty(photo.toString())) {
                    // Converts sub, an index into the given list, into an index into urls, which
                    // leaves out entries without a photo. For [empty, a, b, c] with sub 2, urls is
                    // [a, b, c] and start is 1, which is b. If sub's entry has no photo, start is
                    // the last kept photo before it.
                    if (i <= sub) {
                        start = urls.size();
                    }
                    urls.add(photo.toString());
                }
            }
        }
        return start;
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.textTopRight1.setVisibility(View.GONE);
        binding.imgTitleBackup1.setOnClickListener(v -> finish());
        // Any old dots are cleared before one dot is added for each photo.
        binding.bannerDot0.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            RadioButton dot = new RadioButton(this);
            dot.setClickable(false);
            binding.bannerDot0.addView(dot);
        }
        // The dots are shown only when there is more than one photo.
        binding.bannerDot0.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerPhotoShow.setLayoutManager(layoutManager);
        // Each swipe stops on one whole page, so the first fully visible item is the photo being
        // shown.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerPhotoShow);
        binding.recyclerPhotoShow.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ZoomImageView image = new ZoomImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Glide.with(SyridexPhotoShowActivity.this).load(urls.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        binding.recyclerPhotoShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition gives -1 when no page is fully
                    // visible, and that case is skipped.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0) {
                        showIndex(position);
                    }
                }
            }
        });
    }

    /** "n/total" in the title and the matching dot. */
    private void showIndex(int position) {
        // Skips the update when the settled page has not changed.
        if (position == current) {
            return;
        }
        current = position;
        binding.textTopTitle1.setText((position + 1) + "/" + urls.size());
        // Checks the index so that a page without a matching dot does not cause a null cast.
        if (position < binding.bannerDot0.getChildCount()) {
            ((RadioButton) binding.bannerDot0.getChildAt(position)).setChecked(true);
        }
    }
}
