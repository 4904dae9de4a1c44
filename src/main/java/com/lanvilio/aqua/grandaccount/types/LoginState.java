/*
 * Maps login states to the integer codes used across the native bridge and converts native
 * integers back to constants.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum LoginState {
    /**
     * Idle sets the counter to 0. The constants after it take no argument, so they get 1, 2 and 3
     * in declaration order.
     */
    Idle(0),
    Selecting,
    LoggedIn,
    Logging;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Tries the value as an array index first, which works while codes match declaration order.
     * Otherwise it scans every constant and throws IllegalArgumentException for a value such as 7
     * or -1.
     */
    public static LoginState swigToEnum(int value) {
        LoginState[] swigValues = (LoginState[])LoginState.class.getEnumConstants();
        if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
            return swigValues[value];
        } else {
            LoginState[] enumValues = swigValues;
            int length = swigValues.length;

            for(int i = 0; i < length; ++i) {
                LoginState swigEnum = enumValues[i];
                if (swigEnum.swigValue == value) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + LoginState.class + " with value " + value);
        }
    }

    private LoginState() {
        // Takes the counter's current value and advances it, so each constant gets the next code
        // after the one before it.
        this.swigValue = LoginState.SwigNext.next++;
    }

    private LoginState(int swigValue) {
        this.swigValue = swigValue;
        LoginState.SwigNext.next = swigValue + 1;
    }

    private LoginState(LoginState swigEnum) {
        this.swigValue = swigEnum.swigValue;
        LoginState.SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
