/*
 * Declares the entry points for search and search history as static native methods, each returning
 * a Response wrapper. Condition objects and plain lists go in, and BizMatchRecords, lists of
 * BizHistoryRecord, or counts come back. The native library must be loaded before any of them is
 * called, or the JVM throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class GlobalSearch {

    /**
     * Its two arguments have the same types as BizHistoryRecord's type and record id.
     */
    @Keep
    public static native Response<Void> addHistoryRecord(int type, String id);

    @Keep
    public static native Response<Void> clearHistoryRecord();

    /**
     * Takes a list of BizCountLimitCondition together with the keywords, and returns a list of
     * BizMatchRecords rather than a single one.
     */
    @Keep
    public static native Response<ArrayList<BizMatchRecords>> matchAllBiz(ArrayList<BizCountLimitCondition> countLimit, ArrayList<String> keywords);

    @Keep
    public static native Response<BizMatchRecords> matchContact(ContactSearchCondition condition, int countLimit, int page);

    /**
     * Unlike matchContact, takes no page argument.
     */
    @Keep
    public static native Response<BizMatchRecords> matchContactFromServer(ContactSearchCondition condition, int countLimit);

    @Keep
    public static native Response<BizMatchRecords> matchDownloadFile(ArrayList<String> keywords, int countLimit, int page);

    @Keep
    public static native Response<BizMatchRecords> matchFavourite(FavouriteCondition condition, int countLimit, int page);

    @Keep
    public static native Response<BizMatchRecords> matchImGroupSession(ImSessionSearchCondition condition, int countLimit, int page);

    @Keep
    public static native Response<BizMatchRecords> matchImMessage(ImChatSearchCondition condition, int countLimit, int page);

    @Keep
    public static native Response<BizMatchRecords> matchImSessionBox(ArrayList<String> match, int countLimit, int page);

    @Keep
    public static native Response<BizMatchRecords> matchImSessionFile(String sid, ArrayList<String> keywords, boolean isMatchFileName, int countLimit, int page);

    /**
     * Takes BizType values wrapped in Data, because the list cannot hold bare ints.
     */
    @Keep
    public static native Response<ArrayList<BizHistoryRecord>> queryHistoryRecord(ArrayList<BizType.Data> type);

    @Keep
    public static native Response<Integer> queryHistoryRecordCount();

    @Keep
    public static native Response<Integer> queryHistoryRecordUpperLimit();

    @Keep
    public static native Response<Void> setHistoryRecordCountLimit(int size);

}
