package com.lanvilio.ylannotate.service

/**
 * The meeting's annotation state as the layout reads it: whether an annotation is open on the
 * share and whether a whiteboard is shown.
 */
class AnnotateManager private constructor() {
    /** An annotation is open on the current share. */
    @Volatile
    var isActive = false

    /** A whiteboard is shown in the meeting. */
    @Volatile
    var isShowWhiteboard = false

    fun isAnnotating(): Boolean = isActive

    fun hasWhiteboard(): Boolean = isShowWhiteboard

    companion object {
        private val instance = AnnotateManager()

        @JvmStatic
        fun getInstance(): AnnotateManager = instance

        @JvmStatic
        fun current(): AnnotateManager = instance
    }
}
