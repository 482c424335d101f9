/*
 * Stand-in for Tencent X5's WebResourceRequest (com.tencent.smtt.export.external.interfaces.WebResourceRequest).
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/**
 * A request a page made.
 */
public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();
}
