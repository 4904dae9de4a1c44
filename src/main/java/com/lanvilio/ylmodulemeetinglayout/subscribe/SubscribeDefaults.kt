package com.lanvilio.ylmodulemeetinglayout.subscribe

/**
 * The member windows' defaults for the engine's subscription limits, used until the settings
 * hold values of their own.
 */
object SubscribeDefaults {
    /** Score of nine 360p windows at 30 frames a second. */
    @JvmStatic
    fun defaultSubscribeMaxScore(): Int = 9 * 360 * 30

    /** Nine windows, a grid of three by three. */
    @JvmStatic
    fun defaultMaxLayoutSquare(): Int = 9
}
