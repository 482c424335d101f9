package com.syridex.zhaopin.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.interfacessb.OnTemplateNextListener;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * First-time guide of the editor (album template flow): the tip on the publish button, with a
 * pointing hand; tapping its button goes on to the next step through the listener.
 */
public class SixComponent extends GuideTipComponent {

    private OnTemplateNextListener listener;

    public SixComponent() {
        this(R.layout.layout_guide_six);
    }

    /** The same tip with another layout (SevenComponent). */
    SixComponent(int layout) {
        super(layout, Component.ANCHOR_TOP, Component.FIT_END);
    }

    public void setListener(OnTemplateNextListener listener) {
        this.listener = listener;
    }

    /** Horizontal shift from the target in dp. */
    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = super.getView(inflater);
        view.findViewById(R.id.button).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTemplateNext();
            }
        });
        return view;
    }
}
