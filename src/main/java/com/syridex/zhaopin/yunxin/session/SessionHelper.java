package com.syridex.zhaopin.yunxin.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.models.ChattedListModel;
import com.syridex.zhaopin.models.SsbChatInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.action.PhoneAction;
import com.syridex.zhaopin.yunxin.session.extension.CustomAttachParser;
import com.syridex.zhaopin.yunxin.session.extension.HeaderAttachment;
import com.syridex.zhaopin.yunxin.session.extension.OfflineReplyAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PhoneAgreeAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PhoneAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PhoneRefuseAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PostJobAttachment;
import com.syridex.zhaopin.yunxin.session.extension.QuickAnswerAttachment;
import com.syridex.zhaopin.yunxin.session.extension.SayHelloAttachment;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderHeader;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderOfflineReply;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderPhone;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderPhoneAgree;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderPhoneRefuse;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderPicture;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderPostJob;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderQuickAnswer;
import com.syridex.zhaopin.yunxin.session.viewholder.MsgViewHolderSayHello;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChatSetActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens one-to-one chats and sets up the IM kit's chat screen for the app: the parser of the app's
 * custom messages, the view holders of its nine message types, the chat-settings button, the
 * phone-exchange action and the partners' names.
 */
public class SessionHelper {

    /** Digest of the job/resume card in the messages list. */
    private static final String HEADER_DIGEST = "[沟通职位]";

    /** Extras for SyridexChatSetActivity per chat partner, kept from chats started about a job. */
    private static final Map<String, Bundle> chatSetExtras = new HashMap<>();
    /**
     * Display names of chat partners, as passed when their chats were started, else from the
     * backend's chat records.
     */
    private static final Map<String, String> partnerNames = new HashMap<>();
    /** User id and account of each look-up in the backend's chat records, so each is made once. */
    private static final Set<String> namesAsked = new HashSet<>();

    private static boolean initialized;

