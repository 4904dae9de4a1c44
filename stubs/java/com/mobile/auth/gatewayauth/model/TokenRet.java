// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served by any
// registry): the answer of its login page, read from the JSON text the page reports.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/** The one-key login page's answer: its result code (the guide tells the user about 600008 and 600009). */
public class TokenRet {

    private String code;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }
}
