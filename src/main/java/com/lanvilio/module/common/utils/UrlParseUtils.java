package com.lanvilio.module.common.utils;

import com.lanvilio.base.utils.UrlUtils;

import java.util.Map;

/** Reads the query parameters of a web address (see {@link UrlUtils}). */
public final class UrlParseUtils {
    private UrlParseUtils() {
    }

    public static Map<String, String> urlParse(String url) {
        return UrlUtils.parseQuery(url);
    }

    public static String getValueFromUrl(String url, String name) {
        return UrlUtils.getQueryParameter(url, name);
    }
}
