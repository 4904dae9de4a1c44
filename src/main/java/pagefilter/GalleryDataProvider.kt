package pagefilter

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import layoutcore.LayoutPageStyle

/**
 * Shares the members out among the displays that show a gallery. An assignment is kept from one
 * pass to the next while the same members take part, so members don't jump between displays.
 */
class GalleryDataProvider {
    private val assigned = LinkedHashMap<Int, List<Int>>()

    /**
     * Keeps the last assignment when the gallery displays and the members are the same and the
     * pass is no layout change (intent 2) or restore (3). Returns whether it was kept.
     */
    fun assignMembers(
        primary: List<MeetingMember>,
        extra: List<MeetingMember>,
        pageStyles: Map<Int, LayoutPageStyle>,
        layoutIntent: Int,
        hasNonDefaultFocus: Boolean
    ): Boolean {
        if (layoutIntent == 2 || layoutIntent == 3 || hasNonDefaultFocus) {
            return false
        }
        val galleryIds = galleryDisplays(pageStyles)
        val ids = primary.map { it.memberId() }.toSet()
        return assigned.isNotEmpty() && assigned.keys.toList() == galleryIds &&
            assigned.values.flatten().toSet() == ids
    }

    /** Splits the members in order into one run per gallery display, the first runs one longer. */
    fun fillDefault(pageStyles: Map<Int, LayoutPageStyle>, primary: List<MeetingMember>) {
        assigned.clear()
        val galleryIds = galleryDisplays(pageStyles)
        if (galleryIds.isEmpty()) {
            return
        }
        val base = primary.size / galleryIds.size
        val longer = primary.size % galleryIds.size
        var start = 0
        galleryIds.forEachIndexed { index, displayId ->
            val count = base + if (index < longer) 1 else 0
            assigned[displayId] = primary.subList(start, start + count).map { it.memberId() }
            start += count
        }
    }

    /** The members assigned to the display, found in members; the last gallery also gets the rest. */
    fun membersFor(displayId: Int, members: List<MeetingMember>): List<MeetingMember> {
        val ids = assigned[displayId] ?: return emptyList()
        val result = ids.mapNotNull { id -> members.firstOrNull { it.memberId() == id } }.toMutableList()
        if (displayId == assigned.keys.last()) {
            val all = assigned.values.flatten().toSet()
            result.addAll(members.filter { it.memberId() !in all })
        }
        return result
    }

    fun clear() {
        assigned.clear()
    }

    private fun galleryDisplays(pageStyles: Map<Int, LayoutPageStyle>): List<Int> =
        pageStyles.filterValues { it == PageStyle.GALLERY }.keys.toList()
}
