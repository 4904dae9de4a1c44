package resources;

import com.lanvilio.vc.mobile.R;

/** The app's string resource ids under the names the code reads. */
public final class Strings {
    public static final int currentVersionFormat = R.string.current_version_format;
    public static final int installUnavailable = R.string.install_unavailable;
    public static final int newVersionFormat = R.string.new_version_format;
    public static final int unknownSourcesUnavailable = R.string.unknown_sources_unavailable;

    private Strings() {
    }
}
