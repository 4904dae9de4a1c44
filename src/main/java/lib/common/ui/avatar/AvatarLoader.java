package lib.common.ui.avatar;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.yltalk.R;

/** Draws a meeting member's avatar: the member's name on the colour of the member's gender. */
public final class AvatarLoader {

    private AvatarLoader() {
    }

    public static void showAvatar(CircleImageView view, boolean female, String displayName, MeetingEndpointType endpointType) {
        view.setDefaultColorBackground(female ? R.color.female_color : R.color.male_color);
        view.setDefaultTextColor(R.color.white);
        view.setDefaultText(displayName);
    }
}
