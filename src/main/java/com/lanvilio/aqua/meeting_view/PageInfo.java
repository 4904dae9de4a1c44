/*
 * Value holder for a current and a total page number, returned by MeetingView.getPageInfo, sent
 * with setPageInfo and passed to onPageInfoChanged; setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class PageInfo {

    @Keep
    public PageInfo(int currentPageNumber, int totalPageNumber) {
        mCurrentPageNumber = currentPageNumber;
        mTotalPageNumber = totalPageNumber;
    }

    /**
     * Leaves both numbers at their field default of 0.
     */
    public PageInfo() {

    }

    /**
     * 	当前页码
     */
    @Keep
    private int mCurrentPageNumber = 0;

    /**
     * 总计页码
     */
    @Keep
    private int mTotalPageNumber = 0;

    /**
     * 	当前页码
     */
    public int getCurrentPageNumber() {
        return mCurrentPageNumber;
    }
    /**
     * 总计页码
     */
    public int getTotalPageNumber() {
        return mTotalPageNumber;
    }

    /**
     * 	当前页码
     */
    public PageInfo setCurrentPageNumber(int currentPageNumber){
        // Stored as given; nothing here keeps the current page within the total, so a current page
        // of 5 with a total of 3 is accepted.
        mCurrentPageNumber = currentPageNumber;
        return this;
    }
    /**
     * 总计页码
     */
    public PageInfo setTotalPageNumber(int totalPageNumber){
        mTotalPageNumber = totalPageNumber;
        return this;
    }

    @Override
    public String toString() {
        return "PageInfo{" +
                "currentPageNumber=" + mCurrentPageNumber +
                ",totalPageNumber=" + mTotalPageNumber +
                ",}";
    }
}
