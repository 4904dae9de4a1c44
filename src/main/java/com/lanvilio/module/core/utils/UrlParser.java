package com.lanvilio.module.core.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query of a URL into a map.
 */
public class UrlParser {

    /**
     * The decoded name-value pairs of the query after the first '?', without a fragment; a name
     * without '=' maps to "". An empty map when there is no query.
     */
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> parameters = new HashMap<>();
        if (TextUtils.isEmpty(url) || url.indexOf('?') < 0) {
            return parameters;
        }
        String query = url.substring(url.indexOf('?') + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            parameters.put(Uri.decode(name), Uri.decode(value));
        }
        return parameters;
    }
}
