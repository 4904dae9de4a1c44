/*
 * Holds the result of Contact.queryCompanyBaseInfo: a flag for whether to show the staff amount,
 * and the amount itself.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class CompanyBaseInfoResult
{
    /**
     * Defaults to a hidden staff amount with a count of zero.
     */
    public CompanyBaseInfoResult()
    {
        mShowStaffAmountEnable = false;
        mStaffAmount = 0;
    }
    
    @Keep
    public CompanyBaseInfoResult(boolean showStaffAmountEnable, int staffAmount)
    {
        mShowStaffAmountEnable = showStaffAmountEnable;
        mStaffAmount = staffAmount;
    }
    
    public boolean getShowStaffAmountEnable()
    {
        return mShowStaffAmountEnable;
    }
    
    /**
     * The count is returned whatever the flag says, so callers must check getShowStaffAmountEnable
     * before showing it.
     */
    public int getStaffAmount()
    {
        return mStaffAmount;
    }
    
    public CompanyBaseInfoResult setShowStaffAmountEnable(boolean showStaffAmountEnable)
    {
        mShowStaffAmountEnable = showStaffAmountEnable;
        return this;
    }
    
    public CompanyBaseInfoResult setStaffAmount(int staffAmount)
    {
        mStaffAmount = staffAmount;
        return this;
    }
    
    @Override
    public String toString()
    {
        // With the flag set to true and 250 staff, this gives
        // CompanyBaseInfoResult{showStaffAmountEnable=true,staffAmount=250,}.
        StringBuilder __data = new StringBuilder("CompanyBaseInfoResult{");
        
        __data.append("showStaffAmountEnable=");
        __data.append(mShowStaffAmountEnable);
        __data.append(',');
        
        __data.append("staffAmount=");
        __data.append(mStaffAmount);
        __data.append(',');
        
        __data.append('}');
        return __data.toString();
    }
    
    @Keep
    private boolean mShowStaffAmountEnable;
    @Keep
    private int mStaffAmount;
}
