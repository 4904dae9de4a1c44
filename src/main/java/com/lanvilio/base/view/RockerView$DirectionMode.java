package com.lanvilio.base.view;

/**
 * 方向模式：
 *          4方向分为普通方向和偏移45°角两种，
 *          分别为：DIRECTION_4_ROTATE_0 和 DIRECTION_4_ROTATE_45。
 *          同理2方向也分为水平方向和竖直方向。
 */
public enum RockerView$DirectionMode {
    /**
     * Constant order sets ordinal(); reorder only if nothing depends on it.
     */
    DIRECTION_2_HORIZONTAL, DIRECTION_2_VERTICAL, DIRECTION_4_ROTATE_0, DIRECTION_4_ROTATE_45, DIRECTION_8
}
