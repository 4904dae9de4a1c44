/*
 * Maps the two video sources to fixed integers and back. swigToEnum tries the value as an array
 * index first, then scans every constant.
 */
package com.lanvilio.aqua.video.types;

public enum VideoSource {
    Local(0),
    Remote(1);

    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {}
    }
    private final int swigValue;
    public final int swigValue() {
        return swigValue;
    }
    /**
     * For example, 1 indexes straight to Remote; 5 is out of range, matches nothing in the scan,
     * and throws IllegalArgumentException.
     */
    public static VideoSource swigToEnum(int swigValue) {
        VideoSource[] swigValues = VideoSource.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (VideoSource swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + VideoSource.class + " with value " + swigValue);
    }
    VideoSource() {
        this.swigValue = SwigNext.next++;
    }
    /**
     * Each explicit value also moves SwigNext.next one past it, so after Remote(1) it holds 2.
     */
    VideoSource(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }
    VideoSource(VideoSource swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }
}
