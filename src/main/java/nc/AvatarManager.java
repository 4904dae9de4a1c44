/*
 * A single shared instance, created when the class loads, fills circle image views with avatars.
 * Each load first tries a picture file present on the device through showLocalPicture. Contacts
 * then fall back to initials on a colour chosen by gender, or else to the default icon; sessions
 * fall back only to the default icon. When no source applies and the icon resource is 0, the view
 * is left as it was.
 */
package nc;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanvilio.base.view.CircleImageView;

import java.io.File;

import avatar.AvatarBean;
import mk.KeyboardListener;
import res.ColorRes;
import ri.AvatarTextHelper;
import s5.ImageLoader;
import ti.ContactBase;

/**
 * Puts avatars into image views: a picture the contact or session has on this device, else the
 * default icon asked for, else (for a contact) the initials of the name on a colour by gender.
 */
public final class AvatarManager {
    private static final AvatarManager INSTANCE = new AvatarManager();
    /** The logged-in user's own picture, once one is loaded on this device. */
    private Bitmap selfBitmap;

    private AvatarManager() {
    }

    public static AvatarManager getInstance() {
        return INSTANCE;
    }

    public Bitmap getSelfBitmap() {
        return selfBitmap;
    }

    public void displayContactAvatar(CircleImageView view, ContactBase contact, boolean pendingUpdate, int defaultIconRes) {
        // The contact must not be null; a missing avatar bean is treated like a missing path.
        if (showLocalPicture(view, contact.getAvatarBean() == null ? null : contact.getAvatarBean().getAvatarPath())) {
            return;
        }
        if (!TextUtils.isEmpty(contact.getName())) {
            // Gender 0 picks the female colour; any other value picks the male one.
            view.setDefaultColorBackground(contact.getGender() == 0 ? ColorRes.FEMALE_COLOR : ColorRes.MALE_COLOR);
            view.setDefaultText(AvatarTextHelper.buildDefaultText(contact.getName(), contact.getPinyin(), view.getDefaultTextCount()));
        } else if (defaultIconRes != 0) {
            view.setImageResource(defaultIconRes);
        }
    }

    public void loadContactAvatar(CircleImageView view, ContactBase contact, boolean pendingUpdate, int defaultIconRes) {
        displayContactAvatar(view, contact, pendingUpdate, defaultIconRes);
    }

    public void loadSessionAvatar(long sessionId, String icon, CircleImageView view, KeyboardListener listener, AvatarBean avatarBean, int defaultIconRes) {
        // A non-null bean's path wins over the icon string, even when that path is empty.
        if (!showLocalPicture(view, avatarBean == null ? icon : avatarBean.getAvatarPath()) && defaultIconRes != 0) {
            view.setImageResource(defaultIconRes);
        }
    }

    public void loadSessionIcon(long sessionId, String icon, KeyboardListener listener, CircleImageView view, AvatarBean avatarBean) {
        // Passing 0 means there is no fallback icon.
        loadSessionAvatar(sessionId, icon, view, listener, avatarBean, 0);
    }

    private static boolean showLocalPicture(CircleImageView view, String path) {
        // Only an existing regular file counts; a null view also falls through to the caller's
        // fallbacks.
        if (view == null || TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return false;
        }
        ImageLoader.load(view, path, 0, 0, true, false, null, false, false);
        return true;
    }
}
