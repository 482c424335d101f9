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
public class SixComponent implements Component {

    private OnTemplateNextListener listener;
    private int xOffset;

    public void setListener(OnTemplateNextListener listener) {
        this.listener = listener;
    }

    /** Horizontal shift from the target in dp. */
    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_six, null);
        view.findViewById(R.id.button).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTemplateNext();
            }
        });
        return view;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
