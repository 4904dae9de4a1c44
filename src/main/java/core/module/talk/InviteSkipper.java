package core.module.talk;

import android.app.Activity;

import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.ISettingsService;

import java.util.ArrayList;

import lib.common.module.router.Router;

/**
 * Starts a meeting now without the invite step, when the setting to skip it is on: the default
 * camera and microphone state of the settings, and nobody invited.
 */
public final class InviteSkipper {

    private InviteSkipper() {
    }

    public static void skip(Activity activity) {
        ITalkRouter talkRouter = (ITalkRouter) Router.get("/yltalk/router");
        if (talkRouter == null) {
            return;
        }
        ISettingsService settings = ServiceManager.getSettingsService();
        talkRouter.createMeeting(activity, settings.isDefaultOpenCamera(), settings.isDefaultOpenMic(), new ArrayList<>());
    }
}
