/*
 * Four pen widths: LINEAR first, then SMALL, MIDDLE and BIG.
 */
package com.lanvilio.ylannotate.entity;

public enum PenSizeEntity {
    LINEAR,
    SMALL,
    MIDDLE,
    BIG,
}
