/*
 * Pairs a room id with the list of CrashReason entries that say why that room does not fit.
 * Setters return this for chaining, and the list is stored and returned by reference.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class UnfitRooms {
    /**
     * 会议室id
     */
    @Keep
    private String mId;
    /**
     * 不适合会议室的原因
     */
    @Keep
    private ArrayList<CrashReason> mRule;


    public UnfitRooms() {
        // A new instance starts with an empty id and its own empty reason list.
        this("",new ArrayList<CrashReason>());
    }

    @Keep
    public UnfitRooms(String id, ArrayList<CrashReason> rule) {
        mId = id;
        mRule = rule;
    }

    public String getId(){
        return mId;
    }
    public ArrayList<CrashReason> getRule(){
        return mRule;
    }


    public UnfitRooms setId(String id){
        mId=id;
        return this;
    }
    public UnfitRooms setRule(ArrayList<CrashReason> rule){
        mRule=rule;
        return this;
    }


    @Override
    public String toString() {
        return "UnfitRooms{" +
                "id=" + mId + ","+
                "rule=" + mRule + ","+
        "}";
    }
}
