/*
 * Stand-in for Umeng share's UMMin (com.umeng.socialize.media.UMMin): a WeChat mini-program page to
 * share, with the web page URL used where mini programs are not supported.
 */
package com.umeng.socialize.media;

/**
 * A shared mini-program page.
 */
public class UMMin extends BaseMediaObject {

    private final String mUrl;
    private String mPath;
    private String mUserName;

    public UMMin(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    /** Page path inside the mini program. */
    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }
}
