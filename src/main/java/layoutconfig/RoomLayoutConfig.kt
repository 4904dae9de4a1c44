package layoutconfig

/**
 * A room's layout configuration for one count of displays: the pages (LayoutPageConfig ids) its
 * displays start on, with a share and without, by how many members take part.
 */
class RoomLayoutConfig(private val share: MemberConfig, private val noShare: MemberConfig) {
    fun shareConfig(): MemberConfig = share

    fun noShareConfig(): MemberConfig = noShare

    /** The display pages for one member, two members, and three or more. */
    class MemberConfig(
        private val one: DisplayConfig,
        private val two: DisplayConfig,
        private val threeOrMore: DisplayConfig
    ) {
        fun oneDisplay(): DisplayConfig = one

        fun twoDisplays(): DisplayConfig = two

        fun threeOrMoreDisplays(): DisplayConfig = threeOrMore
    }

    /** The page ids of the first, second and third display, and of any further one. */
    class DisplayConfig(
        private val first: Int,
        private val second: Int,
        private val third: Int,
        private val fallback: Int
    ) {
        fun firstId(): Int = first

        fun secondId(): Int = second

        fun thirdId(): Int = third

        fun fallbackId(): Int = fallback

        override fun toString(): String = "DisplayConfig($first, $second, $third, $fallback)"
    }
}
