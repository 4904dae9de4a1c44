package com.lanvilio.core.view

/**
 * The moving bar of a QR code scan view: shown and animated while scanning.
 */
interface ScanBarDisplay {
    fun start()

    fun stop()

    fun reset()

    fun setScanResource(resource: Int)
}
