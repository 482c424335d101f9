/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the layout starts a refresh (pulled down and released, or autoRefresh()).
 * The listener ends it with finishRefresh().
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
