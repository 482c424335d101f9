// Stand-in for the NetEase IM UI kit's NimUIKit: the kit's entry point (init, login, opening a
// one-to-one chat, registering the app's message view holders and chat-screen customisation).
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Static entry point of the kit; the work is done in NimUIKitImpl.
 */
public final class NimUIKit {

    private NimUIKit() {
    }

    /** Keeps the application context; call once from Application.onCreate. */
    public static void init(Context context) {
        NimUIKitImpl.init(context);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    /** Logs the IM account in; the callback is answered on the main thread. */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        return NimUIKitImpl.login(loginInfo, callback);
    }

    public static void logout() {
        NimUIKitImpl.logout();
    }

    /** The account logged in through the kit, or null. */
    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    /**
     * Opens the one-to-one chat with the account.
     *
     * @param anchor message to scroll to, or null for the newest
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        NimUIKitImpl.startP2PSession(context, account, anchor);
    }

    /**
     * The chat screen shows messages whose attachment is of this class (or a subclass) with this
     * view holder. The holder needs a public constructor taking the message adapter.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends RecyclerViewHolder> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    /** Customisation used by every one-to-one chat screen. */
    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    /** Where the kit looks up names and avatars (chat title, recent list). */
    public static void setUserInfoProvider(IUserInfoProvider provider) {
        NimUIKitImpl.setUserInfoProvider(provider);
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static UserInfoObservable getUserInfoObservable() {
        return NimUIKitImpl.getUserInfoObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }

    public static boolean enableOnlineState() {
        return NimUIKitImpl.enableOnlineState();
    }
}
