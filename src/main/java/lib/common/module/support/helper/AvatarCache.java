package lib.common.module.support.helper;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The chat users' avatars once decoded, by user id, so a list does not decode them again. */
public final class AvatarCache {
    private static final AvatarCache INSTANCE = new AvatarCache();

    private final Map<String, Bitmap> avatars = new ConcurrentHashMap<>();

    private AvatarCache() {
    }

    public static AvatarCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String userId) {
        return userId == null ? null : avatars.get(userId);
    }

    public void put(String userId, Bitmap avatar) {
        if (userId != null && avatar != null) {
            avatars.put(userId, avatar);
        }
    }

    /** Drops a user's avatar: it changed, and the next load decodes the new one. */
    public void remove(String userId) {
        if (userId != null) {
            avatars.remove(userId);
        }
    }
}
