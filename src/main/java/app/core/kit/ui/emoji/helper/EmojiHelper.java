package app.core.kit.ui.emoji.helper;

import com.lanvilio.yltalk.R;

import java.util.Arrays;

/**
 * The meeting's emojis: each picture and the name it is sent under as a chat message ([clap],
 * [ok], ...), and the emoji panel's pages of them.
 */
public final class EmojiHelper {
    private static final int[] EMOJIS = {R.mipmap.clap, R.mipmap.ok, R.mipmap.like, R.mipmap.shake,
            R.mipmap.grip_fist, R.mipmap.peace, R.mipmap.rose, R.mipmap.celebrate};
    private static final String[] NAMES = {"[clap]", "[ok]", "[like]", "[shake]", "[grip_fist]", "[peace]", "[rose]", "[celebrate]"};

    private EmojiHelper() {
    }

    /** The emojis in pages of pageSize picture ids each; the last page is filled up with 0, an empty cell. */
    public static Object[][] createGroups(int pageSize) {
        int pages = (EMOJIS.length + pageSize - 1) / pageSize;
        Object[][] groups = new Object[pages][pageSize];
        for (int index = 0; index < pages * pageSize; index++) {
            groups[index / pageSize][index % pageSize] = index < EMOJIS.length ? EMOJIS[index] : 0;
        }
        return groups;
    }

    /** The name an emoji picture is sent under; empty for a picture that is no emoji. */
    public static String getEmojiName(int resId) {
        for (int index = 0; index < EMOJIS.length; index++) {
            if (EMOJIS[index] == resId) {
                return NAMES[index];
            }
        }
        return "";
    }

    /** The picture of an emoji message's name; 0 for a name that is no emoji. */
    public static int getEmojiRes(String name) {
        int index = Arrays.asList(NAMES).indexOf(name);
        return index < 0 ? 0 : EMOJIS[index];
    }
}
