package handler

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession

/**
 * Whether a window's source is subscribed and drawn: a share always is; a member's camera only
 * while their video is not blocked; the local camera is drawn but never subscribed.
 */
object SubscribeRules {
    @JvmStatic
    fun canSubscribe(member: MeetingMember?, videoType: BaseVideoSession.VideoType, sourceId: Int): Boolean {
        return when (videoType) {
            BaseVideoSession.VideoType.SHARE, BaseVideoSession.VideoType.SHARE_SELF_PROJECTION -> sourceId >= 0
            BaseVideoSession.VideoType.LOCAL, BaseVideoSession.VideoType.PREVIEW_LOCAL -> false
            else -> member != null && !member.isVideoBlocked
        }
    }

    @JvmStatic
    fun canRender(member: MeetingMember?, videoType: BaseVideoSession.VideoType, sourceId: Int): Boolean {
        return when (videoType) {
            BaseVideoSession.VideoType.LOCAL, BaseVideoSession.VideoType.PREVIEW_LOCAL -> true
            else -> canSubscribe(member, videoType, sourceId)
        }
    }
}
