/*
 * Carries one country entry as four strings: a code, cnName, enName and a number. It is filled by
 * the kept four-argument constructor or by chained setters, and both CommonProfile and Contact
 * return lists of it.
 */
package com.lanvilio.aqua.common_profile;

import androidx.annotation.Keep;

@Keep
public final class CountryCode
{
    /**
     * Every field starts as an empty string rather than null, so a fresh instance returns "" from
     * each getter until a setter stores something else.
     */
    public CountryCode()
    {
        mCode = "";
        mCnName = "";
        mEnName = "";
        mNumber = "";
    }
    
    /**
     * Stores the arguments as given; a null passed here is kept, and toString prints it as the
     * word null.
     */
    @Keep
    public CountryCode(String code, String cnName, String enName, String number)
    {
        mCode = code;
        mCnName = cnName;
        mEnName = enName;
        mNumber = number;
    }
    
    public String getCnName()
    {
        return mCnName;
    }
    
    public String getCode()
    {
        return mCode;
    }
    
    public String getEnName()
    {
        return mEnName;
    }
    
    public String getNumber()
    {
        return mNumber;
    }
    
    public CountryCode setCnName(String cnName)
    {
        mCnName = cnName;
        return this;
    }
    
    public CountryCode setCode(String code)
    {
        mCode = code;
        return this;
    }
    
    public CountryCode setEnName(String enName)
    {
        mEnName = enName;
        return this;
    }
    
    public CountryCode setNumber(String number)
    {
        mNumber = number;
        return this;
    }
    
    @Override
    public String toString()
    {
        // Fields print in declaration order, each followed by a comma. For example, code A and
        // number 1 with empty names give CountryCode{code=A,cnName=,enName=,number=1,}.
        StringBuilder __data = new StringBuilder("CountryCode{");
        
        __data.append("code=");
        __data.append(mCode);
        __data.append(',');
        
        __data.append("cnName=");
        __data.append(mCnName);
        __data.append(',');
        
        __data.append("enName=");
        __data.append(mEnName);
        __data.append(',');
        
        __data.append("number=");
        __data.append(mNumber);
        __data.append(',');
        
        __data.append('}');
        return __data.toString();
    }
    
    @Keep
    private String mCode;
    @Keep
    private String mCnName;
    @Keep
    private String mEnName;
    @Keep
    private String mNumber;
}
