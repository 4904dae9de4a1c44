/*
 * Plain two-constant enum with no fields or methods of its own.
 */
package com.lanvilio.base.view;

/**
 * 摇杆回调回来的模式
 */
public enum RockerView$CallBackMode {
    ALWAYS,STATE_CHANGE
}
