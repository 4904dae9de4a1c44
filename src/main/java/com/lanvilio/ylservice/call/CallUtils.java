package com.lanvilio.ylservice.call;

import android.net.Uri;

import com.lanvilio.module.core.utils.UrlParser;

import java.util.Map;

/**
 * Helpers for links that start or join a call.
 */
public class CallUtils {

    /** The decoded query parameters of a link; a '+' stays a '+'. */
    public static Map<String, String> getQueryParameter(Uri uri) {
        return UrlParser.parseQuery(uri.toString());
    }
}
