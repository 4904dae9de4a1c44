package language;

import java.util.Locale;

/**
 * The language the app shows its texts in.
 */
public class LanguageUtil {

    /** The default locale as a language tag, such as "zh-CN" or "pt-BR". */
    public static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
