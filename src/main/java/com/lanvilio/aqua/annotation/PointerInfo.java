/*
 * Captures one pointer sample: position, pressure, tool kind, pointer id, touch contact size and a
 * timestamp. All fields are mutable and each setter returns this, so a sample can be built by
 * chaining from the no-arg constructor, where everything starts at zero. toString lists all eight
 * fields in declaration order. equals and hashCode are inherited from Object, so samples compare
 * by identity.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class PointerInfo
{
     @Keep
     private float mX;
     @Keep
     private float mY;
     @Keep
     private float mPressure;
     /**
      * Kept as a plain int; nothing here checks it against InputToolType's codes 0 to 4.
      */
     @Keep
     private int mToolType;
     @Keep
     private int mPointerId;
     @Keep
     private float mTouchMajor;
     @Keep
     private float mTouchMinor;
     /**
      * A long, so it can hold values past the int range.
      */
     @Keep
     private long mTimestamp;

     public PointerInfo()
     {
          mX = 0.0f;
          mY = 0.0f;
          mPressure = 0.0f;
          mToolType = 0;
          mPointerId = 0;
          mTouchMajor = 0.0f;
          mTouchMinor = 0.0f;
          mTimestamp = 0;
     }

     /**
      * Argument order is x, y, pressure, toolType, pointerId, touchMajor, touchMinor, timestamp;
      * the two int parameters sit next to each other between floats, so swapping them still
      * compiles.
      */
     @Keep
     public PointerInfo(float x, float y, float pressure, int toolType, int pointerId, float touchMajor, float touchMinor, long timestamp)
     {
          mX = x;
          mY = y;
          mPressure = pressure;
          mToolType = toolType;
          mPointerId = pointerId;
          mTouchMajor = touchMajor;
          mTouchMinor = touchMinor;
          mTimestamp = timestamp;
     }

     public int getPointerId()
     {
          return mPointerId;
     }

     public float getPressure()
     {
          return mPressure;
     }

     public long getTimestamp()
     {
          return mTimestamp;
     }

     public int getToolType()
     {
          return mToolType;
     }

     public float getTouchMajor()
     {
          return mTouchMajor;
     }

     public float getTouchMinor()
     {
          return mTouchMinor;
     }

     public float getX()
     {
          return mX;
     }

     public float getY()
     {
          return mY;
     }

     public PointerInfo setPointerId(int pointerId)
     {
          this.mPointerId = pointerId;
          return this;
     }

     /**
      * Setters do no clamping; for example, setPressure(-1f) stores -1.0 as given.
      */
     public PointerInfo setPressure(float pressure)
     {
          this.mPressure = pressure;
          return this;
     }

     public PointerInfo setTimestamp(long timestamp)
     {
          this.mTimestamp = timestamp;
          return this;
     }

     public PointerInfo setToolType(int toolType)
     {
          this.mToolType = toolType;
          return this;
     }

     public PointerInfo setTouchMajor(float touchMajor)
     {
          this.mTouchMajor = touchMajor;
          return this;
     }

     public PointerInfo setTouchMinor(float touchMinor)
     {
          this.mTouchMinor = touchMinor;
          return this;
     }

     public PointerInfo setX(float x)
     {
          this.mX = x;
          return this;
     }

     public PointerInfo setY(float y)
     {
          this.mY = y;
          return this;
     }

     @Override
     public String toString()
     {
          // For a default sample the output begins "PointerInfo{x=0.0,y=0.0,pressure=0.0," because
          // floats print with a decimal point, and it ends with ",}".
          return "PointerInfo{"
               + "x=" + mX + ","
               + "y=" + mY + ","
               + "pressure=" + mPressure + ","
               + "toolType=" + mToolType + ","
               + "pointerId=" + mPointerId + ","
               + "touchMajor=" + mTouchMajor + ","
               + "touchMinor=" + mTouchMinor + ","
               + "timestamp=" + mTimestamp + ","
          + "}";
     }
}
