package j8

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity
import com.lanvilio.ylmodulemeetinglayout.new_layout.base.LayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutListener
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import gj.LayoutListenerOwner
import preview.LocalPreviewManager

/**
 * The meeting's layout manager now: the one whose trigger bound it to the meeting last (register),
 * until that trigger unbinds; meeting events that name no manager reach it here.
 */
class LayoutManagerHolder private constructor() {
    @Volatile
    var currentLayoutManager: MeetingLayoutManager? = null
        private set

    private val localPreviewManager = LocalPreviewManager()

    fun getManager(): MeetingLayoutManager? = currentLayoutManager

    fun getLocalPreMgr(): LocalPreviewManager = localPreviewManager

    /** The trigger's manager becomes the current one and tells the trigger's listener of its layouts. */
    fun <T> register(trigger: T) where T : LayoutManager.LayoutTrigger<*, *, *, *, *>, T : LayoutListenerOwner<MeetingLayoutListener> {
        val manager = trigger.layoutManager as MeetingLayoutManager
        manager.addListener(trigger.getLayoutListener())
        currentLayoutManager = manager
    }

    fun <T> unregister(trigger: T) where T : LayoutManager.LayoutTrigger<*, *, *, *, *>, T : LayoutListenerOwner<MeetingLayoutListener> {
        val manager = trigger.layoutManager as MeetingLayoutManager
        manager.removeListener(trigger.getLayoutListener())
        if (currentLayoutManager === manager) {
            currentLayoutManager = null
        }
    }

    /** A member who left is no longer chosen to be shown, and the layout is worked out again. */
    fun removeUser(userId: Int) {
        val manager = currentLayoutManager ?: return
        manager.chooseMembersHelper.remove(MeetingMemberEntity(userId))
        manager.updateCurLayoutMode("removeUser")
    }

    companion object {
        private val instance = LayoutManagerHolder()

        @JvmStatic
        fun getInstance(): LayoutManagerHolder = instance
    }
}
