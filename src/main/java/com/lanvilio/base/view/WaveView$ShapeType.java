/*
 * Two plain constants naming the shapes, circle and square.
 */
package com.lanvilio.base.view;

/**
 * 代表圆形或者矩形
 */
public enum WaveView$ShapeType {
    CIRCLE,
    SQUARE
}
