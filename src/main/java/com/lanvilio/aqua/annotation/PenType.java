/*
 * Declares eight pen kind codes, NonePen as 0 through RainbowPen as 7, usable as a compile-time
 * checked int, with a holder that stores one code as an object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     PenType.NonePen,
     PenType.NormalPen,
     PenType.FeltPen,
     PenType.MarkPen,
     PenType.LaserPen,
     PenType.ChinesePen,
     PenType.PencilPen,
     PenType.RainbowPen
})
@Retention(RetentionPolicy.SOURCE)
public @interface PenType
{
     // Holds one int in a final field; values outside 0 to 7 are not rejected.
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
     int NonePen = 0;
     int NormalPen = 1;
     int FeltPen = 2;
     int MarkPen = 3;
     int LaserPen = 4;
     int ChinesePen = 5;
     int PencilPen = 6;
     int RainbowPen = 7;
}
