// Stand-in for the NetEase IM UI kit's ContactChangedObservable: the registry of ContactChangedObservers.
// The stand-in has no friend service pushing changes, so the registered observers are only kept.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of contact observers.
 */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ContactChangedObserver observer, boolean register) {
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
