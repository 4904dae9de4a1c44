package doubleview

/**
 * Which windows show their two views (a member's video and their share) switched, by window id,
 * and which speakers' views are being reversed now.
 */
object DoubleViewHelper {
    private val switched = HashSet<Int>()

    fun isDoubleViewSwitched(windowId: Int): Boolean = synchronized(switched) { windowId in switched }

    /** A speaker's views are reversing while their window shows them switched. */
    fun isReversing(speakerId: Int): Boolean = isDoubleViewSwitched(speakerId)

    fun setDoubleViewSwitched(isSwitched: Boolean, windowId: Int) {
        synchronized(switched) {
            if (isSwitched) switched.add(windowId) else switched.remove(windowId)
        }
    }
}
