package locale;

import android.content.Context;

import java.util.Locale;

/**
 * The language the app shows. Chinese is told apart by region ("zh_CN", "zh_HK", "zh_TW"); other
 * languages are named by their code alone ("en").
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        if ("zh".equals(locale.getLanguage())) {
            String country = locale.getCountry();
            return "zh_" + (country.isEmpty() ? "CN" : country);
        }
        return locale.getLanguage();
    }

    /** The full locale, such as "en_US". */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static boolean isChineseLocale() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isChinese(Context context) {
        if (context == null) {
            return isChineseLocale();
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage());
    }
}
