package qb

import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager

/**
 * Lays the meeting out again for its trigger's events: when the members themselves changed
 * (updateUser) the layout mode is worked out again, else the current mode lays out the members
 * anew. Released with its trigger, it does nothing more.
 *
 * @param eventId in load, the bit mask of the changes that caused it (for the log)
 */
class LayoutTriggerHelper(private val layoutManager: MeetingLayoutManager) {
    @Volatile
    private var released = false

    fun load(updateUser: Boolean, eventId: Int) {
        if (released) {
            return
        }
        if (updateUser) {
            layoutManager.updateCurLayoutMode("loadMember:$eventId")
        } else {
            layoutManager.refresh()
        }
    }

    fun release() {
        released = true
    }
}
