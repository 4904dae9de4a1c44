package wrap;

import android.widget.ListAdapter;

/** A list adapter that may hand its rows on from another adapter: the one it wraps. */
public interface WrappingAdapter extends ListAdapter {
    ListAdapter getWrappedAdapter();
}
