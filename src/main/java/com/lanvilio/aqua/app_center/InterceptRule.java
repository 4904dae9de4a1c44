/*
 * Stores one intercept rule as a regExp string, a resource handler string, a path and an int
 * order, with no matching logic of its own; AppModule keeps a list of these.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

@Keep
public final class InterceptRule {
    @Keep
    public String getRegExp() {
        return mRegExp;
    }

    /**
     * The pattern is stored as plain text and never compiled here, so an invalid expression is
     * accepted without error at this point.
     */
    @Keep
    public InterceptRule setRegExp(String regExp) {
        mRegExp = regExp;
        return this;
    }

    @Keep
    public String getResourceHandler() {
        return mResourceHandler;
    }

    @Keep
    public InterceptRule setResourceHandler(String resourceHandler) {
        mResourceHandler = resourceHandler;
        return this;
    }

    @Keep
    public String getPath() {
        return mPath;
    }

    @Keep
    public InterceptRule setPath(String path) {
        mPath = path;
        return this;
    }

    @Keep
    public int getOrder() {
        return mOrder;
    }

    @Keep
    public InterceptRule setOrder(int order) {
        mOrder = order;
        return this;
    }

    @Keep
    @Override
    public String toString() {
        return "InterceptRule{" +
                "regExp=" + mRegExp +
                ",resourceHandler=" + mResourceHandler +
                ",path=" + mPath +
                ",order=" + mOrder +
                ",}";
    }

    public InterceptRule() {
    }

    @Keep
    public InterceptRule(String regExp, String resourceHandler, String path, int order) {
        mRegExp = regExp;
        mResourceHandler = resourceHandler;
        mPath = path;
        mOrder = order;
    }
    @Keep private String mRegExp = "";
    @Keep private String mResourceHandler = "";
    @Keep private String mPath = "";
    /**
     * order defaults to 0 and is not used for sorting inside this class; rules stay in the
     * sequence of whatever list holds them.
     */
    @Keep private int mOrder = 0;
}
