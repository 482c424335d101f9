/*
 * Stand-in for guideview's Component (com.binioter.guideview.Component), not on Maven Central: a
 * view shown on a guide's overlay next to the highlighted target. The app's component.* classes
 * implement it.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece of a guide: its view and where it goes relative to the highlighted target.
 */
public interface Component {

    /** Aligned with the start (left/top) of the target on the anchor side's axis. */
    int FIT_START = 32;
    /** Aligned with the end (right/bottom) of the target. */
    int FIT_END = 48;
    /** Centred on the target. */
    int FIT_CENTER = 16;

    /** Placed left of the target. */
    int ANCHOR_LEFT = 1;
    /** Placed above the target. */
    int ANCHOR_TOP = 2;
    /** Placed right of the target. */
    int ANCHOR_RIGHT = 3;
    /** Placed below the target. */
    int ANCHOR_BOTTOM = 4;
    /** Placed over the target. */
    int ANCHOR_OVER = 5;

    /** Makes the component's view (inflated with the overlay's inflater). */
    View getView(LayoutInflater inflater);

    /** One of the ANCHOR_ constants. */
    int getAnchor();

    /** One of the FIT_ constants. */
    int getFitPosition();

    /** Horizontal shift in dp. */
    int getXOffset();

    /** Vertical shift in dp. */
    int getYOffset();
}
