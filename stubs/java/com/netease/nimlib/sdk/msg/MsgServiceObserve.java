// Stand-in for the NetEase IM SDK's MsgServiceObserve: observers of new messages, message status
// and recent-conversation changes of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Registers (register true) or removes (false) observers; events arrive on the main thread.
 */
public interface MsgServiceObserve {

    /** Messages received by the logged-in account. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Conversations of the logged-in account whose latest message or unread count changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /** A message of the logged-in account whose status changed. */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** A conversation removed by MsgService.deleteRecentContact. */
    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);
}
