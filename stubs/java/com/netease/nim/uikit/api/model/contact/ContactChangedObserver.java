// Stand-in for the NetEase IM UI kit's ContactChangedObserver: told when friends or the black list change.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

/**
 * Observer of friend and black-list changes, registered through NimUIKit.getContactChangedObservable().
 */
public interface ContactChangedObserver {

    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> accounts);

    void onRemoveUserFromBlackList(List<String> accounts);
}
