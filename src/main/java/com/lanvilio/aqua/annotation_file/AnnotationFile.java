/*
 * Declares static native entry points for annotation files: loading an instance's annotations from
 * a local path, a cache file or a net-disk UUID, saving them to a file or the net disk, listing or
 * deleting cache files, and fetching share URLs. Every load, save and query call returns void and
 * reports its outcome through a Callback or CallbackEx typed by a result class in this package,
 * such as CacheFileInfo or NetDiskUrls. Most calls take an int instanceId that picks the instance
 * the native side acts on. Expiry notifications go to AnnotationFileObserver objects passed to
 * addObserver.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.CallbackEx;

import java.util.ArrayList;

@Keep
public class AnnotationFile {
    @Keep
    public static native void clearAnnotationCacheFiles(final Callback<Void> callback);

    @Keep
    public static native void deleteAnnotationCacheFile(final String cacheFilePath, final Callback<Void> callback);

    @Keep
    public static native void getAnnotationCacheFile(final int instanceId, final Callback<CacheFileInfo> callback);

    @Keep
    public static native void getAnnotationCacheFiles(final Callback<ArrayList<CacheFileInfo>> callback);

    /**
     * Unlike the other getters, this one takes no instanceId and reports through CallbackEx
     * instead of Callback.
     */
    @Keep
    public static native void getNetDiskFileUrl(final CallbackEx<NetDiskUrls> callback);

    /**
     * fileTypes holds NetDiskFileType codes wrapped in NetDiskFileType.Data, because an ArrayList
     * cannot hold int. Each NetDiskFileUrls passed back carries its own file type, so results can
     * be matched to the requested types.
     */
    @Keep
    public static native void getShareUrl(final int instanceId, final ArrayList<NetDiskFileType.Data> fileTypes, 
                                          final Callback<ArrayList<NetDiskFileUrls>> callback);

    @Keep
    public static native void loadFromCacheFile(final int instanceId, final String filePath, final Callback<Void> callback);

    @Keep
    public static native void loadFromFile(final int instanceId, final String filePath, final Callback<Void> callback);

    /**
     * Variant of loadFromFile that also passes a beginPage as a long.
     */
    @Keep
    public static native void loadFromFile2(final int instanceId, final String filePath, final long beginPage, 
                                            final Callback<Void> callback);

    @Keep
    public static native void loadFromNetDiskFile(final int instanceId, final String fileUuid, final Callback<Void> callback);

    /**
     * fileNameCode and isUseServerImage go to the native side unchanged. saveToFile2 takes its
     * path, format and flags bundled in SaveToFileParams instead.
     */
    @Keep
    public static native void saveToFile(final int instanceId, final String fileName, final int fileNameCode, 
                                         final boolean isUseServerImage, final Callback<Void> callback);

    @Keep
    public static native void saveToFile2(final int instanceId, final SaveToFileParams params, final Callback<Void> callback);

    @Keep
    public static native void saveToNetDisk(final int instanceId, final Callback<NetDiskUrls> callback);

    @Keep
    public static native void addObserver(final AnnotationFileObserver observer);

    @Keep
    public static native void removeObserver(final AnnotationFileObserver observer);
}
