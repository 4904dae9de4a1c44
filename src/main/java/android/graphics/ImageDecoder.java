/*
 * Compile-only declaration of an image-decoding API: its static initializer throws
 * NoClassDefFoundError, so none of its methods can run through this class body.
 */
package android.graphics;

import android.annotation.NonNull;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public final class ImageDecoder implements AutoCloseable {

    // Compile-time stub: loading this class at runtime always fails
    static {
        // The if (true) wrapper is needed because Java rejects a static initializer that cannot
        // complete normally, and a bare throw would fail compilation.
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    @NonNull
    public static native Source createSource(@NonNull ContentResolver resolver, @NonNull Uri uri);

    @NonNull
    public static native Bitmap decodeBitmap(@NonNull Source source,
                                             @NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

    @Override
    public void close() { throw new RuntimeException("Stub!"); }

    public native void setMutableRequired(boolean required);

    public native void setTargetSampleSize(int sampleSize);
}
