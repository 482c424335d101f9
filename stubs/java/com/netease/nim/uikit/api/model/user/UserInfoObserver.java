// Stand-in for the NetEase IM UI kit's UserInfoObserver: told when user profiles change.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

/**
 * Observer of profile changes.
 */
public interface UserInfoObserver {

    void onUserInfoChanged(List<String> accounts);
}
