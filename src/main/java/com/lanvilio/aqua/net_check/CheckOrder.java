/*
 * Numbers the network-check stages. NetEnable and Dns take 0 and 1, and each later stage reserves
 * a block of 16 values between its Begin and End constants: 16–31, 32–47, 48–63 and 64–79.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

@Keep
public class CheckOrder {
    public static final int NetEnable = 0;
    public static final int Dns = 1;
    /**
     * For example, DispatcherEnd − DispatcherBegin + 1 = 31 − 16 + 1 = 16 slots; the next block
     * starts at 32.
     */
    public static final int DispatcherBegin = 16;
    public static final int DispatcherEnd = 31;
    public static final int LoginBegin = 32;
    public static final int LoginEnd = 47;
    public static final int MeetingControlBegin = 48;
    public static final int MeetingControlEnd = 63;
    public static final int MediaBegin = 64;
    public static final int MediaEnd = 79;
}
