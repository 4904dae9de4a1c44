package com.lanvilio.screenshot

/**
 * Receives the result of a media query: the media found, or null.
 */
fun interface QueryCallback {
    fun onResult(result: MediaInfo?)
}
