package im;

/**
 * One member in a group-member change handed to IIMServiceRouter.updateChatMembers and
 * removeChatMembers.
 */
public class MemberUpdateItem {
}
