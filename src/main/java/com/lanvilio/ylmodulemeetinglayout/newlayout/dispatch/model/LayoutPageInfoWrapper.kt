/*
 * Mutable holder mapping display keys to bridge page info, where a value may be null. addAll
 * replaces the whole map with another wrapper's entries, and a null argument leaves it unchanged.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

data class LayoutPageInfoWrapper constructor(
    var displayLayoutInfo: LinkedHashMap<Int, BridgePageInfo?> = LinkedHashMap()
) {
    fun addAll(entity: LayoutPageInfoWrapper?) {
        entity?.let {
            displayLayoutInfo.clear()
            displayLayoutInfo.putAll(entity.displayLayoutInfo)
        }
    }

    fun clear() {
        displayLayoutInfo.clear()
    }

    override fun toString(): String {
        return "LayoutEntity(displayLayoutInfo=$displayLayoutInfo)"
    }
}
