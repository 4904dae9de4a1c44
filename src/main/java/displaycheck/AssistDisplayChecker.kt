package displaycheck

import fj.LayoutState

/** Tells whether a display is the assist display (the one the meeting's second stream is shown on). */
object AssistDisplayChecker {
    @JvmStatic
    fun isAssistDisplay(displayId: Int): Boolean {
        val assistDisplayId = LayoutState.getInstance().assistDisplayId
        return assistDisplayId != LayoutState.NO_DISPLAY && assistDisplayId == displayId
    }
}
