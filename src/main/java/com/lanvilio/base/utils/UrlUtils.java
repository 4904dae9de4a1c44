package com.lanvilio.base.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Web addresses: encoding a text for a query and reading an address's query parameters. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The text encoded for a URL query (UTF-8); an empty text stays empty. */
    public static String encode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String getQueryParameter(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return null;
        }
        return Uri.parse(url).getQueryParameter(name);
    }

    public static String getQueryParam(String url, String name) {
        return getQueryParameter(url, name);
    }

    /** Every query parameter of the address by name (the first value of each); null for no address. */
    public static Map<String, String> parseQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
