// Stand-in for the NetEase IM UI kit's UserInfoObservable: the registry of profile observers.
// The stand-in has no profile service pushing changes, so the registered observers are only kept.
package com.netease.nim.uikit.api.model.user;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of profile observers.
 */
public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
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
