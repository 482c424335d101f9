/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the layout starts loading more (pulled up at the end, the content scrolled to its
 * end, or autoLoadMore()). The listener ends it with finishLoadMore().
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
