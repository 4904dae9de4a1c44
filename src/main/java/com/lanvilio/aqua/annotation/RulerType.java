/*
 * Declares five ruler tool codes, Straight as 0 through Compass as 4, for compile-time checked
 * ints, with a holder that stores one code.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     RulerType.Straight,
     RulerType.IsoscelesRightTriangle,
     RulerType.RegularRightTriangle,
     RulerType.Protractor,
     RulerType.Compass
})
@Retention(RetentionPolicy.SOURCE)
public @interface RulerType
{
     // The holder's field is final and public; its constructor takes any int without checking it.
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
     int Straight = 0;
     int IsoscelesRightTriangle = 1;
     int RegularRightTriangle = 2;
     int Protractor = 3;
     int Compass = 4;
}
