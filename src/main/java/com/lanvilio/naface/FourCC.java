/*
 * Packs four-character format tags into long codes, first character in the highest byte; each
 * constant is built once at class load.
 */
package com.lanvilio.naface;

public class FourCC {
    public static final long NV12 = intFourcc("NV12");
    public static final long NV21 = intFourcc("NV21");
    public static final long I420 = intFourcc("YU12");
    public static final long YV12 = intFourcc("YV12");
    public static final long DU28 = intFourcc("DU28");
    public static final long RGB_888 = intFourcc("RG24");
    public static final long RGBA_8888 = intFourcc("RA24");
    public static final long RGBX_8888 = intFourcc("RX24");
    public static final long ARGB_8888 = intFourcc("AR24");
    public static final long XRGB_8888 = intFourcc("XR24");
    public static final long RED8 = intFourcc("R8  ");
    public static final long ALPHA8 = intFourcc("C8  ");
    public static final long MASK8 = intFourcc("M8  ");

    /**
     * Uses the platform default charset; a tag under four bytes throws
     * ArrayIndexOutOfBoundsException and bytes past the fourth are ignored, so short tags are
     * space-padded as in "R8  ".
     */
    public static long intFourcc(String tag) {
        byte[] data = tag.getBytes();
        return makeInt(data[0], data[1], data[2], data[3]);
    }

    /**
     * Example: "NV12" gives bytes 0x4E, 0x56, 0x31, 0x32, packed as 0x4E563132.
     */
    public static long makeInt(byte b3, byte b2, byte b1, byte b0) {
        return (((long) b3 << 24) | ((long) (b2 & 0xff) << 16) | ((long) (b1 & 0xff) << 8) | ((long) b0 & 0xff));
    }
}
