/*
 * Pairs two Integer lists, named for subscribing and unsubscribing, in a mutable bean whose
 * constructor, getters and setters pass the lists by reference.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 订阅相关集合
 */
@Keep
public final class AudioSubscribeCollection {
    @Keep
    private ArrayList<Integer> mSubList;
    @Keep
    private ArrayList<Integer> mUnSubList;

    /**
     * Both lists start empty rather than null.
     */
    public AudioSubscribeCollection() {
        mSubList = new ArrayList<>();
        mUnSubList = new ArrayList<>();
    }

    /**
     * Keeps the given lists as is, so one list passed for both parameters would be shared by both
     * fields.
     */
    @Keep
    public AudioSubscribeCollection(ArrayList<Integer> subList, ArrayList<Integer> unSubList) {
        mSubList = subList;
        mUnSubList = unSubList;
    }

    /**
     * Returns the live list; changes made through it show up in this object and its toString.
     */
    public ArrayList<Integer> getSubList() {
        return mSubList;
    }

    public ArrayList<Integer> getUnSubList() {
        return mUnSubList;
    }

    public AudioSubscribeCollection setSubList(ArrayList<Integer> value) {
        mSubList = value;
        return this;
    }

    public AudioSubscribeCollection setUnSubList(ArrayList<Integer> value) {
        mUnSubList = value;
        return this;
    }

    @Override
    public String toString() {
        return "AudioSubscribeCollection{"
                + "subList=" + mSubList + ","
                + "unSubList=" + mUnSubList + ","
                + "}";
    }
}
