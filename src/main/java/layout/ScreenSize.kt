package layout

/** The size in pixels of the screen a display's pages are shown on. */
data class ScreenSize(val width: Int, val height: Int)
