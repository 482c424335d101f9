/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshInternal: what the layout needs from its header and
 * footer views.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Common part of {@link RefreshHeader} and {@link RefreshFooter}.
 */
public interface RefreshInternal {

    /**
     * The view the layout places above (header) or below (footer) its content; usually the
     * implementing view itself.
     */
    @NonNull
    View getView();

    /**
     * Called on every state change of the layout, so the view can show "pull", "release",
     * "refreshing" / "loading" and "finished".
     */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState);
}
