/*
 * Numbers the searchable business areas from Unknown 0 to Favourite 8, each one more than the
 * previous. GlobalSearch.queryHistoryRecord takes a list of the nested Data wrappers.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BizType {

    int Unknown = 0;

    int Contact = Unknown + 1;

    int ImSession = Contact + 1;

    int ImChat = ImSession + 1;

    int DownloadFile = ImChat + 1;

    /**
     * Organization here is 5, while BizSubType.Organization is 1, because the two sets are
     * numbered separately.
     */
    int Organization = DownloadFile + 1;

    int ImSessionFile = Organization + 1;

    int ImSessionBox = ImSessionFile + 1;

    int Favourite = ImSessionBox + 1;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { this.mData = data; }

        @Keep
        public int getData() { return  mData; }
    }
}
