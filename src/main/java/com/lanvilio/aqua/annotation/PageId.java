/*
 * Holds the same user id and object handle pair as ObjectId, but as a separate type, so the two
 * are not interchangeable; setters return this, and identity decides equality.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class PageId
{
     @Keep
     private long mUserId;
     @Keep
     private int mObjectHandle;

     /**
      * Both fields start at zero.
      */
     public PageId()
     {
          mUserId = 0;
          mObjectHandle = 0;
     }

     @Keep
     public PageId(long userId, int objectHandle)
     {
          mUserId = userId;
          mObjectHandle = objectHandle;
     }

     public int getObjectHandle()
     {
          return mObjectHandle;
     }

     public long getUserId()
     {
          return mUserId;
     }

     public PageId setObjectHandle(int objectHandle)
     {
          this.mObjectHandle = objectHandle;
          return this;
     }

     public PageId setUserId(long userId)
     {
          this.mUserId = userId;
          return this;
     }

     @Override
     public String toString()
     {
          // A default PageId prints as "PageId{userId=0,objectHandle=0,}".
          return "PageId{"
               + "userId=" + mUserId + ","
               + "objectHandle=" + mObjectHandle + ","
          + "}";
     }
}
