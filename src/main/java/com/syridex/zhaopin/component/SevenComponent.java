package com.syridex.zhaopin.component;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * First-time guide of the publish screen (album template flow): the tip on the publish button, with a
 * pointing hand; tapping its button goes on to the next step through the listener.
 */
public class SevenComponent extends SixComponent {

    public SevenComponent() {
        super(R.layout.layout_guide_seven);
    }

    /** Vertical shift from the target in dp. */
    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }
}
