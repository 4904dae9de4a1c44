/*
 * Declares eight table button state codes 0 to 7 for compile-time checked ints, with a holder
 * class that stores one code.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     TableButtonState.Normal,
     TableButtonState.TableRowLineMin,
     TableButtonState.TableRowLineMax,
     TableButtonState.TableColumnLineMin,
     TableButtonState.TableColumnLineMax,
     TableButtonState.TableLinesMin,
     TableButtonState.TableLinesMax,
     TableButtonState.TableDelete
})
@Retention(RetentionPolicy.SOURCE)
public @interface TableButtonState
{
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
     int Normal = 0;
     // The codes do not follow declaration order: row line min and max are 1 and 3, and column
     // line min and max are 2 and 4, so a constant's position in this list is not its value.
     int TableRowLineMin = 1;
     int TableRowLineMax = 3;
     int TableColumnLineMin = 2;
     int TableColumnLineMax = 4;
     int TableLinesMin = 5;
     int TableLinesMax = 6;
     int TableDelete = 7;
}
