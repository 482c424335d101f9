// Stand-in for the NetEase IM UI kit's TeamMemberAitHelper: finds "@me" mentions in group chats.
// The stand-in carries only one-to-one chats, which have no mentions.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Set;

/**
 * "@me" mentions of group messages.
 */
public class TeamMemberAitHelper {

    /** Whether the message mentions the logged-in account; only group messages can, and there are none. */
    public static boolean isAitMessage(IMMessage message) {
        return false;
    }

    /** Marks a group conversation as holding mentions; no-op without group chats. */
    public static void setRecentContactAited(RecentContact recentContact, Set<IMMessage> aitMessages) {
        // One-to-one conversations carry no mention marks.
    }
}
