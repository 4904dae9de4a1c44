package contact;

import android.content.Context;

import app.AppContext;

/**
 * The contact pickers' switches, in the contacts part's "contact_config" preferences: whether the
 * number of a picked contact can be chosen (a row then shows the chosen number's type).
 */
public class ContactSelectConfig {
    public static boolean isEnabled() {
        return AppContext.getContext().getSharedPreferences("contact_config", Context.MODE_PRIVATE)
                .getBoolean("select_number_enabled", true);
    }
}
