/*
 * Stand-in for anet.channel.util.Utils from the Umeng push SDK (Alibaba's network channel): the app
 * reads its static application context. It is set when Umeng is initialised (UMConfigure.init)
 * or the push agent is first obtained (PushAgent.getInstance).
 */
package anet.channel.util;

import android.content.Context;

/**
 * Holder of the application context used by the push SDK.
 */
public class Utils {

    /** The application context, or null before Umeng was initialised. */
    public static Context context;

    /** Keeps the application context of the given context. */
    public static void setContext(Context any) {
        if (any != null && context == null) {
            Context app = any.getApplicationContext();
            context = app != null ? app : any;
        }
    }
}
