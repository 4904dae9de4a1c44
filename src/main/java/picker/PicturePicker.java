package picker;

import android.app.Activity;

import com.lanvilio.uc.workbench.PickerOptions;

import core.foundation.album.picker.AlbumPicker;
import res.R;

/**
 * The picture picker the scanner opens (request code 1001) to read a code from a picture: the
 * album picker, with up to the given number of pictures, which hands them back in "check_list".
 */
public final class PicturePicker {
    public static final int REQUEST_CODE = 1001;

    private PicturePicker() {
    }

    public static void startPicker(Activity activity, int maxCount, PickerOptions options) {
        AlbumPicker.open(activity, maxCount, R.style.YlAlbumStyle_Scan);
    }
}
