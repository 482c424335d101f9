// Stand-in for the NetEase IM UI kit's BaseAction: an action the app adds to the chat screen's
// input panel (an icon and a title); a tap runs onClick, which usually sends a message.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * An action of the chat screen's input panel. The chat screen hands it the screen and the other
 * party before it shows the action.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Activity activity;
    private transient String account;

    /**
     * @param iconResId drawable shown on the action
     * @param titleId   string shown under it
     */
    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    /** Ties the action to the chat screen showing it and the chat's other party. */
    public void setContainer(Activity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The other party of the chat. */
    public String getAccount() {
        return account;
    }

    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    /** Sends the message into the chat; the chat screen shows it once it is stored. */
    protected void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public abstract void onClick();
}
