package avatar;

import com.lanvilio.module.common.view.AvatarView;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;

/** Shows a chat sender's avatar: their name's initials. */
public final class AvatarUtils {
    private AvatarUtils() {
    }

    public static void showAvatar(AvatarView view, String id, String name, MeetingEndpointType endpointType) {
        if (view != null) {
            view.setDefaultText(name == null || name.isEmpty() ? id : name);
        }
    }

    public static void showAvatarByName(AvatarView view, String icon, String id, String name) {
        showAvatar(view, id, name, MeetingEndpointType.INVALID);
    }

    public static void showMemberAvatar(AvatarView view, MeetingMember member) {
        showAvatar(view, "", member == null ? "" : member.getDisplayName(), MeetingEndpointType.INVALID);
    }
}
