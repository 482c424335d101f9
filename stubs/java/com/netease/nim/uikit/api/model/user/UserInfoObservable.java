// Stand-in for the NetEase IM UI kit's UserInfoObservable: the registry of profile observers.
// The stand-in has no profile service pushing changes; the app's own profile source tells the
// observers through notifyUserInfoChanged.
package com.netease.nim.uikit.api.model.user;

import android.os.Handler;
import android.os.Looper;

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

    /**
     * Tells the observers, on the main thread, that the names or avatars of the accounts changed.
     */
    public void notifyUserInfoChanged(final List<String> accounts) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (UserInfoObserver observer : observers) {
                    observer.onUserInfoChanged(accounts);
                }
            }
        });
    }
}
