package picker;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.uc.workbench.PickerOptions;

/**
 * The picture picker the scanner opens (request code 1001) to read a code from a picture: the
 * system's image picker, with up to the given number of pictures.
 */
public final class MemberView {
    public static final int REQUEST_CODE = 1001;

    private MemberView() {
    }

    public static void startPicker(Activity activity, int maxCount, PickerOptions options) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
