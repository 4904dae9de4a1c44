package layouthelper

import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import layoutcore.LayoutPageStyle

/**
 * The mode a layout update switches to, the page styles the displays showed before, and for a
 * roll call whether it starts (true) or stops (false); null for anything else.
 */
data class LayoutModeResult(
    val mode: MeetingLayoutModeEnum,
    val tempPageStyle: Map<Int, LayoutPageStyle?>,
    val switchBack: Boolean? = null
)
