package tl;

import java.util.List;

/**
 * The terminal configuration that the workbench's configure query answers: the page address it
 * names (built from entries, the first entry's value) and the calendar's page (getConfigUrl: the
 * "mobile-calendar" entry, the page the schedule opens by that key when logged in).
 */
public class TerminalConfigureResult {
    private static final String CALENDAR = "mobile-calendar";

    private final String url;
    private final String configUrl;

    public TerminalConfigureResult(String url) {
        this.url = url;
        this.configUrl = url;
    }

    public TerminalConfigureResult(List<TerminalConfigureItem> items) {
        this.url = items.isEmpty() ? "" : items.get(0).getValue();
        String calendar = "";
        for (TerminalConfigureItem item : items) {
            if (CALENDAR.equals(item.getKey())) {
                calendar = item.getValue();
            }
        }
        this.configUrl = calendar;
    }

    public String getUrl() {
        return url;
    }

    public String getConfigUrl() {
        return configUrl;
    }
}
