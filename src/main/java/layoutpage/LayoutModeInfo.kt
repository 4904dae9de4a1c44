package layoutpage

/**
 * Why the layout mode is worked out again: where the request came from, and whether the earlier
 * layout is to be restored (null when neither).
 */
data class LayoutModeInfo(val from: String, val isRestore: Boolean?)
