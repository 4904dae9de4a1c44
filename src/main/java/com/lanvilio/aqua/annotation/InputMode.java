/*
 * Declares the fifteen input mode codes, numbered 0 to 14 in declaration order, as an IntDef so
 * lint can flag an int outside the set where the annotation is applied; a holder class wraps one
 * code as an object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     InputMode.None,
     InputMode.Line,
     InputMode.HandDraw,
     InputMode.Ellipse,
     InputMode.Rectangle,
     InputMode.Text,
     InputMode.MoveWindow,
     InputMode.DeleteMode,
     InputMode.Select,
     InputMode.SmartDraw,
     InputMode.Table,
     InputMode.Bench,
     InputMode.DelayTest,
     InputMode.DeleteRangeMode,
     InputMode.Compound
})
@Retention(RetentionPolicy.SOURCE)
public @interface InputMode
{
     // With SOURCE retention the annotation is gone after compiling, so at run time a mode is a
     // plain int, and this holder stores whatever int it gets.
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
     int Line = 1;
     int HandDraw = 2;
     int Ellipse = 3;
     int Rectangle = 4;
     int Text = 5;
     int MoveWindow = 6;
     int DeleteMode = 7;
     int Select = 8;
     int SmartDraw = 9;
     int Table = 10;
     int Bench = 11;
     int DelayTest = 12;
     int DeleteRangeMode = 13;
     int Compound = 14;
}
