// Stand-in for the NetEase IM UI kit's SessionCustomization: what the app adds to the chat screen.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Customisation of the chat screen: the option buttons shown in its title bar.
 */
public class SessionCustomization {

    /** Buttons of the title bar, left to right. */
    public ArrayList<OptionsButton> buttons;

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
