/*
 * Lists the five pointer tool codes 0 to 4, with Unknown as 0, plus a holder that boxes one code
 * in an immutable object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     InputToolType.Unknown,
     InputToolType.Finger,
     InputToolType.Stylus,
     InputToolType.Mouse,
     InputToolType.Eraser
})
@Retention(RetentionPolicy.SOURCE)
public @interface InputToolType
{
     // The stored value is final and is never validated.
     @Keep
     final class Data {
     @Keep
     public final int mData;
     @Keep
     public Data(int data)
     {
          mData = data;
     }

     @Keep
     public int getData()
     {
          return mData;
     }

 }
     int Unknown = 0;
     int Finger = 1;
     int Stylus = 2;
     int Mouse = 3;
     int Eraser = 4;
}
