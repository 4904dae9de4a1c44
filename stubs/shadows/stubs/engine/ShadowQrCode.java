// Engine stand-in (not the engine): a Robolectric shadow of the binding class QrCode, whose
// natives ask the engine's server what page a scanned address leads to. It keeps the links a run
// or test adds (an address and the page it leads to); any other address leads to itself, as a
// plain web link does. Only the call the code scanner reaches is here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.qr_code.QrCode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(value = QrCode.class, isInAndroidSdk = false)
public class ShadowQrCode {
    private static final Map<String, String> links = new HashMap<>();

    /** The server leads the address to the page. */
    public static void addLink(String address, String page) {
        links.put(address, page);
    }

    @Implementation
    protected static void transformUrl(String content, Callback<String> callback) {
        String page = links.get(content);
        callback.onSuccess(page != null ? page : content);
    }

    @Resetter
    public static void reset() {
        links.clear();
    }
}
