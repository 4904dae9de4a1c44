/*
 * Declares four pen width codes, Linear as 0 up to Big as 3, for lint-checked ints, plus an
 * immutable holder for one code.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     PenSize.Linear,
     PenSize.Small,
     PenSize.Middle,
     PenSize.Big
})
@Retention(RetentionPolicy.SOURCE)
public @interface PenSize
{
     // The constructor does not range-check its input.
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
     int Linear = 0;
     int Small = 1;
     int Middle = 2;
     int Big = 3;
}
