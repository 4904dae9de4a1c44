/*
 * Input modes for annotation, covering drawing, text, tables, selection, deletion and window
 * moving.
 */
package com.lanvilio.ylannotate.entity;

public enum InputModeEntity {
    NONE,
    LINE,
    HAND_DRAW,
    HAND_DRAW_LASER,
    ELLIPSE,
    RECTANGLE,
    TEXT,
    MOVE_WINDOW,
    DELETE,
    DELETE_RANGE,
    SELECT,
    SMART_DRAW,
    BENCH,
    TABLE,
    DELAY_TEST,
}
