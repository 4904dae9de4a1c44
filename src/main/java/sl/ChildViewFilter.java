package sl;

import android.view.View;

import com.lanvilio.base.view.CircleImageView;

/** Picks the round image views among a combined avatar's children. */
public class ChildViewFilter {
    public boolean accept(View child) {
        return child instanceof CircleImageView;
    }
}
