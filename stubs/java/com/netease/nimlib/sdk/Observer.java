// Stand-in for the NetEase IM SDK's Observer: the callback the SDK's observe* methods call with each event.
package com.netease.nimlib.sdk;

/**
 * Receives one kind of event from the IM stand-in, always on the main thread.
 */
public interface Observer<T> {

    void onEvent(T event);
}
