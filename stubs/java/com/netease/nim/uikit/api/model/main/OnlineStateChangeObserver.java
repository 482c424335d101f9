// Stand-in for the NetEase IM UI kit's OnlineStateChangeObserver: told when contacts go on- or offline.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

/**
 * Observer of the online state of contacts.
 */
public interface OnlineStateChangeObserver {

    void onlineStateChange(Set<String> accounts);
}
