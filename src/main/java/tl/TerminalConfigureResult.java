package tl;

import java.util.List;

/**
 * The terminal configuration that the workbench's configure query answers: the page address it
 * names (built from entries, the first entry's value).
 */
public class TerminalConfigureResult {
    private final String url;

    public TerminalConfigureResult(String url) {
        this.url = url;
    }

    public TerminalConfigureResult(List<TerminalConfigureItem> items) {
        this.url = items.isEmpty() ? "" : items.get(0).getValue();
    }

    public String getUrl() {
        return url;
    }

    public String getConfigUrl() {
        return url;
    }
}
