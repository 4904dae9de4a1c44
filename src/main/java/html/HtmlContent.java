package html;

/**
 * What the web screens need to show a text the account holds (the agreement or the policy) as a
 * page of its own: the head put before it, and the type and encoding it is loaded with.
 */
public final class HtmlContent {

    /** The page's head: UTF-8 text, as wide as the screen. */
    public static final String HTML_HEAD = "<head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>";

    public static final String MIME_TYPE = "text/html";

    public static final String ENCODING = "utf-8";

    private HtmlContent() {
    }
}
