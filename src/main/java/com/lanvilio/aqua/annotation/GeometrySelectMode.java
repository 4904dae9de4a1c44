/*
 * Declares the int codes 0 to 3 for a geometry selection mode, checked only at compile time, plus
 * a holder class that carries one code as an object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     GeometrySelectMode.None,
     GeometrySelectMode.Scale,
     GeometrySelectMode.Rotate,
     GeometrySelectMode.Color
})
@Retention(RetentionPolicy.SOURCE)
public @interface GeometrySelectMode
{
     // Accepts any int; nothing checks it against the listed codes.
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
     int None = 0;
     int Scale = 1;
     int Rotate = 2;
     int Color = 3;
}
