/*
 * Builds focusable pop-ups from a layout resource. The Builder inflates the layout, lets the
 * callback fill it, then constructs the window. The window measures its content so the size
 * getters can fall back to its natural size.
 */
package lib.common.module.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/** A small pop-up built from a layout; its callback fills the layout's views. */
public class TipPopupWindow extends PopupWindow {

    /** Fills the pop-up's views once its layout is made. */
    public interface ViewCallback {
        void onCreateView(View view, int position);
    }

    private TipPopupWindow(View content, int width, int height) {
        super(content, width, height, true);
        // Measuring with UNSPECIFIED on both axes gives the content its natural size, which
        // getWidth and getHeight read back.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /** The pop-up's width, measured from its content when it wraps it. */
    @Override
    public int getWidth() {
        // The Builder's width and height default to 0, and WRAP_CONTENT is negative, so either
        // case reports the measured size instead.
        return super.getWidth() > 0 ? super.getWidth() : getContentView().getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return super.getHeight() > 0 ? super.getHeight() : getContentView().getMeasuredHeight();
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private int width;
        private int height;
        private ViewCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setCallback(ViewCallback callback) {
            this.callback = callback;
            return this;
        }

        public TipPopupWindow build() {
            // Inflating with a null parent drops the root's layout_ attributes; the window size
            // comes from setSize or from measurement.
            View content = LayoutInflater.from(context).inflate(layoutId, null);
            if (callback != null) {
                // Runs before the window exists, always with position 0.
                callback.onCreateView(content, 0);
            }
            return new TipPopupWindow(content, width, height);
        }
    }
}
