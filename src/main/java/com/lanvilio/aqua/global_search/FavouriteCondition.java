/*
 * Holds the keywords and item kinds for a favourites search and is passed to
 * GlobalSearch.matchFavourite. The default constructor starts both lists empty, and every setter
 * returns this for chaining.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FavouriteCondition {

    @Keep
    private ArrayList<String> mKeywords;

    @Keep
    private ArrayList<FavouriteType.Data> mContainTypes;

    public FavouriteCondition(){
        this.mKeywords = new ArrayList<String>();
        this.mContainTypes = new ArrayList<FavouriteType.Data>();
    }

    /**
     * Keeps both lists by reference, so changes the caller makes to them later show here.
     */
    @Keep
    public FavouriteCondition(ArrayList<String> keywords, ArrayList<FavouriteType.Data> containTypes){
        this.mKeywords = keywords;
        this.mContainTypes = containTypes;
    }

    /**
     * Returns the stored list, so adding a FavouriteType.Data to it adds to this condition's
     * kinds.
     */
    public ArrayList<FavouriteType.Data> getContainTypes() {
        return mContainTypes;
    }

    public ArrayList<String> getKeywords() {
        return mKeywords;
    }

    public FavouriteCondition setContainTypes(ArrayList<FavouriteType.Data> containTypes) {
        this.mContainTypes = containTypes;
        return this;
    }

    public FavouriteCondition setKeywords(ArrayList<String> keywords) {
        this.mKeywords = keywords;
        return this;
    }

    @Override
    public String toString() {
        return "FavouriteCondition{keywords=" + mKeywords + ",containTypes=" + mContainTypes + ",}";
    }
}
