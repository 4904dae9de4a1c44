/*
 * Mutable page state for one device: a role flag, a description, a copy-on-write page list, the
 * current page and a share flag.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import java.util.concurrent.CopyOnWriteArrayList

class BridgePageInfo {

    var isMasterDevice = true

    var descrition : String = ""

    var pages = CopyOnWriteArrayList<BridgePageStyleWrapper>()

    var currentPage = BridgePageStyleWrapper()

    var hasShare = false
}
