/*
 * Simple layout DTO that holds an overall mode and a map from display keys to per-display layout
 * entities. addAll replaces both values from another entity, while clear resets them to their
 * defaults.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

/**
 * =====================================================================
 * 简单布局dto entity
 * =====================================================================
 */
data class SimpleLayoutEntity constructor(
    var currentMode: Int = 0,
    var displayLayoutInfo: LinkedHashMap<Int, SimpleDisplayLayoutEntity> = LinkedHashMap()
) {

    /**
     * A null argument leaves this entity unchanged. Otherwise the map is cleared before copying,
     * so keys present only here are dropped.
     */
    fun addAll(entity: SimpleLayoutEntity?) {
        entity?.let {
            currentMode = entity.currentMode
            displayLayoutInfo.clear()
            displayLayoutInfo.putAll(entity.displayLayoutInfo)
        }
    }

    fun clear() {
        // Zero matches the constructor default, so a cleared entity equals a freshly built one.
        currentMode = 0
        displayLayoutInfo.clear()
    }

    override fun toString(): String {
        return "LayoutEntity(currentMode=$currentMode, displayLayoutInfo=$displayLayoutInfo)"
    }
}
