package com.lanvilio.screenshot

/**
 * A media file that a screenshot query looks for.
 */
class MediaInfo
