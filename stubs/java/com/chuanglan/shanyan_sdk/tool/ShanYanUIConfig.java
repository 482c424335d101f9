/*
 * Stand-in for the ShanYan one-key login SDK's ShanYanUIConfig (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig):
 * the look of the one-key login page, made with its Builder.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration of the one-key login page.
 */
public class ShanYanUIConfig {

    private final List<View> mCustomViews;

    private ShanYanUIConfig(Builder builder) {
        mCustomViews = new ArrayList<>(builder.mCustomViews);
    }

    /** The views added to the page. */
    public List<View> getCustomViews() {
        return mCustomViews;
    }

    /** Builds a configuration. */
    public static class Builder {

        private final List<View> mCustomViews = new ArrayList<>();

        /**
         * Adds a view to the page; a tap on it calls the listener and, if finish is set, closes
         * the page.
         *
         * @param type where the view goes (true: in the title bar, false: in the page)
         */
        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            if (listener != null) {
                view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            }
            mCustomViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
