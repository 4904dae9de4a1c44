package lib.common.ui.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylservice.contact.data.UserData;

import lib.common.module.support.helper.AvatarCache;
import ml.TextHelper;
import ri.AvatarTextHelper;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.yltalk.R;

/**
 * Draws avatars: a meeting member's is the member's initials on the colour of the member's gender; a
 * chat user's is the picture at the user's head path, else the given default picture.
 */
public final class AvatarLoader {

    private AvatarLoader() {
    }

    public static void showAvatar(CircleImageView view, boolean female, String displayName, MeetingEndpointType endpointType) {
        view.setDefaultColorBackground(female ? R.color.female_color : R.color.male_color);
        view.setDefaultTextColor(R.color.white);
        view.setDefaultText(AvatarTextHelper.buildDefaultText(displayName, TextHelper.getPinyin(displayName), view.getDefaultTextCount()));
    }

    /** A chat user's avatar; with reload the picture is decoded again rather than taken from the cache. */
    public static void loadDefault(CircleImageView view, UserData user, int defaultRes, boolean reload) {
        Bitmap avatar = reload ? null : AvatarCache.getInstance().get(user.getId());
        if (avatar == null && !TextUtils.isEmpty(user.getHeadPath())) {
            avatar = BitmapFactory.decodeFile(user.getHeadPath());
            AvatarCache.getInstance().put(user.getId(), avatar);
        }
        if (avatar != null) {
            view.setImageBitmap(avatar);
        } else {
            view.setImageResource(defaultRes);
        }
    }
}
