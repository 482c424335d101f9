// Stand-in for the NetEase IM UI kit's SimpleClickListener: turns taps and long presses on the rows
// of a RecyclerView into item callbacks.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Add with RecyclerView.addOnItemTouchListener. A tap on a row calls onItemClick, a long press
 * onItemLongClick. Row children are not tracked, so the child callbacks are not called.
 *
 * @param <T> the adapter of the RecyclerView
 */
public abstract class SimpleClickListener<T extends RecyclerView.Adapter> implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;
    private boolean shouldDetectGesture = true;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    /** false while a gesture elsewhere (a badge drag) must not count as a row tap. */
    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!shouldDetectGesture) {
            return false;
        }
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new RowGestureListener());
        }
        gestureDetector.onTouchEvent(e);
        // The events still go to the rows; this listener only watches them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Never called: onInterceptTouchEvent does not claim the gesture.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Nothing held between events.
    }

    private class RowGestureListener extends GestureDetector.SimpleOnGestureListener {

        @SuppressWarnings("unchecked")
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            onItemClick((T) recyclerView.getAdapter(), child, position);
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                onItemLongClick((T) recyclerView.getAdapter(), child, position);
            }
        }
    }
}
