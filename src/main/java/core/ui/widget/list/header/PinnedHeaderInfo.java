package core.ui.widget.list.header;

import android.graphics.Rect;

/**
 * Where a list's pinned section header is: the adapter position it shows and the area it covers,
 * or -1 and null while none is pinned.
 */
public interface PinnedHeaderInfo {

    int getPinnedHeaderPosition();

    Rect getPinnedHeaderRect();
}
