/*
 * The button constants are distinct bits (1, 2, 4), so they can be ORed together; for example,
 * left plus right gives 5.
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;

@Keep
public class MouseButton {
    public static final int MouseButtonLeft = 1;
    public static final int MouseButtonMiddle = 2;
    public static final int MouseButtonRight = 4;
}
