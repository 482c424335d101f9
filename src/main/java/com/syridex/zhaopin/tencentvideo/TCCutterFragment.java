/*
 * Seeds the edit view from the shared editor wrapper and writes each handle move back to it, so
 * the wrapper always holds the latest cut range. The hosting editor activity is told only what to
 * preview or replay.
 */
package com.syridex.zhaopin.tencentvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;
import com.tencent.ugc.TXVideoEditConstants;

import java.util.Locale;

/**
 * Video cutter: selects the part to keep on the thumbnails and writes it as TCVideoEditerWrapper's cut range.
 * While a handle moves the editor shows the frame at it; on release the editor plays the new range.
 */
public class TCCutterFragment extends Fragment {

    private TextView mTvDuration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tc_cutter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvDuration = view.findViewById(R.id.tv_cut_duration);
        TCVideoEditView editView = view.findViewById(R.id.video_edit_view);
        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        TXVideoEditConstants.TXVideoInfo info = wrapper.getTXVideoInfo();
        // With no video info the duration falls back to 0 instead of dereferencing null.
        long duration = info == null ? 0 : info.duration;
        editView.setVideo(duration, wrapper.getAllThumbnails(), wrapper.getCutterStartTime(), wrapper.getCutterEndTime());
        showDuration(wrapper.getCutterStartTime(), wrapper.getCutterEndTime());
        editView.setOnCutChangeListener((startMs, endMs, finished) -> {
            // The start is read before it is overwritten to tell which handle moved: if the start
            // changed, the left handle's frame is previewed, otherwise the end's frame is.
            long prevStartMs = wrapper.getCutterStartTime();
            wrapper.setCutterStartTime(startMs, endMs);
            // The label shows the range the wrapper holds after setCutterStartTime, not the raw
            // values from the listener.
            showDuration(wrapper.getCutterStartTime(), wrapper.getCutterEndTime());
            // When the fragment is detached or hosted by another activity, getActivity() fails
            // this check, so the range is still stored but nothing is previewed or replayed.
            if (!(getActivity() instanceof TCVideoEditerActivity)) {
                return;
            }
            TCVideoEditerActivity activity = (TCVideoEditerActivity) getActivity();
            if (finished) {
                activity.restartPlay();
            } else {
                activity.previewAtTime(startMs != prevStartMs ? startMs : endMs);
            }
        });
    }

    /** Shows the selected length, e.g. "已选择 12.5 s". */
    private void showDuration(long startMs, long endMs) {
        // Locale.CHINA keeps the decimal point as '.'; for example, 2000 to 14500 ms gives 12500 /
        // 1000 = 12.5.
        mTvDuration.setText(String.format(Locale.CHINA, "已选择 %.1f s", (endMs - startMs) / 1000f));
    }
}
