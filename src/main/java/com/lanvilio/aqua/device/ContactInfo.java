/*
 * Mutable name and number pair. Both strings start empty and are replaced by the two-argument
 * constructor or by chained setters, each of which returns this.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ContactInfo {
    // constructor fields
    @Keep private String mName = "";
    @Keep private String mNumber = "";
    
    // default constructor
    public ContactInfo() {
    }
    
    @Keep
    public ContactInfo(
        String name,
        String number
        ) {
        mName = name;
        mNumber = number;
    }
    
    public String getName() {
        return mName;
    }
    
    public String getNumber() {
        return mNumber;
    }
    
    public ContactInfo setName(String name) {
        mName = name;
        return this;
    }
    
    public ContactInfo setNumber(String number) {
        mNumber = number;
        return this;
    }
    
    // Builds, for example, ContactInfo{name=a,number=123,} with a comma before the closing brace.
    // StringBuilder prints a null field as null.
    public String toString() {
       return new StringBuilder()
            .append("ContactInfo{")
            .append("name=").append(mName)
            .append(",number=").append(mNumber)
            .append(",")
            .append("}")
            .toString();
    }
}
