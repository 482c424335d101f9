// Stand-in for the NetEase IM UI kit's SessionCustomization: what the app adds to the chat screen.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

/**
 * Customisation of the chat screen: the option buttons shown in its title bar and the actions of
 * its input panel.
 */
public class SessionCustomization {

    /** Buttons of the title bar, left to right. */
    public ArrayList<OptionsButton> buttons;

    /** Actions of the input panel, left to right. */
    public ArrayList<BaseAction> actions;

    /**
     * A title-bar button of the chat screen.
     */
    public abstract static class OptionsButton {

        /** Drawable shown on the button. */
        public int iconId;

        /**
         * @param sessionId the other party of the open chat
         */
        public abstract void onClick(Context context, View view, String sessionId);
    }
}
