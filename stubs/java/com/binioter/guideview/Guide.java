/*
 * Stand-in for guideview's Guide (com.binioter.guideview.Guide), not on Maven Central: a dark
 * overlay over the whole activity with a hole around the target view and the components' views
 * placed next to it.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A guide made by {@link GuideBuilder}.
 */
public class Guide {

    private final GuideBuilder mConfig;
    private MaskView mMask;

    Guide(GuideBuilder config) {
        mConfig = config;
    }

    /** Puts the overlay on top of the activity's window; does nothing while already shown. */
    public void show(Activity activity) {
        if (mMask != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = new MaskView(activity);
        mask.setHighlight(targetRect(decor), mConfig.graphStyle, mConfig.corner, mConfig.alpha);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mConfig.components) {
            mask.addComponent(component.getView(inflater), component);
        }
        // The overlay takes every tap, so the screen below cannot be used while it is up.
        mask.setOnClickListener(v -> {
            if (mConfig.autoDismiss) {
                dismiss();
            }
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mMask = mask;
        if (mConfig.visibilityListener != null) {
            mConfig.visibilityListener.onShown();
        }
    }

    /** Removes the overlay; does nothing if it is not shown. */
    public void dismiss() {
        if (mMask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMask.getParent();
        if (parent != null) {
            parent.removeView(mMask);
        }
        mMask = null;
        if (mConfig.visibilityListener != null) {
            mConfig.visibilityListener.onDismiss();
        }
    }

    /** The target's bounds in the decor view, grown by the highlight padding (empty without a target). */
    private Rect targetRect(View decor) {
        View target = mConfig.targetView;
        if (target == null) {
            return new Rect();
        }
        int[] targetLocation = new int[2];
        int[] decorLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        decor.getLocationInWindow(decorLocation);
        int left = targetLocation[0] - decorLocation[0];
        int top = targetLocation[1] - decorLocation[1];
        return new Rect(left - mConfig.paddingLeft, top - mConfig.paddingTop,
                left + target.getWidth() + mConfig.paddingRight,
                top + target.getHeight() + mConfig.paddingBottom);
    }
}
