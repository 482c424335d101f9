// Stand-in for the NetEase IM SDK's FriendService: the logged-in account's black list.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

/**
 * Black list of the logged-in account. A blocked account's messages to it are refused.
 */
public interface FriendService {

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    boolean isInBlackList(String account);
}
