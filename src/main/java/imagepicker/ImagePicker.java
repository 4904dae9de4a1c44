package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures with the system's chooser. The screen hands each result to isPickerResult; the
 * pictures of the last picker result are then read with isSend, getSelectedPaths and isOriginal.
 */
public final class ImagePicker {
    public static final int REQUEST_CODE = 1001;

    private static boolean send;
    private static final List<String> selectedPaths = new ArrayList<>();

    private ImagePicker() {
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Whether the result is the picker's; if it is, its pictures are kept for the reads below. */
    public static boolean isPickerResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        selectedPaths.clear();
        send = resultCode == Activity.RESULT_OK && data != null;
        if (send) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    addPath(data.getClipData().getItemAt(i).getUri());
                }
            } else {
                addPath(data.getData());
            }
        }
        return true;
    }

    private static void addPath(Uri uri) {
        if (uri != null) {
            selectedPaths.add(uri.toString());
        }
    }

    public static boolean isSend() {
        return send;
    }

    public static List<String> getSelectedPaths() {
        return new ArrayList<>(selectedPaths);
    }

    /** The system chooser sends pictures as they are. */
    public static boolean isOriginal() {
        return true;
    }
}
