/*
 * Stand-in for Tencent X5's WebResourceResponse (com.tencent.smtt.export.external.interfaces.WebResourceResponse).
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * An HTTP answer to a request (given to onReceivedHttpError).
 */
public class WebResourceResponse {

    private final String mMimeType;
    private final int mStatusCode;
    private final String mReasonPhrase;

    public WebResourceResponse(String mimeType, int statusCode, String reasonPhrase) {
        mMimeType = mimeType;
        mStatusCode = statusCode;
        mReasonPhrase = reasonPhrase;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getReasonPhrase() {
        return mReasonPhrase;
    }
}
