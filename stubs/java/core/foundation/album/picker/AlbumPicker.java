// Stand-in for the album picker library (core.foundation.album), which no registry serves: it
// opens the platform's image picker and hands the picked image back as the album picker does, an
// address in the "check_list" extra of result 1001. Written from the app's calls.
package core.foundation.album.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class AlbumPicker extends Activity {
    /** The request code the picked images come back with. */
    public static final int REQUEST_CODE = 1001;
    private static final int PICK = 1;

    /** Opens the picker for up to maxCount images; the theme styles the library's own screen. */
    public static void open(Activity activity, int maxCount, int theme) {
        Intent intent = new Intent(activity, AlbumPicker.class);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                paths.add(data.getClipData().getItemAt(i).getUri().toString());
            }
        } else if (data != null && data.getData() != null) {
            paths.add(data.getData().toString());
        }
        if (resultCode == RESULT_OK && !paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("check_list", paths));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
