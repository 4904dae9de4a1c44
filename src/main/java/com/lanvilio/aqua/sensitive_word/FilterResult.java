/*
 * Carries the outcome of a sensitive-word check: whether it succeeded and the resulting string.
 * SensitiveWord.getFilteredString delivers it through its Callback, and the setters return this
 * for chaining.
 */
package com.lanvilio.aqua.sensitive_word;

import androidx.annotation.Keep;

@Keep
public final class FilterResult {
    /**
     * A default result is a failure with an empty string, so a caller reading it before it is
     * filled gets isSuccess false.
     */
    public FilterResult() {
        mIsSuccess = false;
        mFilteredString = "";
    }

    @Keep
    public FilterResult(boolean isSuccess, String filteredString)
    {
        this.mIsSuccess = isSuccess;
        this.mFilteredString = filteredString;
    }

    //结果
    public  String getFilteredString() { return mFilteredString; }
    public  boolean getIsSuccess() { return mIsSuccess; }
    public FilterResult setFilteredString(String filteredString) { mFilteredString = filteredString; return this; }
    public FilterResult setIsSuccess(boolean isSuccess) { mIsSuccess = isSuccess; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // Prints, for example, FilterResult{isSuccess=true,filteredString=abc,}.
        builder.append("FilterResult").append("{");
        builder.append("isSuccess=").append(mIsSuccess).append(",");
        builder.append("filteredString=").append(mFilteredString).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private boolean mIsSuccess;

    @Keep
    private String mFilteredString;
}
