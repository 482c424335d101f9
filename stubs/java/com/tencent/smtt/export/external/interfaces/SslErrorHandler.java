/*
 * Stand-in for Tencent X5's SslErrorHandler (com.tencent.smtt.export.external.interfaces.SslErrorHandler).
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * Decides whether a page with a certificate error goes on loading.
 */
public interface SslErrorHandler {
    void proceed();

    void cancel();
}
