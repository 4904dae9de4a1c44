/*
 * Wraps a native description of an upgrade package. It holds the client version, downloaded file
 * path, MD5 string, file name, size, URL, force-update and prompt flags, release date and release
 * note. Each field has a setter and getter that pass this handle's address to upgradeJNI. Strings
 * cross as Java String, the size as int and the flags as boolean. PackageInfoResponse.getData
 * returns handles of this type that do not own their records.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Java handle over a native PackageInfo.
 */
public class PackageInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing address. With cMemoryOwn false, delete() only zeroes swigCPtr.
   */
  public PackageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle maps to address 0.
   */
  public static long getCPtr(PackageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so repeated or concurrent calls free an owned record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_PackageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setClientVersion(String value) {
    upgradeJNI.PackageInfo_clientVersion_set(swigCPtr, this, value);
  }

  public String getClientVersion() {
    return upgradeJNI.PackageInfo_clientVersion_get(swigCPtr, this);
  }

  public void setDownloadedFilePath(String value) {
    upgradeJNI.PackageInfo_downloadedFilePath_set(swigCPtr, this, value);
  }

  public String getDownloadedFilePath() {
    return upgradeJNI.PackageInfo_downloadedFilePath_get(swigCPtr, this);
  }

  public void setFileMd5(String value) {
    upgradeJNI.PackageInfo_fileMd5_set(swigCPtr, this, value);
  }

  public String getFileMd5() {
    return upgradeJNI.PackageInfo_fileMd5_get(swigCPtr, this);
  }

  public void setFileName(String value) {
    upgradeJNI.PackageInfo_fileName_set(swigCPtr, this, value);
  }

  public String getFileName() {
    return upgradeJNI.PackageInfo_fileName_get(swigCPtr, this);
  }

  public void setFileSize(int value) {
    // fileSize is a Java int, so sizes above 2147483647 cannot be written from here.
    upgradeJNI.PackageInfo_fileSize_set(swigCPtr, this, value);
  }

  public int getFileSize() {
    return upgradeJNI.PackageInfo_fileSize_get(swigCPtr, this);
  }

  public void setFileUrl(String value) {
    upgradeJNI.PackageInfo_fileUrl_set(swigCPtr, this, value);
  }

  public String getFileUrl() {
    return upgradeJNI.PackageInfo_fileUrl_get(swigCPtr, this);
  }

  public void setForceUpdate(boolean value) {
    upgradeJNI.PackageInfo_forceUpdate_set(swigCPtr, this, value);
  }

  public boolean getForceUpdate() {
    return upgradeJNI.PackageInfo_forceUpdate_get(swigCPtr, this);
  }

  public void setPrompt(boolean value) {
    upgradeJNI.PackageInfo_prompt_set(swigCPtr, this, value);
  }

  public boolean getPrompt() {
    return upgradeJNI.PackageInfo_prompt_get(swigCPtr, this);
  }

  public void setReleaseDate(String value) {
    upgradeJNI.PackageInfo_releaseDate_set(swigCPtr, this, value);
  }

  public String getReleaseDate() {
    return upgradeJNI.PackageInfo_releaseDate_get(swigCPtr, this);
  }

  public void setReleaseNote(String value) {
    upgradeJNI.PackageInfo_releaseNote_set(swigCPtr, this, value);
  }

  public String getReleaseNote() {
    return upgradeJNI.PackageInfo_releaseNote_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this handle owns.
   */
  public PackageInfo() {
    this(upgradeJNI.new_PackageInfo(), true);
  }
}
