/*
 * Stand-in for guideview's GuideBuilder (com.binioter.guideview.GuideBuilder), not on Maven
 * Central: collects the target, its highlight and the components, and makes the Guide.
 */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent builder of a {@link Guide}.
 */
public class GuideBuilder {

    /** Highlight drawn as a rounded rectangle. */
    public static final int ROUNDRECT = 0;
    /** Highlight drawn as a circle. */
    public static final int CIRCLE = 1;

    /** Called when the guide appears and when it goes away. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int corner;
    int graphStyle = ROUNDRECT;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    boolean autoDismiss = true;
    OnVisibilityChangedListener visibilityListener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder() {
    }

    /** The view to highlight. */
    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Opacity of the dark overlay, 0 (clear) to 255 (opaque). */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of a rounded-rectangle highlight, in px. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** ROUNDRECT or CIRCLE. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        graphStyle = style;
        return this;
    }

    /** Space around the target on all sides, in px. */
    public GuideBuilder setHighTargetPadding(int padding) {
        paddingLeft = padding;
        paddingTop = padding;
        paddingRight = padding;
        paddingBottom = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int padding) {
        paddingTop = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int padding) {
        paddingRight = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingBottom(int padding) {
        paddingBottom = padding;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /** Whether a tap anywhere on the overlay dismisses the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityListener = listener;
        return this;
    }

    /** Makes the guide; it is shown with {@link Guide#show(android.app.Activity)}. */
    public Guide createGuide() {
        return new Guide(this);
    }
}
