package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LiteAV UGC SDK's record parts manager (reached through
 * TXUGCRecord.getPartsManager()): the parts closed so far, in order, each a file the stand-in
 * recorder wrote and its length in ms.
 */
public class TXUGCPartsManager {

    private final List<String> mPaths = new ArrayList<>();
    private final List<Integer> mDurations = new ArrayList<>();

    /** Called by TXUGCRecord when a part is closed. */
    void addPart(String path, int durationMs) {
        mPaths.add(path);
        mDurations.add(durationMs);
    }

    /** The part files, oldest first (a copy). */
    public List<String> getPartsPathList() {
        return new ArrayList<>(mPaths);
    }

    /** Total length of all parts in ms. */
    public int getDuration() {
        int total = 0;
        for (int duration : mDurations) {
            total += duration;
        }
        return total;
    }

    /** Removes the newest part and deletes its file. */
    public void deleteLastPart() {
        if (mPaths.isEmpty()) {
            return;
        }
        int last = mPaths.size() - 1;
        new File(mPaths.remove(last)).delete();
        mDurations.remove(last);
    }

    /** Removes every part and deletes their files. */
    public void deleteAllParts() {
        for (String path : mPaths) {
            new File(path).delete();
        }
        mPaths.clear();
        mDurations.clear();
    }
}
