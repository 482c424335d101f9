package com.syridex.zhaopin.videorecord.interfaces;

/**
 * The column of tool buttons at the right of the record and edit screens.
 */
public interface IRecordRightLayout {

    /** Turns the lamp button on or off (off for the front camera). */
    void setLampEnable(boolean enable);

    /** Lamp icon state: 0 disabled, 1 lamp on, 2 lamp off. */
    void setLampIconResource(int state);

    /** Shows whether the 3-second countdown is on. */
    void setCountDownResource(boolean isOpen);

    /** Shows (VISIBLE) or hides (GONE) the red dot on the beauty button. */
    void showBeautyRedDot(int visibility);

    /** The record screen's buttons: camera, beauty, lamp, countdown. */
    void setOnItemClickListener(OnItemClickListener listener);

    /** The edit screen's buttons: cover, beauty, music. origin is where the editor was opened from. */
    void setOnItemClickListener2(OnItemClickListener2 listener, String origin);

    /** Buttons of the record screen. */
    interface OnItemClickListener {
        void onSwitchCamera();

        void onShowBeautyPanel();

        void onSwitchLamp();

        void onCountDown();
    }

    /** Buttons of the edit screen. */
    interface OnItemClickListener2 {
        void onEditVideoCover();

        void onShowBeautyPanel();

        void onShowMusicPanel();
    }
}
