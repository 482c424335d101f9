/*
 * Cut bar that pairs a horizontal thumbnail strip with a range slider. setVideo stores the
 * duration, sizes and fills the strip, and moves the slider to the given times expressed as
 * fractions of the duration. Each slider move is turned back into milliseconds with that stored
 * duration and passed to the listener. setVideo therefore has to be called before slider moves
 * give real times.
 */
package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemEditViewBinding;

import java.util.List;

/**
 * Video cut bar: a RangeSlider over the thumbnails; turns the selected part into video time (ms).
 * For a 15000 ms video, handles at 0.2 and 0.6 give 3000..9000 ms.
 */
public class TCVideoEditView extends RelativeLayout {

    private final ItemEditViewBinding mBinding;
    private final ThumbnailAdapter mAdapter = new ThumbnailAdapter();
    /**
     * 0 until setVideo is called, and then toTime turns every slider position into 0.
     */
    private long mDurationMs;
    private OnCutChangeListener mListener;

    /**
     * Hears cut range changes.
     */
    public interface OnCutChangeListener {
        void onCutChange(long startMs, long endMs, boolean finished);
    }

    public TCVideoEditView(Context context) {
        this(context, null);
    }

    public TCVideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ItemEditViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The slider's finished flag is passed on unchanged, so the listener can tell a drag in
        // progress from a released handle.
        mBinding.rangeSlider.setOnRangeChangeListener((left, right, finished) -> {
            if (mListener != null) {
                mListener.onCutChange(toTime(left), toTime(right), finished);
            }
        });
    }

    /**
     * Shows the thumbnails side by side across the view's width and the selected range.
     */
    public void setVideo(long durationMs, List<Bitmap> thumbnails, long startMs, long endMs) {
        mDurationMs = durationMs;
        int count = thumbnails == null ? 0 : thumbnails.size();
        // Uses the display width: 1080 px and 10 thumbnails give 108 px each, and the integer
        // division drops any remainder.
        int width = getResources().getDisplayMetrics().widthPixels;
        mAdapter.setItemSize(count == 0 ? 0 : width / count, LayoutParams.MATCH_PARENT);
        mAdapter.setThumbnails(thumbnails);
        // With a duration of 0 or less there is no division, and the slider keeps its previous
        // range.
        if (durationMs > 0) {
            mBinding.rangeSlider.setRange(startMs / (float) durationMs, endMs / (float) durationMs);
        }
    }

    public void setOnCutChangeListener(OnCutChangeListener listener) {
        mListener = listener;
    }

    private long toTime(float value) {
        // Rounds to the nearest ms: 0.33333 of 10000 ms gives 3333.
        return Math.round(value * mDurationMs);
    }
}
