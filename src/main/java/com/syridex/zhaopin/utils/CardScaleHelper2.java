package com.syridex.zhaopin.utils;

/**
 * The card gallery of {@link CardScaleHelper} that reports the middle card's index after a swipe.
 */
public class CardScaleHelper2 extends CardScaleHelper {

    /** Told the index of the card in the middle. */
    public interface OnIndexListener {
        void onIndex(int index);
    }

    private OnIndexListener listener;

    public void setOnListener(OnIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCurrentItemChanged(int position) {
        if (listener != null) {
            listener.onIndex(position);
        }
    }
}
