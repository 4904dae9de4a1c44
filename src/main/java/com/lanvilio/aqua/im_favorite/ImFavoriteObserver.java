/*
 * Base observer with two empty callbacks, one for file-transfer status data and one for a deleted
 * favorite; subclasses override only what they need.
 */
package com.lanvilio.aqua.im_favorite;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.im_chat.ImFileTransferStatusNotifyData;

@Keep
public class ImFavoriteObserver {
    @Keep
    public void onImFileTransferStatusChanged(
        @NonNull ImFileTransferStatusNotifyData data
    ) {
    }

    @Keep
    public void onImFavoriteDeleted(
        @NonNull ImFavoriteInfo data
    ) {
    }
}
