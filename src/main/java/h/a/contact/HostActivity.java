/*
 * Declares what a hosting screen must offer its content: finishing it, reaching its
 * FragmentActivity, setting the title, and setting each positioned item's checked state, click
 * listener, image, text, text color, view or visibility.
 */
package h.a.contact;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

public interface HostActivity {
    void finish();

    FragmentActivity getHostActivity();

    void setItemChecked(int position, boolean checked);

    void setItemClickListener(int position, View.OnClickListener clickListener);

    void setItemImageResource(int position, int resId);

    void setItemText(int position, CharSequence text);

    void setItemTextColor(int position, int resId, int color);

    void setItemTextResource(int position, int resId);

    void setItemView(int position, View view);

    void setItemVisibility(int position, int visibility);

    void setTitle(CharSequence title);
}
