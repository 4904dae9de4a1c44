/*
 * Declares twenty-seven shape codes, Unknown as 0 and the rest 1 to 26 in declaration order, as a
 * compile-time checked int, with a holder class that carries one code as an object.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     ShapeType.Unknown,
     ShapeType.Line,
     ShapeType.Circle,
     ShapeType.Polyline,
     ShapeType.Polygon,
     ShapeType.Curve,
     ShapeType.Rectangle,
     ShapeType.Parallelogram,
     ShapeType.Trapezoid,
     ShapeType.Diamond,
     ShapeType.IsoscelesTriangle,
     ShapeType.EquilateralTriangle,
     ShapeType.Pentagram,
     ShapeType.Pentagon,
     ShapeType.Parabola,
     ShapeType.LineStartArrow,
     ShapeType.LineEndArrow,
     ShapeType.LineStartEndArrow,
     ShapeType.ParabolaStartArrow,
     ShapeType.ParabolaEndArrow,
     ShapeType.ParabolaStartEndArrow,
     ShapeType.Heart,
     ShapeType.Cloud,
     ShapeType.Quadrilateral,
     ShapeType.Triangle,
     ShapeType.Square,
     ShapeType.OrthLine
})
@Retention(RetentionPolicy.SOURCE)
public @interface ShapeType
{
     // Stores its int unchecked, so values above 26 or below 0 are kept.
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
     int Line = 1;
     int Circle = 2;
     int Polyline = 3;
     int Polygon = 4;
     int Curve = 5;
     int Rectangle = 6;
     int Parallelogram = 7;
     int Trapezoid = 8;
     int Diamond = 9;
     int IsoscelesTriangle = 10;
     int EquilateralTriangle = 11;
     int Pentagram = 12;
     int Pentagon = 13;
     int Parabola = 14;
     // Arrow forms are separate codes rather than flags: for lines, 15, 16 and 17 mark start, end
     // and both, and parabolas repeat the pattern at 18, 19 and 20.
     int LineStartArrow = 15;
     int LineEndArrow = 16;
     int LineStartEndArrow = 17;
     int ParabolaStartArrow = 18;
     int ParabolaEndArrow = 19;
     int ParabolaStartEndArrow = 20;
     int Heart = 21;
     int Cloud = 22;
     // Quadrilateral, Triangle and Square sit at 23 to 25, apart from Rectangle at 6 and the other
     // triangles at 10 and 11.
     int Quadrilateral = 23;
     int Triangle = 24;
     int Square = 25;
     int OrthLine = 26;
}
