package tl;

/** The terminal configuration that the workbench's configure query answers: the page address it names. */
public class TerminalConfigureResult {
    private final String url;

    public TerminalConfigureResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
