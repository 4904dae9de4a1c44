package render

/**
 * One window handed to rendering and subscription: which meeting and source it shows, whether the
 * source may be subscribed and rendered, and the window's place and size in pixels once laid out.
 */
class RenderCommitInfo {
    var meetingId = 0
        private set
    var id = 0
        private set
    var isVp9 = false
        private set
    var canSubscribe = false
        private set
    var canRender = false
        private set
    var isLocalVideo = false
        private set
    var x = 0
    var y = 0
    var width = 0
    var height = 0

    fun setInfo(meetingId: Int, id: Int, isVp9: Boolean, canSubscribe: Boolean, canRender: Boolean, isLocalVideo: Boolean) {
        this.meetingId = meetingId
        this.id = id
        this.isVp9 = isVp9
        this.canSubscribe = canSubscribe
        this.canRender = canRender
        this.isLocalVideo = isLocalVideo
    }

    override fun toString(): String {
        return "RenderCommitInfo(id=$id, local=$isLocalVideo, vp9=$isVp9, subscribe=$canSubscribe, rect=[$x,$y ${width}x$height])"
    }
}
