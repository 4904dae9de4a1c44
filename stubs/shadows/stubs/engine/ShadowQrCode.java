// Engine stand-in (not the engine): a Robolectric shadow of the binding class QrCode, whose
// natives ask the engine's server what page a scanned address leads to. It keeps the links a run
// or test adds (an address and the page it leads to); any other address leads to itself, as a
// plain web link does. It reads a code as an app's code (its business type and what it carries)
// only for the app codes added; any other is refused as the engine refuses an unknown code.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.qr_code.QrCode;
import com.lanvilio.aqua.qr_code.TransformInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(value = QrCode.class, isInAndroidSdk = false)
public class ShadowQrCode {
    /** The engine's answer to a code it does not know. */
    private static final int UNKNOWN_CODE = 902111;

    private static final Map<String, String> links = new HashMap<>();
    private static final Map<String, TransformInfo> appCodes = new HashMap<>();

    /** The server leads the address to the page. */
    public static void addLink(String address, String page) {
        links.put(address, page);
    }

    @Implementation
    protected static void transformUrl(String content, Callback<String> callback) {
        String page = links.get(content);
        callback.onSuccess(page != null ? page : content);
    }

    /** The server reads the code as the app's code that carries the content. */
    public static void addAppCode(String code, String bizType, String content) {
        appCodes.put(code, new TransformInfo(content, bizType));
    }

    @Implementation
    protected static void transformUrl2(String content, Callback<TransformInfo> callback) {
        TransformInfo info = appCodes.get(content);
        if (info != null) {
            callback.onSuccess(info);
        } else {
            callback.onFailure(UNKNOWN_CODE, "unknown code");
        }
    }

    @Resetter
    public static void reset() {
        links.clear();
        appCodes.clear();
    }
}
