// Stand-in for the NetEase IM UI kit's RecentContactsCallback: what the host of the recent-chats
// list is told about it.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Implemented by the screen hosting the recent-chats list.
 */
public interface RecentContactsCallback {

    /** The list has been loaded for the first time. */
    void onRecentContactsLoaded();

    /** The total of unread chat messages changed. */
    void onUnreadCountChange(int unreadCount);

    /** A conversation was tapped (the host usually opens the chat). */
    void onItemClick(RecentContact recent);
}
