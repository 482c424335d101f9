package com.syridex.zhaopin.event;

/**
 * Asks the video/home page pager to switch pages: 0 the video, 1 the owner's home page.
 */
public class ChangeCurrentPageEvent {

    private final int page;

    public ChangeCurrentPageEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
