/*
 * Immutable pair of display ids plus a map of pending page info keyed by Int.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import pageinfo.PendingPageInfo

data class DisplayExchangeModel(
    val displayId1 : Int,
    val displayId2 : Int,
    val displayPages : Map<Int, PendingPageInfo>
)
