package hh;

import membercache.SelectedMembersCache;

/** The chat members the mini apps' pages loaded (the getChatMembers call); dropped with the mini apps. */
public final class MiniAppMembers {
    private MiniAppMembers() {
    }

    public static void release() {
        SelectedMembersCache.save(null);
    }
}
