/*
 * Maps native integer address-type codes to Java constants and back. swigValue() gives the code
 * passed to native setters, and swigToEnum turns a code read from native memory into a constant.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public enum AddressType {
    Invalid(0),
    Intranet(1),
    Extranet(2);

    private final int swigValue;

    /**
     * Tries the code as an array index first, which succeeds here because the codes 0, 1 and 2
     * match the declaration order; for example, 2 returns Extranet directly. Any other code falls
     * back to a scan and then throws IllegalArgumentException, for example for 5 or -1.
     */
    public static AddressType swigToEnum(int swigValue) {
        AddressType[] swigValues = AddressType.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (AddressType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + AddressType.class + " with value " + swigValue);
    }

    private AddressType() {
        this.swigValue = SwigNext.next++;
    }

    /**
     * Sets SwigNext.next to one past the given code, so a constant declared later without a code
     * would take the next number.
     */
    private AddressType(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    private AddressType(AddressType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    public final int swigValue() {
        return swigValue;
    }

    @SuppressWarnings("unused")
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
