// Stand-in for the NetEase IM UI kit's OnlineStateChangeObservable: the registry of online-state observers.
// Online state is off in the stand-in (NimUIKit.enableOnlineState() is false), so nothing is ever reported.
package com.netease.nim.uikit.api.model.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of online-state observers.
 */
public class OnlineStateChangeObservable {

    private final List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
