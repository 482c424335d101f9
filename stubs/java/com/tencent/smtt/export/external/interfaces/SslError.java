/*
 * Stand-in for Tencent X5's SslError (com.tencent.smtt.export.external.interfaces.SslError).
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * A certificate error of a page.
 */
public interface SslError {
    /** The most severe error (android.net.http.SslError codes). */
    int getPrimaryError();

    String getUrl();
}
