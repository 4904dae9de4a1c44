/*
 * Holds a cursor string and a list of PackageInfo. It is the result type that
 * PackageStore.listPackages hands to its callback. Setters return this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ListPackagesResult {
    @Keep
    private String mNextCursor;
    @Keep
    private ArrayList<PackageInfo> mPackages;

    /**
     * Defaults to an empty cursor string and a new empty list, never null.
     */
    public ListPackagesResult() {
        super();
        this.mNextCursor = "";
        this.mPackages = new ArrayList<PackageInfo>();
    }

    /**
     * Keeps the given list by reference; it is not copied.
     */
    @Keep
    public ListPackagesResult(String nextCursor, ArrayList<PackageInfo> packages) {
        super();
        this.mNextCursor = nextCursor;
        this.mPackages = packages;
    }

    public String getNextCursor() {
        return this.mNextCursor;
    }

    /**
     * Returns the live list, so adding or removing items changes this result.
     */
    public ArrayList<PackageInfo> getPackages() {
        return this.mPackages;
    }

    public ListPackagesResult setNextCursor(String nextCursor) {
        this.mNextCursor = nextCursor;
        return this;
    }

    public ListPackagesResult setPackages(ArrayList<PackageInfo> packages) {
        this.mPackages = packages;
        return this;
    }

    /**
     * The list prints through ArrayList's [a, b] form, with each element shown by
     * PackageInfo.toString.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ListPackagesResult{nextCursor=");
        result.append(mNextCursor);
        result.append(",packages=");
        result.append(mPackages);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}