    /**
     * Registers the app's custom messages and chat customisation with the IM kit. Call it from
     * Application.onCreate so custom messages read anywhere are parsed; starting a chat calls it
     * too, and later calls do nothing.
     */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        NimUIKit.setCommonP2PSessionCustomization(createP2PCustomization());
        NimUIKit.setUserInfoProvider(partnerNameProvider);
    }

    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(HeaderAttachment.class, MsgViewHolderHeader.class);
        NimUIKit.registerMsgItemViewHolder(PostJobAttachment.class, MsgViewHolderPostJob.class);
        NimUIKit.registerMsgItemViewHolder(PhoneAttachment.class, MsgViewHolderPhone.class);
        NimUIKit.registerMsgItemViewHolder(PhoneAgreeAttachment.class, MsgViewHolderPhoneAgree.class);
        NimUIKit.registerMsgItemViewHolder(PhoneRefuseAttachment.class, MsgViewHolderPhoneRefuse.class);
        NimUIKit.registerMsgItemViewHolder(QuickAnswerAttachment.class, MsgViewHolderQuickAnswer.class);
        NimUIKit.registerMsgItemViewHolder(SayHelloAttachment.class, MsgViewHolderSayHello.class);
        NimUIKit.registerMsgItemViewHolder(OfflineReplyAttachment.class, MsgViewHolderOfflineReply.class);
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, MsgViewHolderPicture.class);
    }

    /**
     * The chat screen's title-bar button opening the chat settings of the partner, and its action
     * sending a phone-exchange request.
     */
    private static SessionCustomization createP2PCustomization() {
        SessionCustomization customization = new SessionCustomization();
        SessionCustomization.OptionsButton settingsButton = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Intent intent = new Intent(context, SyridexChatSetActivity.class);
                Bundle extras = chatSetExtras.get(sessionId);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                intent.putExtra("account", sessionId);
                // The chat's own job and resume (e.g. a chat opened from the messages list, or
                // switched to another job) come before those it was started with.
                P2PChatEvents.openChatSettings(context, intent);
            }
        };
        settingsButton.iconId = R.drawable.nim_ic_chat_settings;
        customization.buttons = new ArrayList<>();
        customization.buttons.add(settingsButton);
        customization.actions = new ArrayList<>();
        customization.actions.add(new PhoneAction());
        return customization;
    }

    /**
     * Names the kit shows for chat partners (chat title, messages list): those passed when the chat
     * was started on this device, else those of the backend's chat records. A partner is shown by
     * account until the name is known.
     */
    private static final IUserInfoProvider partnerNameProvider = new IUserInfoProvider() {
        @Override
        public UserInfo getUserInfo(final String account) {
            final String name;
            synchronized (SessionHelper.class) {
                name = partnerNames.get(account);
            }
            if (name == null) {
                askChatNames(account);
                return null;
            }
            return new UserInfo() {
                @Override
                public String getAccount() {
                    return account;
                }

                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getAvatar() {
                    return null;
                }
            };
        }
    };

    /**
     * Looks the account up in the logged-in user's chat records on the backend (getChatList: each
     * partner's IM account and name); the kit's profile observers (the messages list, the chat
     * title) are told the names found.
     */
    private static void askChatNames(String account) {
        Context context = NimUIKit.getContext();
        if (context == null || TextUtils.isEmpty(SyridexUtil.getEid(context))) {
            return;
        }
        final String asked = SyridexUtil.getEid(context) + "/" + account;
        synchronized (SessionHelper.class) {
            if (!namesAsked.add(asked)) {
                return;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", SyridexUtil.getEid(context));
        params.put("userType", SyridexUtil.checkIsCompany(context) ? "2" : "1");
        RetrofitHelper.getServer().getChatList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChattedListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChattedListModel model) {
                        if (model == null || model.getNo() != 1 || model.getDetails() == null) {
                            return;
                        }
                        List<String> named = new ArrayList<>();
                        synchronized (SessionHelper.class) {
                            for (ChattedListModel.DetailsBean chat : model.getDetails()) {
                                String partner = chat.getEaseMobName();
                                if (!TextUtils.isEmpty(partner) && !TextUtils.isEmpty(chat.getName())
                                        && !partnerNames.containsKey(partner)) {
                                    partnerNames.put(partner, chat.getName());
                                    named.add(partner);
                                }
                            }
                        }
                        if (!named.isEmpty()) {
                            NimUIKit.getUserInfoObservable().notifyUserInfoChanged(named);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        synchronized (SessionHelper.class) {
                            namesAsked.remove(asked);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the chat with the account as it stands (no job card is created).
     */
    public static void startP2PSession(Context context, String account) {
        init();
        P2PChatEvents.watch(context);
        NimUIKit.startP2PSession(context, account, null);
    }

    /**
     * Opens a chat about a full-time job; see the overload with jobType.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor, int createType,
                                       int uid, int enterpriseId, int jobId, String name) {
        startP2PSession(context, account, anchor, createType, uid, enterpriseId, jobId, name, 0);
    }

    /**
     * Opens a chat about a job.
     *
     * @param account      IM account of the other party
     * @param anchor       message to scroll to, or null for the newest
     * @param createType   1: create the chat on the backend (createChatByJob) first; a new
     *                     conversation then starts with the job/resume card
     * @param uid          user id of the job seeker
     * @param enterpriseId user id of the recruiter
     * @param jobId        the job the chat is about
     * @param name         name the chat is shown under (the other party, or the job)
     * @param jobType      0 full-time, 1 part-time
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor, int createType,
                                       int uid, int enterpriseId, int jobId, String name, int jobType) {
        init();
        P2PChatEvents.watch(context);
        // The chat settings screen favourites the job (job seeker) or the resume (recruiter).
        Bundle extras = new Bundle();
        if (SyridexUtil.checkIsCompany(context)) {
            extras.putString("uidResume", String.valueOf(uid));
        } else {
            extras.putString("jobid", String.valueOf(jobId));
        }
        extras.putInt("jobType", jobType);
        synchronized (SessionHelper.class) {
            chatSetExtras.put(account, extras);
            if (!TextUtils.isEmpty(name)) {
                partnerNames.put(account, name);
            }
        }
        if (createType == 1 && jobId > 0) {
            createChatByJob(context, account, anchor, uid, enterpriseId, jobId, jobType);
        } else {
            NimUIKit.startP2PSession(context, account, anchor);
        }
    }

    /**
     * Creates the chat on the backend, heads a new conversation with the card of the answer, then
     * opens the chat. When the backend cannot be reached, the chat opens without a card.
     */
    private static void createChatByJob(final Context context, final String account, final IMMessage anchor,
                                        int uid, int enterpriseId, int jobId, int jobType) {
        Map<String, String> params = new HashMap<>();
        params.put("eUserId", String.valueOf(enterpriseId));
        params.put("uUserId", String.valueOf(uid));
        params.put("jobId", String.valueOf(jobId));
        // The backend numbers job types from 1: 1 full-time, 2 part-time.
        params.put("jobType", String.valueOf(jobType + 1));
        params.put("easeMobName", account);
        params.put("type", SyridexUtil.checkIsCompany(context) ? "2" : "1");
        // As in ChatJobActivity: "0" and "4.9E-324" mean no known position.
        String lat = SyridexPreferenceManager.getInstance().getMyLat();
        String lng = SyridexPreferenceManager.getInstance().getMyLng();
        if (!TextUtils.isEmpty(lat) && !TextUtils.equals("0", lat) && !TextUtils.equals("4.9E-324", lat)) {
            params.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng) && !TextUtils.equals("0", lng) && !TextUtils.equals("4.9E-324", lng)) {
            params.put("lng", lng);
        }
        RetrofitHelper.getServer().createChatByJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SsbChatInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SsbChatInfoModel model) {
                        sendHeaderIfNew(context, account, new Gson().toJson(model));
                    }

                    @Override
                    public void onError(Throwable e) {
                        NimUIKit.startP2PSession(context, account, anchor);
                    }

                    @Override
                    public void onComplete() {
                        NimUIKit.startP2PSession(context, account, anchor);
                    }
                });
    }

    /**
     * Sends the job/resume card when the conversation with the account has no message yet, then
     * the user's greeting. Both sides see the same card: the job for the job seeker, the resume for
     * the recruiter.
     */
    private static void sendHeaderIfNew(final Context context, final String account, final String response) {
        IMMessage newest = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(newest, QueryDirectionEnum.QUERY_OLD, 1, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        if (code != 200 || messages == null || !messages.isEmpty()) {
                            return;
                        }
                        HeaderAttachment header = new HeaderAttachment(NimUIKit.getAccount(), account, response);
                        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P,
                                HEADER_DIGEST, header);
                        NIMClient.getService(MsgService.class).sendMessage(message, false);
                        sendGreeting(context, account);
                    }
                });
    }

    /**
     * Sends the greeting chosen in the say-hello settings of the user's role
     * (SyridexSayHelloSettingActivity) when that setting is on.
     */
    private static void sendGreeting(Context context, String account) {
        boolean company = SyridexUtil.checkIsCompany(context);
        UserData user = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        if (user == null || !TextUtils.equals("1", company ? user.spare9 : user.spare8)) {
            return;
        }
        String word = company ? SyridexPreferenceManager.getInstance().getComCustomSayHello()
                : SyridexPreferenceManager.getInstance().getUserCustomSayHello();
        if (TextUtils.isEmpty(word)) {
            return;
        }
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, word,
                new SayHelloAttachment(word));
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
