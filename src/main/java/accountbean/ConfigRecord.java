package accountbean;

/**
 * The cloud sign-in page's configuration that the account service answers with: the address of
 * the page; a record without one is not valid.
 */
public class ConfigRecord {

    private final String url;

    public ConfigRecord(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isValid() {
        return url != null && !url.isEmpty();
    }
}
