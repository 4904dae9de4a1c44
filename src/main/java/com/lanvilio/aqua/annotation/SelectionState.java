/*
 * Declares twenty-two selection state codes, Unknown as 0 and the rest numbered 1 to 21 in
 * declaration order, as an IntDef so lint can flag other ints; a holder class stores one code as
 * an object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     SelectionState.Unknown,
     SelectionState.SelectPolyline,
     SelectionState.SelectRecoShape,
     SelectionState.SelectText,
     SelectionState.SelectStickyNotes,
     SelectionState.SelectTable,
     SelectionState.SelectMindMapNode,
     SelectionState.SelectPicture,
     SelectionState.SelectFormula,
     SelectionState.SelectGeometry,
     SelectionState.SelectDocument,
     SelectionState.SelectMulti,
     SelectionState.SelectMultiFormula,
     SelectionState.SelectMultiDocument,
     SelectionState.SelectMultiGeometry,
     SelectionState.SelectMultiWithReco,
     SelectionState.SelectTableWithReco,
     SelectionState.SelectDocumentWithReco,
     SelectionState.SelectMultiDocumentWithReco,
     SelectionState.SelectMultiDisableReco,
     SelectionState.SelectTableDisableReco,
     SelectionState.SelectFlowChartNode
})
@Retention(RetentionPolicy.SOURCE)
public @interface SelectionState
{
     // Accepts any int, including ones outside 0 to 21.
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
     int SelectPolyline = 1;
     int SelectRecoShape = 2;
     int SelectText = 3;
     int SelectStickyNotes = 4;
     int SelectTable = 5;
     int SelectMindMapNode = 6;
     int SelectPicture = 7;
     int SelectFormula = 8;
     int SelectGeometry = 9;
     int SelectDocument = 10;
     // Codes 11 to 20 name Multi, WithReco or DisableReco forms, and each is its own int; for
     // example, SelectTable is 5, SelectTableWithReco is 16 and SelectTableDisableReco is 20, so a
     // check for 5 alone does not match the other two.
     int SelectMulti = 11;
     int SelectMultiFormula = 12;
     int SelectMultiDocument = 13;
     int SelectMultiGeometry = 14;
     int SelectMultiWithReco = 15;
     int SelectTableWithReco = 16;
     int SelectDocumentWithReco = 17;
     int SelectMultiDocumentWithReco = 18;
     int SelectMultiDisableReco = 19;
     int SelectTableDisableReco = 20;
     // SelectFlowChartNode takes 21, the highest code, placed after the block of variant codes.
     int SelectFlowChartNode = 21;
}
