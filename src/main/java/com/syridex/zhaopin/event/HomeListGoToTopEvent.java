package com.syridex.zhaopin.event;

/**
 * Tells the home screen whether to show its "back to top" button.
 */
public class HomeListGoToTopEvent {

    private final boolean showTop;

    public HomeListGoToTopEvent(boolean showTop) {
        this.showTop = showTop;
    }

    public boolean isShowTop() {
        return showTop;
    }
}
