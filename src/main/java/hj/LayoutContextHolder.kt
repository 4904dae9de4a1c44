package hj

import aj.LayoutComponent
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import component.ComponentProvider

/**
 * The meeting's members as one layout pass sees them, read once from the LayoutComponent: who is
 * shown, who shares, who speaks, and who is hidden.
 *
 * @param chosen members chosen to be shown; when empty, every interactive member is shown
 */
class LayoutContextHolder private constructor(
    component: LayoutComponent?,
    chosen: List<MeetingMember>,
    val layoutManager: MeetingLayoutManager
) {
    /** The member whose share is in focus. */
    data class FocusInfo(val member: MeetingMember)

    /** The local member, or null without a meeting. */
    val self: MeetingMember? = component?.selfInfo

    private val hidden: List<MeetingMember>

    /** The members the pages show, in the meeting's order. */
    val members: List<MeetingMember>

    /** The first sharer, while the meeting has a share. */
    val focusInfo: FocusInfo?

    /** The member the audio incentive points at (the speaker), else the first other member. */
    val mainMember: MeetingMember?

    private var galleryMembers: List<MeetingMember>? = null

    init {
        val all = if (chosen.isNotEmpty()) chosen else component?.interactiveMembers.orEmpty()
        val hideNonVideo = component?.hideNonVideoParticipants == true
        hidden = if (hideNonVideo) all.filter { it.isVideoBlocked && component?.getIsSelf(it.memberId()) != true } else emptyList()
        members = all.filter { it !in hidden }
        val sharer = if ((component?.shareSize ?: 0) > 0) component?.sharers?.firstOrNull() else null
        focusInfo = sharer?.let { FocusInfo(it) }
        val speakerId = component?.newestAudioIncentiveId ?: -1
        mainMember = members.firstOrNull { it.memberId() == speakerId }
            ?: members.firstOrNull { component?.getIsSelf(it.memberId()) != true }
            ?: members.firstOrNull()
    }

    fun members(): List<MeetingMember> = members

    fun shareFocus(): FocusInfo? = focusInfo

    fun speakerMember(): MeetingMember? = mainMember

    /** A member pinned in focus by the meeting; this meeting pins none. */
    fun focusMember(): MeetingMember? = null

    /** The shown members other than the speaker. */
    fun extraMembers(): List<MeetingMember> = members.filter { it !== mainMember }

    /** Members who joined but are not connected: the meeting reports none apart. */
    fun offlineMembers(): List<MeetingMember> = emptyList()

    /** Members left out because their video is off and the meeting hides those. */
    fun hiddenMembers(): List<MeetingMember> = hidden

    /** Members pinned to a display, by display id: none are pinned. */
    fun displayMembers(): Map<Int, List<MeetingMember>> = emptyMap()

    /** The gallery's members on this display, when several displays share the gallery. */
    fun galleryMembers(): List<MeetingMember> = galleryMembers ?: members

    fun setGalleryMembers(members: List<MeetingMember>) {
        galleryMembers = members
    }

    fun isSelf(member: MeetingMember): Boolean = member.memberId() == self?.memberId()

    companion object {
        @JvmStatic
        fun createContext(chosen: List<MeetingMember>, layoutManager: MeetingLayoutManager): LayoutContextHolder {
            return LayoutContextHolder(ComponentProvider.getInstance().layoutComponent, chosen, layoutManager)
        }

        @JvmStatic
        fun obtainContext(chosen: List<MeetingMember>, layoutManager: MeetingLayoutManager): LayoutContextHolder {
            return createContext(chosen, layoutManager)
        }
    }
}
