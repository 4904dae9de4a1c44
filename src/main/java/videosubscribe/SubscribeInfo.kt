package videosubscribe

/**
 * One video stream to subscribe: the source id, the resolution level and frame rate asked for,
 * and the window size it is shown in. Two requests are the same when all five are.
 */
data class SubscribeInfo(
    var id: Int,
    var resolution: Int,
    var frameRate: Int,
    var width: Int = 0,
    var height: Int = 0
) {
    /** The stream layer a request asks for is its resolution level. */
    val layer: Int
        get() = resolution
}
