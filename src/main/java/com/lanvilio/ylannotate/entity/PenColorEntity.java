/*
 * Fixed pen palette that maps each of eight colour names to one colour int.
 */
package com.lanvilio.ylannotate.entity;

public enum PenColorEntity {
    BLACK(0xFF000000),
    RED(0xFFF54949),
    ORANGE(0xFFFF9233),
    YELLOW(0xFFFBDB00),
    GREEN(0xFF3ACA5E),
    CYAN(0xFF22C1FF),
    BLUE(0xFF006EFF),
    PURPLE(0xFFB152FF);

    final private int value;

    PenColorEntity(int colorValue) {
        value = colorValue;
    }

    /**
     * The int is in 0xAARRGGBB order, and every colour has alpha 0xFF, so each is fully opaque.
     */
    public final int getValue() {
        return value;
    }
}
