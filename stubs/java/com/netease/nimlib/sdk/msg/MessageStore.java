// Stand-in for the NetEase IM server and the SDK's local message database: one in-process store
// per JVM that keeps every P2P message with its sender, receiver, time and read state, and serves
// MsgService, MsgServiceObserve and FriendService for whichever account is logged in. Two accounts
// that log in one after the other in the same process therefore talk to each other through it.
// Like the NetEase service's message copy, it tells the app server (the app's API root) of each
// message that reaches an offline account, and sends what the app server answers in an account's
// name (the receiver's offline reply).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-process IM store. Every read is computed for the account logged in at that moment.
 */
public final class MessageStore implements MsgService, MsgServiceObserve, FriendService {

    /** Error code of a message refused because the receiver has blocked the sender. */
    static final int CODE_BLOCKED = 7101;

    private static final MessageStore INSTANCE = new MessageStore();

    /** One stored message. */
    private static final class Record {
        final String uuid;
        final long seq;
        final String from;
        final String to;
        final long time;
        final MsgTypeEnum type;
        final String content;
        /** JSON of a custom attachment, parsed again on every read. */
        final String attachJson;
        /** Attachment object of a non-custom message (an image). */
        final MsgAttachment attachObject;
        /** Non-null for a message refused by the receiver: only the sender still sees it. */
        final String onlyVisibleTo;
        final MsgStatusEnum status;
        /** Whether the receiver has read it. */
        boolean read;

        Record(String uuid, long seq, String from, String to, long time, MsgTypeEnum type, String content,
               String attachJson, MsgAttachment attachObject, String onlyVisibleTo, MsgStatusEnum status) {
            this.uuid = uuid;
            this.seq = seq;
            this.from = from;
            this.to = to;
            this.time = time;
            this.type = type;
            this.content = content;
            this.attachJson = attachJson;
            this.attachObject = attachObject;
            this.onlyVisibleTo = onlyVisibleTo;
            this.status = status;
        }
    }

    private final List<Record> records = new ArrayList<>();
    /** Per (owner, contact): sequence number up to which the conversation was deleted from the recent list. */
    private final Map<String, Long> deletedUpTo = new HashMap<>();
    /** Per (owner, contact): the conversation's tag. */
    private final Map<String, Long> tags = new HashMap<>();
    /** Per owner: the accounts it has blocked. */
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private long lastSeq;
    private long lastTime;
    private MsgAttachmentParser parser;

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> deletedObservers = new CopyOnWriteArrayList<>();

    private MessageStore() {
    }

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    private static String key(String owner, String contact) {
        return owner + "\n" + contact;
    }

