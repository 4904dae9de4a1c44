package hh;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** A URL's query ("a=1&b=2") as its decoded names and values; a name given twice keeps its last value. */
public final class QueryParser {
    private QueryParser() {
    }

    public static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(name), Uri.decode(value));
        }
        return params;
    }
}
