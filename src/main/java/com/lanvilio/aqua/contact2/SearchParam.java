/*
 * Bundles the inputs of a contact search: the key text, lists of contact types and field types to
 * search, a cap on results, and highlight settings. A fresh instance has an empty key, empty type
 * and field lists, a limit of 100, and highlighting off with empty tags. Setters chain and replace
 * whole values rather than merging into them.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SearchParam {
    @Keep
    // Search key.
    private String mKey = "";

    @Keep
    // Array of search contact types.
    private ArrayList<ContactType.Data> mTypes = new ArrayList<>();

    @Keep
    // Array of search field types.
    private ArrayList<SearchFieldType.Data> mFields = new ArrayList<>();

    @Keep
    // Specified the max limit of search results.
    private int mLimit = 100;

    /**
     * Defaults to a HighlightSet with enable false and empty pre and post tags.
     */
    @Keep
    private HighlightSet mHighlight = new HighlightSet();

    public SearchParam(){
    }

    /**
     * Keeps the lists and the HighlightSet by reference, so later changes the caller makes to them
     * show here. The limit is taken as given, including 0 or a negative value.
     */
    @Keep
    public SearchParam(String key, ArrayList<ContactType.Data> types, ArrayList<SearchFieldType.Data> fields, int limit, HighlightSet highlight){
        mKey = key;
        mTypes = types;
        mFields = fields;
        mLimit = limit;
        mHighlight = highlight;
    }

    public ArrayList<SearchFieldType.Data> getFields(){
        return mFields;
    }

    public HighlightSet getHighlight(){
        return mHighlight;
    }

    public String getKey(){
        return mKey;
    }

    public int getLimit(){
        return mLimit;
    }

    public ArrayList<ContactType.Data> getTypes(){
        return mTypes;
    }

    public SearchParam setFields(ArrayList<SearchFieldType.Data> fields){
        mFields = fields;
        return this;
    }

    public SearchParam setHighlight(HighlightSet highlight){
        mHighlight = highlight;
        return this;
    }

    public SearchParam setKey(String key){
        mKey = key;
        return this;
    }

    public SearchParam setLimit(int limit){
        mLimit = limit;
        return this;
    }

    public SearchParam setTypes(ArrayList<ContactType.Data> types){
        mTypes = types;
        return this;
    }

    /**
     * SearchFieldType.Data defines no toString, so the fields list prints its entries with
     * Object's default text. The highlight prints as, for example,
     * HighlightSet{enable=false,preTag=,postTag=,}.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("SearchParam");
        buffer.append("{");
        buffer.append("key=").append(mKey).append(",");
        buffer.append("types=").append(mTypes).append(",");
        buffer.append("fields=").append(mFields).append(",");
        buffer.append("limit=").append(mLimit).append(",");
        buffer.append("highlight=").append(mHighlight).append(",");
        buffer.append("}");
        return buffer.toString();
    }

}
