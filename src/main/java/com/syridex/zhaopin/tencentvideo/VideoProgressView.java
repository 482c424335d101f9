package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutVideoProgressBinding;

import java.util.List;

/**
 * Video progress bar: a row of draggable thumbnails; the line in the middle is the current time.
 * <p>
 * The list is padded by half the view's width on both sides, so scrolled 0 px puts the first
 * thumbnail's left edge, time 0, under the centre line, and scrolled the whole thumbnail width puts
 * the end there. VideoProgressController turns the scroll into time.
 */
public class VideoProgressView extends FrameLayout {

    private static final int THUMBNAIL_WIDTH_DP = 50;

    private final RecyclerView mRecyclerView;
    private final ThumbnailAdapter mAdapter = new ThumbnailAdapter();
    private final Paint mLinePaint = new Paint();
    private final int mThumbnailWidth;
    private int mThumbnailCount;

    public VideoProgressView(Context context) {
        this(context, null);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutVideoProgressBinding binding = LayoutVideoProgressBinding.inflate(LayoutInflater.from(context), this, true);
        mRecyclerView = binding.rvVideoThumbnail;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setAdapter(mAdapter);
        mThumbnailWidth = (int) (THUMBNAIL_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        mAdapter.setItemSize(mThumbnailWidth, mThumbnailWidth);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** The width the view is shown at; half of it pads each end of the thumbnails. */
    public void setViewWidth(int width) {
        mRecyclerView.setPadding(width / 2, 0, width / 2, 0);
    }

    public void setThumbnailData(List<Bitmap> thumbnails) {
        mThumbnailCount = thumbnails == null ? 0 : thumbnails.size();
        mAdapter.setThumbnails(thumbnails);
    }

    RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The width of all thumbnails together in px: the scroll range that spans the video. */
    int getThumbnailTotalWidth() {
        return mThumbnailCount * mThumbnailWidth;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), mLinePaint);
    }
}
