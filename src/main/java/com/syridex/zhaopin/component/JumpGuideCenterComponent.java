package com.syridex.zhaopin.component;

import com.binioter.guideview.Component;

/**
 * The "跳过" (skip) button of the record screen's guides, centred below the highlighted target;
 * a tap tells the listener, which closes the guide.
 */
public class JumpGuideCenterComponent extends JumpGuideComponent {

    public JumpGuideCenterComponent() {
        super(Component.FIT_CENTER);
        yOffset = 20;
    }
}
