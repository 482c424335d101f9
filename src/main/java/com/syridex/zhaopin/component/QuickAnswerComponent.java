package com.syridex.zhaopin.component;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * First-time guide on the company's record screen: the tip about quick questions, above their button.
 */
public class QuickAnswerComponent extends GuideTipComponent {

    public QuickAnswerComponent() {
        super(R.layout.layout_guide_quick_answer, Component.ANCHOR_TOP, Component.FIT_CENTER);
    }

    /** Vertical shift from the target in dp. */
    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }
}
