/*
 * Data class holding two Int-keyed maps, of pending page info and of simple layout entities, each
 * empty and insertion-ordered by default.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import pageinfo.PendingPageInfo

data class DisplayLayoutEntity(
        var displayPages: Map<Int, PendingPageInfo> = LinkedHashMap(),

        var simpleDisplayLayoutInfo: Map<Int, SimpleDisplayLayoutEntity> = LinkedHashMap(),
)
