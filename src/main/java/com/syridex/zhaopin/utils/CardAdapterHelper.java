package com.syridex.zhaopin.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card gallery: each card is as wide as the list minus, on each
 * side, the page padding and the visible part of the neighbour card (both in dp). The first and
 * last card get the side space as margin so they can be centred.
 */
public class CardAdapterHelper {

    /** Space between a card and the list edge / its neighbour, in dp. */
    private int pagePadding = 15;
    /** Visible width of the neighbour cards, in dp. */
    private int showLeftCardWidth = 15;

    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }

    /** Gives a new card its width. */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        int side = SyridexDensityUtil.dip2px(itemView.getContext(), pagePadding + showLeftCardWidth);
        int parentWidth = parent.getWidth() > 0 ? parent.getWidth()
                : SyridexDensityUtil.getScreenWidthSize(itemView.getContext());
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = Math.max(parentWidth - 2 * side, 0);
        itemView.setLayoutParams(lp);
    }

    /** Sets the margins of the card at the position. */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = SyridexDensityUtil.dip2px(itemView.getContext(), pagePadding);
        int edge = padding / 2 + SyridexDensityUtil.dip2px(itemView.getContext(), showLeftCardWidth + pagePadding / 2);
        int left = position == 0 ? edge : padding / 2;
        int right = position == itemCount - 1 ? edge : padding / 2;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = left;
            mlp.rightMargin = right;
            itemView.setLayoutParams(mlp);
        }
    }
}
