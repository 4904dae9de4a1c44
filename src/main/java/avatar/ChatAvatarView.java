/*
 * Shows a sender's initials from their display name with an empty id, so a null sender or a sender
 * with no name gets empty text.
 */
package avatar;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvilio.module.common.view.AvatarView;

import chat.SenderInfo;

/** A chat row's avatar: the sender's initials. */
public class ChatAvatarView extends AvatarView {
    public ChatAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUri(SenderInfo senderInfo) {
        AvatarUtils.showAvatarByName(this, null, "", senderInfo == null ? "" : senderInfo.getDisplayName());
    }
}
