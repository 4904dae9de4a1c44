/*
 * Native static methods for message favorites: adding, paging, fetching by id, removing and
 * combining favorites; downloading images, video, voice, stickers and files by URL; querying
 * per-message media info and transfer progress; and stopping transfers, reading file records and
 * deleting local files by file sequence number. Methods that add, remove or combine favorites or
 * download take a Callback<Void> and return void, while the query and file-record calls return a
 * Response.
 */
package com.lanvilio.aqua.im_favorite;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.im_chat.ImFileInfo;
import com.lanvilio.aqua.im_chat.ImFileTransferProgress;
import com.lanvilio.aqua.im_chat.ImImageInfo;
import com.lanvilio.aqua.im_chat.ImMessageType;
import com.lanvilio.aqua.im_chat.ImStickerInfo;
import com.lanvilio.aqua.im_chat.ImVideoInfo;
import com.lanvilio.aqua.im_chat.ImVoiceInfo;

import java.util.ArrayList;

@SuppressWarnings({"java:S107"})
@Keep
public class ImFavorite {
    // Returns nothing, so any result or error can only reach the caller through the callback.
    @Keep
    public static native void addFavorites(
        long sessionId,
        @NonNull ArrayList<Long> msgIdList,
        @NonNull Callback<Void> callback
    );

    // Message types arrive as ImMessageType.Data objects because an ArrayList cannot hold int
    // values directly.
    @Keep
    @NonNull
    public static native Response<ArrayList<ImFavoriteInfo>> getFavoritesBefore(
        long favId,
        int count,
        @NonNull ArrayList<ImMessageType.Data> msgTypes
    );

    @Keep
    @NonNull
    public static native Response<ArrayList<ImFavoriteInfo>> getFavoritesById(
        @NonNull ArrayList<Long> favIdList
    );

    @Keep
    public static native void removeFavorite(
        long favId,
        @NonNull Callback<Void> callback
    );

    // Takes a long type value where addFavorites takes a session id, but keeps the same message-id
    // list and callback shape.
    @Keep
    public static native void combineFavorite(
        long fromType,
        @NonNull ArrayList<Long> msgIdList,
        @NonNull Callback<Void> callback
    );

    //down load file
    @Keep
    public static native void downloadImage(
        @NonNull String url,
        int imageType,
        @NonNull Callback<Void> callback
    );

    @Keep
    public static native void downloadVideo(
        @NonNull String url,
        @NonNull Callback<Void> callback
    );

    @Keep
    public static native void downloadVoice(
        @NonNull String url,
        @NonNull Callback<Void> callback
    );

    @Keep
    public static native void downloadSticker(
        @NonNull String url,
        @NonNull Callback<Void> callback
    );

    // downloadFile is the only download that takes a destination path; the others take just the
    // URL, plus an image type for images.
    @Keep
    public static native void downloadFile(
        @NonNull String url,
        @NonNull String savePath,
        @NonNull Callback<Void> callback
    );

    @Keep
    public static native void addObserver(@Nullable ImFavoriteObserver observer);

    @Keep
    public static native void removeObserver(@Nullable ImFavoriteObserver observer);

    // stopImFileTransfer, getFileRecordByFileSeq and deleteLocalFile are keyed by file sequence
    // number, while the media queries and the progress call take a message id.
    @Keep
    @NonNull
    public static native Response<Void> stopImFileTransfer(
        long fileSeq
    );

    // The image query is the only query that also takes an imageType, matching the extra parameter
    // of downloadImage.
    @Keep
    @NonNull
    public static native Response<ImImageInfo> queryImImageInfo(
        long msgId,
        int imageType
    );

    @Keep
    @NonNull
    public static native Response<ImVideoInfo> queryImVideoInfo(
        long msgId
    );

    @Keep
    @NonNull
    public static native Response<ImVoiceInfo> queryImVoiceInfo(
        long msgId
    );

    @Keep
    @NonNull
    public static native Response<ImFileInfo> queryImFileInfo(
        long msgId
    );

    @Keep
    @NonNull
    public static native Response<ImStickerInfo> queryImStickerInfo(
        long msgId
    );

    @Keep
    @NonNull
    public static native Response<ImFileTransferProgress> getImFileTransferProgress(
        long msgId
    );

    @Keep
    @NonNull
    public static native Response<ImFileInfo> getFileRecordByFileSeq(
            long fileSeq
    );

    @Keep
    @NonNull
    public static native Response<Void> deleteLocalFile(
        long fileSeq
    );

    // Maps one preview URL string to another string, wrapped in a Response.
    @Keep
    @NonNull
    public static native Response<String> getFavFilePreviewUrl(
            @NonNull String favPreviewUrl
    );
}
