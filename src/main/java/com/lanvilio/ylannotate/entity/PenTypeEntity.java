/*
 * Pen styles for annotation strokes: NONE_PEN first, then seven named kinds.
 */
package com.lanvilio.ylannotate.entity;

public enum PenTypeEntity {
    NONE_PEN,
    NORMAL_PEN,
    FELT_PEN,
    MARK_PEN,
    LASER_PEN,
    PENCIL_PEN,
    RAINBOW_PEN,
    CHINESE_PEN
}
