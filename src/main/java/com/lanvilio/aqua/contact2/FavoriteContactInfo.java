package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**
 * Pairs a contact id with a favorite flag. A fresh instance has an empty id and is not a favorite.
 */
@Keep
public final class FavoriteContactInfo {
    @Keep
    private String mContactId;
    @Keep
    private boolean mIsFavorite;

    public FavoriteContactInfo() {
        mContactId = "";
        mIsFavorite = false;
    }

    @Keep
    public FavoriteContactInfo(String contactId, boolean isFavorite) {
        // Nothing here checks that contactId is non-empty or non-null.
        this.mContactId = contactId;
        this.mIsFavorite = isFavorite;
    }

    /**
     * Get the contact id
     * @return The contact id id
     */
    public String getContactId() {
        return mContactId;
    }

    /**
     * Get the contact is favorite
     * @return The is favorite favorite
     */
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * Set the contact id
     * @param contactId The contact id id
     * @return The FavoriteContactInfo
     */
    public FavoriteContactInfo setContactId(String contactId) {
        this.mContactId = contactId;
        return this;
    }

    /**
     * Set the contact is favorite
     * @param isFavorite The is favorite favorite
     * @return The FavoriteContactInfo
     */
    public FavoriteContactInfo setIsFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        result ="FavoriteContactInfo{"+"contactId="+mContactId+","
                +"isFavorite="+mIsFavorite+","
                +"}";
        return result;
    }
}
