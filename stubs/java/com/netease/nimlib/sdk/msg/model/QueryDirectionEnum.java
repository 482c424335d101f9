// Stand-in for the NetEase IM SDK's QueryDirectionEnum: which side of the anchor a history query reads.
package com.netease.nimlib.sdk.msg.model;

/**
 * Which side of the anchor message a history query reads.
 */
public enum QueryDirectionEnum {
    /** Messages older than the anchor. */
    QUERY_OLD,
    /** Messages newer than the anchor. */
    QUERY_NEW
}
