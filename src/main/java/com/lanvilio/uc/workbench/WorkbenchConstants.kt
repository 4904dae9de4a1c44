package com.lanvilio.uc.workbench

/**
 * Values the workbench's web APIs share.
 */
object WorkbenchConstants {
    /** What the album picker offers. */
    @JvmField
    val IMAGE_TYPES = arrayOf("image/*")
}
