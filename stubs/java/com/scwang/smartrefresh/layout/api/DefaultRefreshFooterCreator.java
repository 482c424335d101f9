/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator: makes the footer of every
 * layout whose XML does not declare one (set once, e.g. by the Application).
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Creates the default footer; see SmartRefreshLayout.setDefaultRefreshFooterCreator.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