    // ---------------------------------------------------------------- MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        final MessageImpl sent = (MessageImpl) message;
        final String from = NIMClient.getCurrentAccount();
        if (from == null) {
            sent.status = MsgStatusEnum.fail;
            return ResultFuture.failed(ResultFuture.CODE_LOCAL_ERROR);
        }
        final String to = sent.sessionId;
        final boolean blocked;
        synchronized (this) {
            if (resend) {
                removeRecord(sent.uuid);
            }
            Set<String> receiverBlackList = blackLists.get(to);
            blocked = receiverBlackList != null && receiverBlackList.contains(from);
            // Times never go backwards, so the store order is also the time order.
            lastTime = Math.max(System.currentTimeMillis(), lastTime);
            sent.fromAccount = from;
            sent.direct = MsgDirectionEnum.Out;
            sent.time = lastTime;
            sent.status = blocked ? MsgStatusEnum.fail : MsgStatusEnum.success;
            String attachJson = null;
            MsgAttachment attachObject = null;
            if (sent.attachment != null) {
                if (sent.msgType == MsgTypeEnum.custom) {
                    attachJson = sent.attachment.toJson(true);
                } else {
                    attachObject = sent.attachment;
                }
            }
            Record record = new Record(sent.uuid, ++lastSeq, from, to, sent.time, sent.msgType, sent.content,
                    attachJson, attachObject, blocked ? from : null, sent.status);
            records.add(record);
        }
        notifyStored(sent, from, to);
        if (!blocked) {
            copyToAppServer(from, to);
        }
        return blocked ? ResultFuture.<Void>failed(CODE_BLOCKED) : ResultFuture.<Void>success(null);
    }

    private void removeRecord(String uuid) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).uuid.equals(uuid)) {
                records.remove(i);
                return;
            }
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        String owner = NIMClient.getCurrentAccount();
        List<RecentContact> result = new ArrayList<>();
        if (owner == null) {
            // Nobody logged in: an empty local database.
            return ResultFuture.success(result);
        }
        synchronized (this) {
            Map<String, Record> latest = new LinkedHashMap<>();
            for (Record record : records) {
                if (visible(record, owner)) {
                    String contact = partner(record, owner);
                    Long deleted = deletedUpTo.get(key(owner, contact));
                    if (deleted == null || record.seq > deleted) {
                        latest.put(contact, record);
                    }
                }
            }
            for (Map.Entry<String, Record> entry : latest.entrySet()) {
                result.add(recentContact(owner, entry.getKey(), entry.getValue()));
            }
        }
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        return ResultFuture.success(result);
    }

    @Override
    public void deleteRecentContact(final RecentContact recent) {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null || recent == null) {
            return;
        }
        synchronized (this) {
            deletedUpTo.put(key(owner, recent.getContactId()), lastSeq);
            markRead(owner, recent.getContactId());
        }
        for (final Observer<RecentContact> observer : deletedObservers) {
            ResultFuture.postToMain(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(recent);
                }
            });
        }
    }

    @Override
    public void updateRecent(RecentContact recent) {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null || recent == null) {
            return;
        }
        synchronized (this) {
            tags.put(key(owner, recent.getContactId()), recent.getTag());
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null) {
            return 0;
        }
        int count = 0;
        for (Record record : records) {
            if (isUnreadFor(record, owner)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null || account == null) {
            return;
        }
        RecentContact changed = null;
        synchronized (this) {
            if (markRead(owner, account)) {
                changed = recentContactOf(owner, account);
            }
        }
        if (changed != null) {
            notifyRecent(changed);
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        String owner = NIMClient.getCurrentAccount();
        if (owner == null || uuids == null) {
            return result;
        }
        for (Record record : records) {
            if (uuids.contains(record.uuid) && visible(record, owner)) {
                result.add(view(record, owner));
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        String owner = NIMClient.getCurrentAccount();
        List<IMMessage> result = new ArrayList<>();
        if (owner == null || anchor == null) {
            return ResultFuture.success(result);
        }
        String session = anchor.getSessionId();
        long anchorTime = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<Record> matched = new ArrayList<>();
        synchronized (this) {
            for (Record record : records) {
                if (!visible(record, owner) || !partner(record, owner).equals(session)
                        || record.uuid.equals(anchor.getUuid())) {
                    continue;
                }
                boolean onSide = direction == QueryDirectionEnum.QUERY_OLD
                        ? record.time <= anchorTime : record.time >= anchorTime;
                if (onSide) {
                    matched.add(record);
                }
            }
            // The records nearest the anchor: the newest ones for QUERY_OLD, the oldest for QUERY_NEW.
            if (matched.size() > limit) {
                matched = direction == QueryDirectionEnum.QUERY_OLD
                        ? new ArrayList<>(matched.subList(matched.size() - limit, matched.size()))
                        : new ArrayList<>(matched.subList(0, limit));
            }
            for (Record record : matched) {
                result.add(view(record, owner));
            }
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return ResultFuture.success(result);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * Forgets every message, conversation state, block list and observer, as a fresh IM server
     * and a fresh app would have; the attachment parser stays. Tests call it, since one store
     * serves every test run in the JVM while each test's backend (the source of the IM accounts)
     * starts anew.
     */
    public synchronized void reset() {
        records.clear();
        deletedUpTo.clear();
        tags.clear();
        blackLists.clear();
        receiveObservers.clear();
        recentObservers.clear();
        statusObservers.clear();
        deletedObservers.clear();
    }

    // ---------------------------------------------------------------- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(deletedObservers, observer, register);
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    // ---------------------------------------------------------------- FriendService

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null) {
            return ResultFuture.failed(ResultFuture.CODE_LOCAL_ERROR);
        }
        synchronized (this) {
            Set<String> blackList = blackLists.get(owner);
            if (blackList == null) {
                blackList = new HashSet<>();
                blackLists.put(owner, blackList);
            }
            blackList.add(account);
        }
        return ResultFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null) {
            return ResultFuture.failed(ResultFuture.CODE_LOCAL_ERROR);
        }
        synchronized (this) {
            Set<String> blackList = blackLists.get(owner);
            if (blackList != null) {
                blackList.remove(account);
            }
        }
        return ResultFuture.success(null);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        Set<String> blackList = blackLists.get(NIMClient.getCurrentAccount());
        return blackList != null && blackList.contains(account);
    }

    // ---------------------------------------------------------------- message copy

    /**
     * Tells the app server, off the main thread, that a message from one account reached another
     * that is offline (on one device: any account but the one logged in). The NetEase service
     * posts such copies to the address set in its console; here it is the app's own API root. The
     * answer's "messages" [{from, to, body, attach}] are sent in the from account's name, as the
     * app server's send-message calls to the IM server would send them.
     */
    private void copyToAppServer(final String from, final String to) {
        final String root = SyridexInterfaceUrl.getRoot();
        if (root.isEmpty() || to.equals(NIMClient.getCurrentAccount())) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(root + "nim/messageCopy").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(("fromAccount=" + URLEncoder.encode(from, "UTF-8")
                                + "&to=" + URLEncoder.encode(to, "UTF-8")).getBytes("UTF-8"));
                    }
                    String answer;
                    try (InputStream in = connection.getInputStream()) {
                        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
                        answer = scanner.hasNext() ? scanner.next() : "";
                    }
                    JSONArray messages = new JSONObject(answer).optJSONArray("messages");
                    for (int i = 0; messages != null && i < messages.length(); i++) {
                        JSONObject message = messages.getJSONObject(i);
                        storeSentBy(message.getString("from"), message.getString("to"),
                                message.optString("body"), message.optString("attach", null));
                    }
                } catch (IOException | JSONException e) {
                    // The app server is not reachable or answered nothing to send.
                }
            }
        }, "im-message-copy").start();
    }

    /**
     * Stores a message sent in the from account's name (a custom one when attachJson is given) and
     * tells the observers of the logged-in account, as for a message sent from a device.
     */
    private void storeSentBy(String from, String to, String content, String attachJson) {
        MessageImpl sent = new MessageImpl(UUID.randomUUID().toString());
        synchronized (this) {
            lastTime = Math.max(System.currentTimeMillis(), lastTime);
            sent.sessionId = to;
            sent.sessionType = SessionTypeEnum.P2P;
            sent.fromAccount = from;
            sent.direct = MsgDirectionEnum.Out;
            sent.msgType = attachJson == null ? MsgTypeEnum.text : MsgTypeEnum.custom;
            sent.content = content;
            sent.attachment = attachJson != null && parser != null ? parser.parse(attachJson) : null;
            sent.time = lastTime;
            sent.status = MsgStatusEnum.success;
            records.add(new Record(sent.uuid, ++lastSeq, from, to, sent.time, sent.msgType, content, attachJson,
                    null, null, sent.status));
        }
        notifyStored(sent, from, to);
    }

    // ---------------------------------------------------------------- store internals

    private static boolean visible(Record record, String owner) {
        if (record.onlyVisibleTo != null) {
            return record.onlyVisibleTo.equals(owner);
        }
        return record.from.equals(owner) || record.to.equals(owner);
    }

    /** The other party of the record's conversation, seen from the owner. */
    private static String partner(Record record, String owner) {
        return record.from.equals(owner) ? record.to : record.from;
    }

    private static boolean isUnreadFor(Record record, String owner) {
        return record.onlyVisibleTo == null && record.to.equals(owner) && !record.from.equals(owner) && !record.read;
    }

    /** Marks what the owner received from the contact as read; true when something changed. */
    private boolean markRead(String owner, String contact) {
        boolean changed = false;
        for (Record record : records) {
            if (isUnreadFor(record, owner) && record.from.equals(contact)) {
                record.read = true;
                changed = true;
            }
        }
        return changed;
    }

    private MessageImpl view(Record record, String owner) {
        MessageImpl message = new MessageImpl(record.uuid);
        boolean out = record.from.equals(owner);
        message.sessionId = partner(record, owner);
        message.sessionType = SessionTypeEnum.P2P;
        message.fromAccount = record.from;
        message.direct = out ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        message.msgType = record.type;
        message.content = record.content;
        message.attachment = record.type == MsgTypeEnum.custom
                ? (parser != null && record.attachJson != null ? parser.parse(record.attachJson) : null)
                : record.attachObject;
        message.status = out ? record.status : (record.read ? MsgStatusEnum.read : MsgStatusEnum.unread);
        message.time = record.time;
        message.remoteRead = record.read;
        return message;
    }

    private RecentContactImpl recentContact(String owner, String contact, Record latest) {
        RecentContactImpl recent = new RecentContactImpl();
        recent.contactId = contact;
        recent.content = latest.content;
        recent.time = latest.time;
        recent.recentMessageId = latest.uuid;
        recent.msgStatus = latest.from.equals(owner) ? latest.status
                : (latest.read ? MsgStatusEnum.read : MsgStatusEnum.unread);
        Long tag = tags.get(key(owner, contact));
        recent.tag = tag == null ? 0 : tag;
        int unread = 0;
        for (Record record : records) {
            if (isUnreadFor(record, owner) && record.from.equals(contact)) {
                unread++;
            }
        }
        recent.unreadCount = unread;
        return recent;
    }

    /** The owner's conversation with the contact, or null when it is not in the recent list. */
    private RecentContactImpl recentContactOf(String owner, String contact) {
        Record latest = null;
        for (Record record : records) {
            if (visible(record, owner) && partner(record, owner).equals(contact)) {
                latest = record;
            }
        }
        if (latest == null) {
            return null;
        }
        Long deleted = deletedUpTo.get(key(owner, contact));
        if (deleted != null && latest.seq <= deleted) {
            return null;
        }
        return recentContact(owner, contact, latest);
    }

    /**
     * Tells the observers of the logged-in account about a stored message: its new status (to the
     * sender), the message itself (to the receiver) and the changed conversation (to either).
     */
    private void notifyStored(final MessageImpl sent, String from, String to) {
        String owner = NIMClient.getCurrentAccount();
        if (owner == null || (!owner.equals(from) && !owner.equals(to))) {
            return;
        }
        final List<IMMessage> received = new ArrayList<>();
        RecentContact recent;
        synchronized (this) {
            Record record = null;
            for (Record candidate : records) {
                if (candidate.uuid.equals(sent.uuid)) {
                    record = candidate;
                }
            }
            if (record != null && owner.equals(to) && visible(record, owner)) {
                received.add(view(record, owner));
            }
            recent = recentContactOf(owner, owner.equals(from) ? to : from);
        }
        if (owner.equals(from)) {
            for (final Observer<IMMessage> observer : statusObservers) {
                ResultFuture.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        observer.onEvent(sent);
                    }
                });
            }
        }
        if (!received.isEmpty()) {
            for (final Observer<List<IMMessage>> observer : receiveObservers) {
                ResultFuture.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        observer.onEvent(received);
                    }
                });
            }
        }
        if (recent != null) {
            notifyRecent(recent);
        }
    }

    private void notifyRecent(RecentContact recent) {
        final List<RecentContact> changed = new ArrayList<>();
        changed.add(recent);
        for (final Observer<List<RecentContact>> observer : recentObservers) {
            ResultFuture.postToMain(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(changed);
                }
            });
        }
    }
}
