/*
 * Numbers visibility scopes for the native bridge and turns native integers back into constants.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum VisibleType {
    /**
     * Unknown sets the counter to 0, so All, GroupAll, Group and Self become 1, 2, 3 and 4.
     */
    Unknown(0),
    All,
    GroupAll,
    Group,
    Self;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Codes here equal declaration positions, so value 3 is found directly at index 3 as Group.
     * The linear scan and the IllegalArgumentException handle a value like 9 or -1.
     */
    public static VisibleType swigToEnum(int value) {
        VisibleType[] swigValues = (VisibleType[])VisibleType.class.getEnumConstants();
        if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
            return swigValues[value];
        } else {
            VisibleType[] enumValues = swigValues;
            int length = swigValues.length;

            for(int i = 0; i < length; ++i) {
                VisibleType swigEnum = enumValues[i];
                if (swigEnum.swigValue == value) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + VisibleType.class + " with value " + value);
        }
    }

    private VisibleType() {
        // Uses the counter and then increments it, chaining each argument-less constant to its
        // predecessor.
        this.swigValue = VisibleType.SwigNext.next++;
    }

    /**
     * Sets an explicit code and moves the counter just past it, so later constants keep counting
     * from there.
     */
    private VisibleType(int swigValue) {
        this.swigValue = swigValue;
        VisibleType.SwigNext.next = swigValue + 1;
    }

    private VisibleType(VisibleType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        VisibleType.SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor cannot read the enum's own
     * non-constant static fields.
     */
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
