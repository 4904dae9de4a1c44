/*
 * Carries the details of one networked file entry: a user id, an object handle, file and parent
 * paths, a URL, and two int fields for attributes and status. It is a mutable value holder whose
 * setters return the same instance, so calls can be chained, and toString renders every field. No
 * equals or hashCode is defined, so two instances with equal fields still compare by identity.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class NetFileInfo
{
     @Keep
     private long mUserId;
     @Keep
     private int mObjectHandle;
     @Keep
     private String mFilePath;
     @Keep
     private String mParentPath;
     @Keep
     private String mFileUrl;
     @Keep
     private int mAttr;
     @Keep
     private int mStatus;

     /**
      * Starts with zero numbers and empty strings rather than null, so the getters on a fresh
      * instance never return null.
      */
     public NetFileInfo()
     {
          mUserId = 0;
          mObjectHandle = 0;
          mFilePath = "";
          mParentPath = "";
          mFileUrl = "";
          mAttr = 0;
          mStatus = 0;
     }

     /**
      * Stores each argument as given, with no checks; null strings are kept and later print as
      * null.
      */
     @Keep
     public NetFileInfo(long userId, int objectHandle, String filePath, String parentPath, String fileUrl, int attr, int status)
     {
          mUserId = userId;
          mObjectHandle = objectHandle;
          mFilePath = filePath;
          mParentPath = parentPath;
          mFileUrl = fileUrl;
          mAttr = attr;
          mStatus = status;
     }

     public int getAttr()
     {
          return mAttr;
     }

     public String getFilePath()
     {
          return mFilePath;
     }

     public String getFileUrl()
     {
          return mFileUrl;
     }

     public int getObjectHandle()
     {
          return mObjectHandle;
     }

     public String getParentPath()
     {
          return mParentPath;
     }

     public int getStatus()
     {
          return mStatus;
     }

     public long getUserId()
     {
          return mUserId;
     }

     /**
      * Each setter assigns one field and returns this; for example, new
      * NetFileInfo().setUserId(5).setStatus(1) changes two fields on one object.
      */
     public NetFileInfo setAttr(int attr)
     {
          this.mAttr = attr;
          return this;
     }

     public NetFileInfo setFilePath(String filePath)
     {
          this.mFilePath = filePath;
          return this;
     }

     public NetFileInfo setFileUrl(String fileUrl)
     {
          this.mFileUrl = fileUrl;
          return this;
     }

     public NetFileInfo setObjectHandle(int objectHandle)
     {
          this.mObjectHandle = objectHandle;
          return this;
     }

     public NetFileInfo setParentPath(String parentPath)
     {
          this.mParentPath = parentPath;
          return this;
     }

     public NetFileInfo setStatus(int status)
     {
          this.mStatus = status;
          return this;
     }

     public NetFileInfo setUserId(long userId)
     {
          this.mUserId = userId;
          return this;
     }

     @Override
     public String toString()
     {
          // Every field is followed by a comma, the last one included, so the output ends with
          // ",}".
          return "NetFileInfo{"
               + "userId=" + mUserId + ","
               + "objectHandle=" + mObjectHandle + ","
               + "filePath=" + mFilePath + ","
               + "parentPath=" + mParentPath + ","
               + "fileUrl=" + mFileUrl + ","
               + "attr=" + mAttr + ","
               + "status=" + mStatus + ","
          + "}";
     }
}
