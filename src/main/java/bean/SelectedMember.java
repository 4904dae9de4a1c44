package bean;

import chat.ChatMember;

/**
 * A chat member as a page gets it (the getChatMembers bridge call): its user id, name, account,
 * the name it shows, its role in the chat and its avatar.
 */
public class SelectedMember {
    /** The role of a member that is shown by its own name in the chat. */
    private static final int NAMED_MEMBER = 4;

    private String userId;
    private String name;
    private String account;
    private String displayName;
    private int type;
    private String avatarUrl;

    public static SelectedMember from(ChatMember chatMember) {
        SelectedMember member = new SelectedMember();
        member.userId = chatMember.getId();
        member.name = chatMember.getName();
        member.account = chatMember.getAccount();
        if (chatMember.getMemberType() == NAMED_MEMBER) {
            member.displayName = chatMember.getName();
        }
        member.type = chatMember.getMemberType();
        member.avatarUrl = chatMember.getIcon();
        return member;
    }
}
