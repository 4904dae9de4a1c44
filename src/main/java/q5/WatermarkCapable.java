package q5;

import com.lanvilio.base.view.Watermark;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

/**
 * The session watermark text: set to the signed-in user's name after login, emptied on logout.
 */
public final class WatermarkCapable {

    private WatermarkCapable() {
    }

    public static void initWatermark() {
        String name = AccountServiceImpl.getInstance().getCurUserName();
        Watermark.getInstance().setText(name == null ? "" : name);
    }

    public static void clear() {
        Watermark.getInstance().setText("");
    }

    public static void clearWatermark() {
        clear();
    }

    public static void reset() {
        clear();
    }
}
