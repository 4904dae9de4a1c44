package reference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bar above the chat's input that shows the message a reply goes to, with a close button. */
public abstract class ReferenceBarView extends FrameLayout {

    public interface CloseListener {
        void onClose();
    }

    protected CloseListener mCloseListener;

    public ReferenceBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMCloseListener(CloseListener listener) {
        mCloseListener = listener;
    }
}
