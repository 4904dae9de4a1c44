/*
 * Draws initials on an AvatarView; both public entry points funnel into showAvatar, which picks
 * the text and sets one fixed background colour.
 */
package avatar;

import com.lanvilio.module.common.view.AvatarView;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;

import ml.TextHelper;
import res.ColorRes;
import ri.AvatarTextHelper;

/** Shows a chat sender's avatar as a contact's is shown: their name's initials on the colour of a contact of unknown gender. */
public final class AvatarUtils {
    private AvatarUtils() {
    }

    public static void showAvatar(AvatarView view, String id, String name, MeetingEndpointType endpointType) {
        if (view != null) {
            // The id stands in when the name is null or empty; showMemberAvatar passes an empty
            // id, so a member with no name yields empty text.
            String shown = name == null || name.isEmpty() ? id : name;
            view.setDefaultColorBackground(ColorRes.MALE_COLOR);
            // Initials are built from the text and its pinyin, up to the view's own
            // defaultTextCount.
            view.setDefaultText(AvatarTextHelper.buildDefaultText(shown, TextHelper.getPinyin(shown), view.defaultTextCount));
        }
    }

    public static void showAvatarByName(AvatarView view, String icon, String id, String name) {
        showAvatar(view, id, name, MeetingEndpointType.INVALID);
    }

    public static void showMemberAvatar(AvatarView view, MeetingMember member) {
        showAvatar(view, "", member == null ? "" : member.getDisplayName(), MeetingEndpointType.INVALID);
    }
}
