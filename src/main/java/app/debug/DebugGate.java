/*
 * Decides whether debug features are on. They are always on when VersionHelper reports a hook or
 * develop build; otherwise the answer is the boolean NetUtil returns for its debug-enabled key.
 */
package app.debug;

import android.content.Context;

import app.core.common.util.NetUtil;

import com.lanvilio.ylservice.ytms.VersionHelper;

public class DebugGate {

    public static boolean isDebugEnabled(Context context) {
        if (VersionHelper.isHook() || VersionHelper.isDevelop()) {
            return true;
        }

        return NetUtil.getBoolean(NetUtil.Keys.Debug.ENABLED);
    }
}
