package feature;

import com.lanvilio.core.AppConfig;
import com.lanvilio.service.contact.ContactServiceOf10WManager;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

/**
 * Which features the contact screens offer, as the app's configuration has them: chat comes with
 * the IM login, favorites with the directory's IM mode, calls with the phone, meetings with meetings.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isImEnabled() {
        return AccountServiceImpl.getInstance().isEnableIm();
    }

    public static boolean isFavoriteEnabled() {
        return ContactServiceOf10WManager.getInstance().isImMode();
    }

    public static boolean isCallEnabled() {
        return AppConfig.getInstance().isPhoneEnabled();
    }

    public static boolean isMeetingEnabled() {
        return AppConfig.getInstance().isMeetingEnabled();
    }

    /** Saving a contact to the phone's address book needs nothing from the server. */
    public static boolean isSaveContactEnabled() {
        return true;
    }
}
