package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV SDK's VOD player listener (com.tencent.rtmp.ITXVodPlayListener): receives
 * the TXLiveConstants events TXVodPlayer sends.
 */
public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);
}
