/*
 * Shows the device's images in a three-column grid, lets the user mark up to maxCount of them and
 * returns the marked paths. onCreate computes maxCount from the caller's photoSize before the
 * views are set up, and loadImages fills images once from MediaStore. Every tap goes through
 * toggle, which edits selected and then calls updateCount to refresh the button text and redraw
 * the grid. The adapter reads images and selected directly, so those two lists are the shared
 * state behind the grid. finishWithSelection hands selected back in the result Intent.
 */
package com.syridex.zhaopin.photoselected;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityTencentPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks several pictures from the phone's images. The caller passes how many photos it already has
 * ("photoSize"); together they may not exceed {@link #MAX_PHOTOS}. "完成" returns RESULT_OK with the
 * file paths of the picked pictures in {@link #EXTRA_SELECTED}.
 */
public class SyridexTencentPhotosActivity extends SyridexBaseActivity {

    /** Result extra: ArrayList of the picked pictures' file paths. */
    public static final String EXTRA_SELECTED = "selectedImages";
    /** Most photos a gallery may hold. */
    public static final int MAX_PHOTOS = 10;

    private ActivityTencentPhotoBinding binding;
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTencentPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clamped at 0. With photoSize 4, maxCount is 6. With photoSize 12, 10 - 12 = -2 becomes
        // 0, and every tap on an unpicked picture is refused. It is set before initLayoutViews
        // because updateCount there prints it.
        maxCount = Math.max(0, MAX_PHOTOS - getIntent().getIntExtra("photoSize", 0));
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.idChooseDir.setText("全部图片");
        // Fills images before the adapter is attached, so the first layout sees the whole list.
        // The query runs synchronously on the main thread.
        loadImages();
        binding.idGridView.setNumColumns(3);
        binding.idGridView.setAdapter(adapter);
        updateCount();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // position indexes images directly, because the adapter maps grid positions one to one
        // onto that list.
        binding.idGridView.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));
        binding.idTotalCount.setOnClickListener(v -> finishWithSelection());
    }

    /** The phone's images, newest first. */
    private void loadImages() {
        images.clear();
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, so getString(0) below is the file path. Sorting
            // by DATE_ADDED descending puts the newest first.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    images.add(path);
                }
            }
        } catch (SecurityException e) {
            toast("没有读取相册的权限");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void toggle(String path) {
        // remove returns true only when the path was already picked, so a second tap unpicks it.
        // This check runs before the limit check, so unpicking still works once the limit is
        // reached.
        if (selected.remove(path)) {
            updateCount();
            return;
        }
        // With maxCount 3 and three already picked, a fourth new picture lands here and is
        // refused.
        if (selected.size() >= maxCount) {
            toast("最多还能选择" + maxCount + "张图片");
            return;
        }
        selected.add(path);
        updateCount();
    }

    private void updateCount() {
        binding.idTotalCount.setText("完成(" + selected.size() + "/" + maxCount + ")");
        // Redraws every cell so the dimming follows the new selection.
        adapter.notifyDataSetChanged();
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_SELECTED, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Square cells with the picture; a picked picture is dimmed. */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // Reuses a recycled view only when it is an ImageView, which every cell this adapter
            // creates is.
            if (convertView instanceof ImageView) {
                imageView = (ImageView) convertView;
            } else {
                // A third of the screen width per cell matches the three columns set in
                // initLayoutViews. For example, a width of 1080 gives 360-by-360 cells.
                int size = SyridexDensityUtil.getScreenWidthSize(SyridexTencentPhotosActivity.this) / 3;
                imageView = new ImageView(SyridexTencentPhotosActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String path = images.get(position);
            Glide.with(SyridexTencentPhotosActivity.this).load(path).into(imageView);
            // Recycled cells can carry the filter from an earlier position, so the else branch
            // clears it.
            if (selected.contains(path)) {
                // Black at alpha 120 of 255 darkens the picture by roughly half to mark it as
                // picked.
                imageView.setColorFilter(Color.argb(120, 0, 0, 0));
            } else {
                imageView.clearColorFilter();
            }
            return imageView;
        }
    };
}
