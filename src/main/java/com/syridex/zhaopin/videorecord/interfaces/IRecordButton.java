package com.syridex.zhaopin.videorecord.interfaces;

/**
 * What the record screen asks of its record button: the length limits, the recorded progress
 * with its parts, and resetting after a failed start or a finished recording.
 */
public interface IRecordButton {

    /** Longest recording in ms; the ring is full at this length. */
    void setMaxDuration(int maxDuration);

    /** Shortest useful recording in ms; marked on the ring. */
    void setMinDuration(int minDuration);

    /** Total recorded length in ms. */
    void setProgress(int progress);

    /** Closes the current part at the present progress (a pause during recording). */
    void clipComplete();

    /** Removes the last recorded part's mark. */
    void deleteLast();

    /** Removes every part and clears the progress. */
    void deleteAllPart();

    /** Goes back to the ready-to-record look. */
    void resetRecordButton();

    /** The recording reached its end; the button stops recording. */
    void stopRecordByComplete();

    /** Stops animations; the screen is closing. */
    void release();

    void setOnRecordButtonListener(OnRecordButtonListener listener);

    /** The presses the record button reports. */
    interface OnRecordButtonListener {
        /** The last part was removed: its index, and the time (ms) recording now goes back to. */
        void onDeleteParts(int partIndex, long seekTimeMs);

        /** Start or continue recording. */
        void onRecordStart();

        /** Pause recording. */
        void onRecordPause();

        /** Take a photo (photo mode). */
        void onTakePhoto();
    }
}
