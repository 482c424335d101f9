package com.tencent.rtmp;

/**
 * Stand-in for the LiteAV SDK's event codes (com.tencent.rtmp.TXLiveConstants): only the codes the
 * stand-in player sends.
 */
public class TXLiveConstants {

    /** Playback has started (sent by TXVodPlayer.startPlay and resume). */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    /** Playback has stopped (sent by TXVodPlayer.stopPlay when something was playing). */
    public static final int PLAY_EVT_PLAY_END = 2006;

    private TXLiveConstants() {
    }
}
