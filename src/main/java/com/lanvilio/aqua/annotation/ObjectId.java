/*
 * Pairs a long user id with an int object handle as a mutable value whose setters return this for
 * chaining; equality is by identity because equals and hashCode are not overridden.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class ObjectId
{
     @Keep
     private long mUserId;
     @Keep
     private int mObjectHandle;

     /**
      * Both fields start at zero.
      */
     public ObjectId()
     {
          mUserId = 0;
          mObjectHandle = 0;
     }

     @Keep
     public ObjectId(long userId, int objectHandle)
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

     public ObjectId setObjectHandle(int objectHandle)
     {
          this.mObjectHandle = objectHandle;
          return this;
     }

     public ObjectId setUserId(long userId)
     {
          this.mUserId = userId;
          return this;
     }

     @Override
     public String toString()
     {
          // For userId 5 and handle 7 this yields "ObjectId{userId=5,objectHandle=7,}", with a
          // comma after the last field.
          return "ObjectId{"
               + "userId=" + mUserId + ","
               + "objectHandle=" + mObjectHandle + ","
          + "}";
     }
}
