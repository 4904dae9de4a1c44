/*
 * Device level ranks, declared in order from Invalid and VeryLow up to High.
 */
package com.lanvilio.core.data;

public enum DeviceLevelEntity {
    Invalid,
    VeryLow,
    Low,
    Medium,
    High
}
