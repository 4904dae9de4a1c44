/*
 * Data class of a display id, the default display unless given, and a share flag.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import android.view.Display

data class DisplayInformationEntity(
    var displayId: Int = Display.DEFAULT_DISPLAY,
    var hasShare: Boolean = false,
) {
    /**
     * 返回打印信息
     */
    override fun toString(): String {
        // Prints both fields without the class name.
        return "(displayId=$displayId, hasShare=$hasShare)"
    }
}
