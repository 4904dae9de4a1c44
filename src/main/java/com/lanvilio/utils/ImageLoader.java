package com.lanvilio.utils;

/** The chat's image rules: an image too large to send as a picture goes as a file. */
public final class ImageLoader {
    /** Images above 10 MiB, or with a side above 8192 pixels, are too large to show as a picture. */
    private static final long MAX_IMAGE_BYTES = 10L * 1024 * 1024;
    private static final int MAX_IMAGE_SIDE = 8192;

    private ImageLoader() {
    }

    public static boolean isTooLarge(long fileLength, int width, int height) {
        return fileLength > MAX_IMAGE_BYTES || width > MAX_IMAGE_SIDE || height > MAX_IMAGE_SIDE;
    }
}
