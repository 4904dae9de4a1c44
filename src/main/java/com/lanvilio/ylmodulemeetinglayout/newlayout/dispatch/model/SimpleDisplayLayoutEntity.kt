/*
 * Simple display layout DTO that holds one display's current mode, its display information, its
 * active layout style and the list of available styles. Each property has a default, so the class
 * can be built with no arguments. toString spreads these values over two lines to make logs easier
 * to read.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

/**
 * =====================================================================
 * 简单显示布局dto entity
 * =====================================================================
 */
data class SimpleDisplayLayoutEntity constructor(
    var currentMode: Int = 0,
    var displayInfo: DisplayInformationEntity = DisplayInformationEntity(),
    var currentLayoutStyle: SimpleLayoutStyleEntity = SimpleLayoutStyleEntity(),
    var layoutStyleList: List<SimpleLayoutStyleEntity> = arrayListOf(),
){
    /**
     * The string starts with a newline, so nested output, as inside SimpleLayoutEntity's map,
     * begins each display on its own line.
     */
    override fun toString(): String {
        return "(\n" +
                " currentMode=$currentMode, displayInfo=$displayInfo, current=$currentLayoutStyle \n" +
                ", layoutStyleList=$layoutStyleList" +
                ")"
    }
}
