package fileicon;

import com.lanvilio.vc.mobile.R;

import java.util.Arrays;
import java.util.List;

/** The icon a file shows by its kind, and the kinds of file that install an app. */
public final class FileIconUtils {
    /** Extensions of files that the system installs rather than opens. */
    public static final List<String> installableExtensions = Arrays.asList("apk");

    private FileIconUtils() {
    }

    public static int getIconRes(String url) {
        return R.drawable.workbench_file_icon;
    }
}
