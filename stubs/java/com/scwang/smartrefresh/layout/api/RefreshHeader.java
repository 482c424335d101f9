/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view shown above the content while it
 * is pulled down and while refreshing. The app's views.MaterialHeader implements it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A refresh header.
 */
public interface RefreshHeader extends RefreshInternal {
}
