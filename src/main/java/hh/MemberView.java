package hh;

import membercache.SelectedMembersCache;

/** The chat members the mini apps' pages loaded (the getChatMembers call); dropped with the mini apps. */
public final class MemberView {
    private MemberView() {
    }

    public static void release() {
        SelectedMembersCache.save(null);
    }
}
