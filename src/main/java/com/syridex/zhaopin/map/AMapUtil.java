package com.syridex.zhaopin.map;

/**
 * Map helpers.
 */
public class AMapUtil {

    private AMapUtil() {
    }

    /** A travel time in seconds for a label, e.g. 4500 gives "1小时15分钟" and 300 gives "5分钟". */
    public static String getFriendlyTime(int seconds) {
        if (seconds >= 3600) {
            int hours = seconds / 3600;
            int minutes = (seconds % 3600) / 60;
            return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
        }
        if (seconds >= 60) {
            return seconds / 60 + "分钟";
        }
        return Math.max(seconds, 0) + "秒";
    }
}
