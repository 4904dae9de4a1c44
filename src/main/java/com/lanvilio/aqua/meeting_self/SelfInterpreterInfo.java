/*
 * Describes the local user's interpreter setup: whether they interpret, the two languages of their
 * pair, and which one is active. It is a mutable holder. The no-arg constructor fills every
 * language slot with its own new TranslationLanguage, while the full constructor and setters store
 * the references passed in. Getters hand those same references back, so changes made through a
 * returned language show up in this object.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

/**
* Interpreted payload information of the interpreter.
*/
@Keep
public final class SelfInterpreterInfo {

    /**
    * Whether it is an interpreter. 
    */    
    @Keep
    private boolean mIsInterpreter;

    /**
    * Interpreted language 1. 
    */    
    @Keep
    private TranslationLanguage mFirstLanguage;

    /**
    * Interpreted language 2. 
    */    
    @Keep
    private TranslationLanguage mSecondLanguage;

    /**
    * Interpreted current language. 
    */    
    @Keep
    private TranslationLanguage mActiveLanguage;


    /**
    * Default constructor.
    */    
    public SelfInterpreterInfo() {
        mIsInterpreter = false;
        // Three separate instances, so changing one slot's default object does not alter the
        // others, and getters return non-null until null is set.
        mFirstLanguage = new TranslationLanguage();
        mSecondLanguage = new TranslationLanguage();
        mActiveLanguage = new TranslationLanguage();
    }

    /**
    * Constructor.
    */ 
    @Keep  
    public SelfInterpreterInfo(boolean isInterpreter, TranslationLanguage firstLanguage, TranslationLanguage secondLanguage, TranslationLanguage activeLanguage) {
        // References are stored without copying. Passing the same object for two slots makes those
        // slots share it, and null is accepted.
        this.mIsInterpreter = isInterpreter;
        this.mFirstLanguage = firstLanguage;
        this.mSecondLanguage = secondLanguage;
        this.mActiveLanguage = activeLanguage;
    }

    public TranslationLanguage getActiveLanguage() {
        return mActiveLanguage;
    }

    public TranslationLanguage getFirstLanguage() {
        return mFirstLanguage;
    }

    public boolean getIsInterpreter() {
        return mIsInterpreter;
    }

    public TranslationLanguage getSecondLanguage() {
        return mSecondLanguage;
    }

    /**
    * Sets Interpreted current language. 
    */ 
    public SelfInterpreterInfo setActiveLanguage(TranslationLanguage value) {
        mActiveLanguage = value;
        return this;
    }
    
    /**
    * Sets Interpreted language 1. 
    */  
    public SelfInterpreterInfo setFirstLanguage(TranslationLanguage value) {
        mFirstLanguage = value;
        return this;
    }
    
    /**
    * Sets Whether it is an interpreter. 
    */  
    public SelfInterpreterInfo setIsInterpreter(boolean value) {
        mIsInterpreter = value;
        return this;
    }
    
    /**
    * Sets Interpreted language 2. 
    */  
    public SelfInterpreterInfo setSecondLanguage(TranslationLanguage value) {
        mSecondLanguage = value;
        return this;
    }
    
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("SelfInterpreterInfo{");
        strBuilder.append("isInterpreter=").append(mIsInterpreter).append(",");
        // Each language is printed through its own toString, or as null when the slot is null. The
        // output ends with a comma before the closing brace.
        strBuilder.append("firstLanguage=").append(mFirstLanguage).append(",");
        strBuilder.append("secondLanguage=").append(mSecondLanguage).append(",");
        strBuilder.append("activeLanguage=").append(mActiveLanguage).append(",");
        strBuilder.append("}");

        return strBuilder.toString();
    }

}
