/*
 * Shows a work percentage in a dialog and passes taps on the stop icon to whichever listener is
 * set at that moment. setProgress stores the value in mProgress, and showProgress copies it to the
 * bar and the "N%" label only while the views exist. A value set before onCreateView or after
 * onDestroyView is therefore not lost: onCreateView applies it when the view is next built, so
 * setting 40 early shows "40%" once the dialog appears.
 */
package com.syridex.zhaopin.tencentvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Video processing progress dialog: the percentage made or uploaded; the caller handles stop.
 */
public class VideoWorkProgressFragment extends DialogFragment {

    private ProgressBar mProgressBar;
    private TextView mTvProgress;
    private View.OnClickListener mStopListener;
    /**
     * Last value given to setProgress; it outlives the view and is reapplied on each onCreateView.
     */
    private int mProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_work_progress, container, false);
        mProgressBar = view.findViewById(R.id.pb_work_progress);
        mTvProgress = view.findViewById(R.id.tv_work_progress);
        ImageView ivStop = view.findViewById(R.id.iv_work_stop);
        // The listener is read at click time, so one set or cleared later still applies.
        ivStop.setOnClickListener(v -> {
            if (mStopListener != null) {
                mStopListener.onClick(v);
            }
        });
        // Applies a progress that was set before this view existed.
        showProgress();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling both views makes showProgress skip drawing until a new view is created, while
        // mProgress keeps the value.
        mProgressBar = null;
        mTvProgress = null;
    }

    /**
     * @param progress 0 to 100; kept until the view exists
     */
    public void setProgress(int progress) {
        mProgress = progress;
        showProgress();
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        mStopListener = listener;
    }

    private void showProgress() {
        // Checking only the bar is enough, since onCreateView sets both views and onDestroyView
        // clears both.
        if (mProgressBar != null) {
            mProgressBar.setProgress(mProgress);
            mTvProgress.setText(mProgress + "%");
        }
    }
}
