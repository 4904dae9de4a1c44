package com.lanvilio.ylannotate.service

import android.app.Application

/**
 * The meeting's annotation state as the layout reads it: whether an annotation is open on the
 * share and whether a whiteboard is shown, kept by its channel from the engine's events.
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

    /** The application the annotations run in, set once when the phone service starts. */
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
        channel.start()
    }

    /** The annotation channel: the annotation open now and its listeners. */
    val channel = AnnotateChannel(this)

    fun addListener(listener: AnnotateChannelListener) = channel.addListener(listener)

    fun removeListener(listener: AnnotateChannelListener) = channel.removeListener(listener)

    companion object {
        private val instance = AnnotateManager()

        @JvmStatic
        fun getInstance(): AnnotateManager = instance

        @JvmStatic
        fun current(): AnnotateManager = instance

        /** The one instance, under the name the Java callers read. */
        @JvmField
        val INSTANCE: AnnotateManager = instance
    }
}
