/*
 * Kinds of content an annotation selection can hold, or NONE and MULTIPLE.
 */
package com.lanvilio.ylannotate.entity;

public enum AnnotateSelectionType {
    NONE,
    MULTIPLE,
    HAND_DRAW,
    SHAPE,
    TEXT,
    PICTURE,
    TABLE,
    STICKY_NOTE
}
