/*
 * Stand-in for Umeng share's UMWeb (com.umeng.socialize.media.UMWeb): a web page to share.
 */
package com.umeng.socialize.media;

/**
 * A shared link with title, description and thumbnail.
 */
public class UMWeb extends BaseMediaObject {

    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }
}
