package s5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Shows a picture from a local file in an image view, scaled down to the given size when one is
 * given; a file that can't be read leaves the view as it is.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String path, int width, int height, boolean circle,
                            boolean cache, Object listener, boolean gif, boolean blur) {
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null && width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
