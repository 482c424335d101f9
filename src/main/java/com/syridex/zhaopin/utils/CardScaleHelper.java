package com.syridex.zhaopin.utils;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal RecyclerView a card gallery: a swipe snaps a card to the middle, the cards
 * beside it are shrunk by the scale, and the index of the middle card is tracked.
 */
public class CardScaleHelper {

    private RecyclerView recyclerView;
    /** Size of a card at the side compared with the middle one. */
    private float scale = 0.9f;
    private int pagePadding;
    private int showLeftCardWidth;
    private int currentItemPos;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }

    /** Index of the card in the middle. */
    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateCards();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onCurrentItemChanged(currentItemPos);
                }
            }
        });
        recyclerView.post(this::updateCards);
    }

    /** Finds the card nearest the middle and scales every card by its distance from the middle. */
    private void updateCards() {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return;
        }
        float center = recyclerView.getWidth() / 2f;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childCenter - center);
            float fraction = child.getWidth() == 0 ? 1f : Math.min(1f, distance / child.getWidth());
            float s = 1f - (1f - scale) * fraction;
            child.setScaleY(s);
            // A card with no adapter position yet (NO_POSITION) is never the current one.
            if (distance < nearest && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                nearest = distance;
                currentItemPos = recyclerView.getChildAdapterPosition(child);
            }
        }
    }

    /** Called when a swipe ends with the card at the position in the middle. */
    protected void onCurrentItemChanged(int position) {
    }
}
