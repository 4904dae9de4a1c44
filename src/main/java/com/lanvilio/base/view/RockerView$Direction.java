/*
 * Plain nine-constant enum: eight compass directions plus a center state, with no behavior.
 */
package com.lanvilio.base.view;

/**
 * DIRECTION_CENTER: 代表着当前摇杆的状态在中间
 */
public enum RockerView$Direction {
    DIRECTION_LEFT, DIRECTION_RIGHT,  DIRECTION_UP, DIRECTION_DOWN, DIRECTION_UP_LEFT, DIRECTION_UP_RIGHT,
    DIRECTION_DOWN_LEFT,DIRECTION_DOWN_RIGHT, DIRECTION_CENTER
}
