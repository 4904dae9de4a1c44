package layouthelper

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester

/**
 * The members chosen to be shown (the "choose members" layout). Clearing the choice tells the
 * layout's listeners, with the cancel-choice intent.
 */
class ChooseMembersHelper(private val layoutManager: MeetingLayoutManager) {
    private val chosen = ArrayList<MeetingMemberEntity>()

    fun clear() {
        chosen.clear()
        layoutManager.notifyChooseMemberChanged(MeetingLayoutRequester.INTENT_CANCEL_CHOOSE_MEMBER, ArrayList(chosen))
    }

    /** Members are chosen to be shown (the choose-members layout is on). */
    val isEnabled: Boolean
        get() = chosen.isNotEmpty()

    fun contains(userId: Int): Boolean = chosen.any { it.userId == userId }

    /** A member is no longer chosen; the layout's listeners hear the choice left. */
    fun remove(entity: MeetingMemberEntity) {
        if (chosen.remove(entity)) {
            layoutManager.notifyChooseMemberChanged(MeetingLayoutRequester.INTENT_CANCEL_CHOOSE_MEMBER, ArrayList(chosen))
        }
    }

    fun release() {
        chosen.clear()
    }
}
