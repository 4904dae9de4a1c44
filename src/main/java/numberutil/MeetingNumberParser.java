package numberutil;

/**
 * Turns a meeting number as it is shown (grouped with spaces or dashes) back into the number
 * itself.
 */
public final class MeetingNumberParser {

    private MeetingNumberParser() {
    }

    public static String parse(String number) {
        if (number == null) {
            return "";
        }
        return number.replaceAll("[\\s-]", "");
    }
}
