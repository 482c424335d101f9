package com.syridex.zhaopin.utils;

import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.testing.AppRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Position tags of the resume and the job intent: the tag layout breaks lines where a tag no longer fits. */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutRulesTest {

    private static View tag(int width) {
        View v = new View(AppRule.app());
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, 50);
        lp.leftMargin = 10;
        lp.rightMargin = 10;
        v.setLayoutParams(lp);
        return v;
    }

    @Test
    public void tagsWrapToTheNextLineWhenTheyNoLongerFit() {
        SyridexFlowlayoutUtils flow = new SyridexFlowlayoutUtils(AppRule.app());
        View a = tag(400);
        View b = tag(400);
        View c = tag(400);
        View wide = tag(2000);
        flow.addView(a);
        flow.addView(b);
        flow.addView(c);
        flow.addView(wide);
        flow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 1000, flow.getMeasuredHeight());

        // 420 + 420 fit in 1000, the third starts line two; a tag wider than the line gets a line of its own
        assertEquals(0, b.getTop());
        assertEquals(430, b.getLeft());
        assertEquals(50, c.getTop());
        assertEquals(10, c.getLeft());
        assertEquals(100, wide.getTop());
        assertEquals(150, flow.getMeasuredHeight());
    }
}
