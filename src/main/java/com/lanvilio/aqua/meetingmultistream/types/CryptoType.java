/*
 * Maps native integer crypto-type codes to Java constants and back. swigValue() gives the code
 * that setters send, and swigToEnum converts a code read from native memory.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public enum CryptoType {
    Invalid(0),
    AesCbcSha256(1),
    Sm4CbcSm3256(2);

    private final int swigValue;

    /**
     * The fast path indexes the constants array by the code, which matches here because the codes
     * run 0, 1, 2 in order; for example, 1 returns AesCbcSha256. Unmatched codes such as 3 end in
     * IllegalArgumentException after a full scan.
     */
    public static CryptoType swigToEnum(int swigValue) {
        CryptoType[] swigValues = CryptoType.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (CryptoType swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + CryptoType.class + " with value " + swigValue);
    }

    private CryptoType() {
        this.swigValue = SwigNext.next++;
    }

    /**
     * Advances SwigNext.next past this code, so an implicitly numbered constant after it would
     * continue the sequence.
     */
    private CryptoType(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    private CryptoType(CryptoType swigEnum) {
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
