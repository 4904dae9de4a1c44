/*
 * Declares int codes 0 to 3 for the solid geometry kinds as a compile-time checked int type, with
 * a holder class that wraps one code in an immutable object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     GeometryType.Cube,
     GeometryType.Cylinder,
     GeometryType.Cone,
     GeometryType.Sphere
})
@Retention(RetentionPolicy.SOURCE)
public @interface GeometryType
{
     // Stores its int unchecked, so values outside 0 to 3 pass through.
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
     int Cube = 0;
     int Cylinder = 1;
     int Cone = 2;
     int Sphere = 3;
}
