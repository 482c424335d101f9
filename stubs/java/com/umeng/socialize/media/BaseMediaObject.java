/*
 * Stand-in for Umeng share's BaseMediaObject (com.umeng.socialize.media.BaseMediaObject): what a
 * shared item carries besides its own content.
 */
package com.umeng.socialize.media;

/**
 * Title, description and thumbnail of a shared item.
 */
public abstract class BaseMediaObject {

    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
