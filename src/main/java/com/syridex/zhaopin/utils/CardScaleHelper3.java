package com.syridex.zhaopin.utils;

/**
 * The card gallery of {@link CardScaleHelper} that reports the middle card after a swipe, so the
 * screen can change its background or page number.
 */
public class CardScaleHelper3 extends CardScaleHelper {

    /** Told the index of the card in the middle. */
    public interface OnBackgroundChangeListener {
        void onBackgroundChange(int position);
    }

    private OnBackgroundChangeListener listener;

    public void setOnListener(OnBackgroundChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCurrentItemChanged(int position) {
        if (listener != null) {
            listener.onBackgroundChange(position);
        }
    }
}
