package app.error;

import com.lanvilio.utils.NumberFormatUtils;

/** Writes a personal meeting ID or account number for reading (see {@link NumberFormatUtils}). */
public final class PersonalIdFormatter {
    private PersonalIdFormatter() {
    }

    public static String format(String id) {
        return NumberFormatUtils.getFormatNumber(id);
    }
}
