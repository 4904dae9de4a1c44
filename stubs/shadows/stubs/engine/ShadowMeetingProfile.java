// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingProfile,
// whose natives keep the user's meeting settings in the native engine that is not part of this
// tree. It keeps whether the microphone and the camera start on, both on at first, and answers
// with the engine's success code.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(MeetingProfile.class)
public class ShadowMeetingProfile {
    private static final int SUCCESS = 900200;

    private static boolean micEnabledByDefault = true;
    private static boolean camEnabledByDefault = true;

    @Implementation
    protected static Response<Boolean> isMicEnabledByDefault() {
        return new Response<>(micEnabledByDefault, SUCCESS, "");
    }

    @Implementation
    protected static Response<Boolean> isCamEnabledByDefault() {
        return new Response<>(camEnabledByDefault, SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> setMicEnabledByDefault(boolean enabled) {
        micEnabledByDefault = enabled;
        return new Response<>(null, SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> setCamEnabledByDefault(boolean enabled) {
        camEnabledByDefault = enabled;
        return new Response<>(null, SUCCESS, "");
    }

    @Resetter
    public static void reset() {
        micEnabledByDefault = true;
        camEnabledByDefault = true;
    }
}
