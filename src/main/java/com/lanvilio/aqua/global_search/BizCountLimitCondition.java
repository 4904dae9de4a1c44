/*
 * Holds a type, an offset and a count limit as one mutable value, with setters that return the
 * same object so calls can be chained. GlobalSearch.matchAllBiz takes a list of these together
 * with the keywords.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

@Keep
public final class BizCountLimitCondition {

    @Keep
    private int mType;

    @Keep
    private int mOffset;

    @Keep
    private int mCountLimit;

    /**
     * The no-argument form starts type and offset at 0 but the limit at -1, not 0.
     */
    public BizCountLimitCondition(){
        this.mType = 0;
        this.mOffset = 0;
        this.mCountLimit = -1;
    }

    @Keep
    public BizCountLimitCondition(int type, int offset, int countLimit){
        this.mType = type;
        this.mOffset = offset;
        this.mCountLimit = countLimit;
    }

    public int getCountLimit() {
        return mCountLimit;
    }

    public int getOffset() {
        return mOffset;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns this, so new BizCountLimitCondition().setType(1).setCountLimit(20) yields one object
     * with type 1, offset 0 and limit 20.
     */
    public BizCountLimitCondition setCountLimit(int countLimit) {
        this.mCountLimit = countLimit;
        return this;
    }

    public BizCountLimitCondition setOffset(int offset) {
        this.mOffset = offset;
        return this;
    }

    public BizCountLimitCondition setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public String toString() {
        return "BizCountLimitCondition{type=" + mType + ",offset=" + mOffset + ",countLimit=" + mCountLimit + ",}";
    }
}
