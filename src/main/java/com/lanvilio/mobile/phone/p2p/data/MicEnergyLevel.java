/*
 * Five loudness buckets, from the lowest LEVEL_0 up to LEVEL_4.
 */
package com.lanvilio.mobile.phone.p2p.data;

public enum MicEnergyLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
}
