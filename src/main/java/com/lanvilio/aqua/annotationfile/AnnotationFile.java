/*
 * Static entry point to the annotation-file operations in the native library loaded as "aqua".
 * Each operation that takes a callback first hands that callback's native peer over to native
 * code, then forwards its arguments to the matching annotationfile binding; results come back
 * through the callback, not as a return value. Observer registration instead returns a Result
 * directly and leaves ownership of the observer with Java.
 */
package com.lanvilio.aqua.annotationfile;

import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileBizCodeCallback;
import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileListCacheFileInfoCallback;
import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileShareUrlsCallback;
import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileStringCallback;
import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileStringCallbackEx;
import com.lanvilio.aqua.annotationfile.delegates.AnnotationFileObserver;
import com.lanvilio.aqua.annotationfile.types.annotationfile;
import com.lanvilio.aqua.common.types.FileFormat;
import com.lanvilio.aqua.common.types.Result;

public class AnnotationFile {
  static {
    System.loadLibrary("aqua");
  }

  public static void clearAnnotationCacheFiles(AnnotationFileBizCodeCallback callback) {
    // Releasing ownership first stops a later delete or finalize on the Java side from freeing the
    // native peer while native code may still hold it to report the result; a null callback throws
    // NullPointerException here, before any native call.
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_clearAnnotationCacheFiles(callback);
  }

  public static void deleteAnnotationCacheFile(String fileUrl, AnnotationFileBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_deleteAnnotationCacheFile(fileUrl, callback);
  }

  public static void getAnnotationCacheFiles(AnnotationFileListCacheFileInfoCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_getAnnotationCacheFiles(callback);
  }

  public static void getNetDiskFileUrl(AnnotationFileStringCallbackEx callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_getNetDiskFileUrl(callback);
  }

  public static void getShareUrl(int fileTransId, AnnotationFileShareUrlsCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_getShareUrl(fileTransId, callback);
  }

  public static void loadFromCacheFile(int supportId, String fileUrl, AnnotationFileBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_loadFromCacheFile(supportId, fileUrl, callback);
  }

  public static void loadFromFile(int supportId, String fileUrl, AnnotationFileBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_loadFromFile(supportId, fileUrl, callback);
  }

  public static void loadFromNetDiskFile(int supportId, String fileUrl, AnnotationFileBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_loadFromNetDiskFile(supportId, fileUrl, callback);
  }

  public static void saveToFile(int supportId, String saveDir, FileFormat format, boolean filter, AnnotationFileBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_saveToFile(supportId, saveDir, format, filter, callback);
  }

  public static void saveToNetDisk(int supportId, AnnotationFileStringCallback callback) {
    callback.swigReleaseOwnership();
    annotationfile.annotationfile_saveToNetDisk(supportId, callback);
  }

  /**
   * Unlike the calls above, this keeps Java ownership of the observer, so its finalize frees the
   * native peer once the object is collected; keep a reference for as long as it stays registered.
   */
  public static Result addObserver(AnnotationFileObserver observer) {
    return annotationfile.annotationfile_addObserver(observer);
  }

  public static Result removeObserver(AnnotationFileObserver observer) {
    return annotationfile.annotationfile_removeObserver(observer);
  }
}
