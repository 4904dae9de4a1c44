package com.lanvilio.ylservice.manager;

import com.lanvilio.base.utils.PreferenceHelper;

/** The chat favourites (collections): whether their first-use hint is still to be shown. */
public final class CollectionManager {
    private static final String KEY_FIRST_USE = "collection_first_use";
    private static final CollectionManager INSTANCE = new CollectionManager();

    private CollectionManager() {
    }

    public static CollectionManager getInstance() {
        return INSTANCE;
    }

    public void setCollectionFirstUse(boolean firstUse) {
        PreferenceHelper.getInstance().getEditor().putBoolean(KEY_FIRST_USE, firstUse).apply();
    }
}
