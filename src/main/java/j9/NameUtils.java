package j9;

import country.CountryName;

/** Builds the names that the lists sort and group by. */
public final class NameUtils {

    private NameUtils() {
    }

    /** A country's name with the pinyin (or Latin spelling) it sorts by. */
    public static CountryName create(String name, String pinyin) {
        return new CountryName(name, pinyin);
    }
}
