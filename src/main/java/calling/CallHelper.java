package calling;

import android.content.Context;

import app.AppContext;
import dial.PhoneDialer;

/** How the dial pad and the call log place a phone call. */
public class CallHelper {
    /** The dial pad's choice in cloud mode: the default line, or the alternate one (with prefix). */
    public static int dial(String number, boolean alternate) {
        return PhoneDialer.dial(AppContext.getContext(), number, alternate);
    }

    public static int call(Context context, String number, boolean audio, boolean video) {
        return PhoneDialer.call(context, number, video);
    }
}
