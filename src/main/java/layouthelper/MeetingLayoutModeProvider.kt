package layouthelper

import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import component.ComponentProvider
import layoutfilter.LayoutModeProvider
import layoutpage.LayoutModeInfo

/**
 * Works out the meeting's layout mode: none (INVALID) while switched off or without a meeting,
 * the lobby while the local member waits in it, the free layout when the room has a layout
 * configuration, else the gallery.
 */
class MeetingLayoutModeProvider : LayoutModeProvider() {
    private var enabled = true

    fun setLayoutModeEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun resolveMode(info: LayoutModeInfo, manager: MeetingLayoutManager): LayoutModeResult {
        val component = ComponentProvider.getInstance().layoutComponent
        val mode = when {
            !enabled || component == null -> MeetingLayoutModeEnum.INVALID
            component.selfInLobby() -> MeetingLayoutModeEnum.LOBBY
            component.roomsLayoutConfigs.isNotEmpty() -> MeetingLayoutModeEnum.FREE2
            else -> MeetingLayoutModeEnum.GALLERY
        }
        isLayoutModeChanged = false
        return LayoutModeResult(mode, manager.currentPageStyles)
    }
}
