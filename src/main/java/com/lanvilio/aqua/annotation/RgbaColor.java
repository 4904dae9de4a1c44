/*
 * Holds four int color channels, red, green, blue and alpha, in a mutable holder whose setters
 * return this for chaining; equality is by identity.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class RgbaColor
{
     @Keep
     private int mRed;
     @Keep
     private int mGreen;
     @Keep
     private int mBlue;
     @Keep
     private int mAlpha;

     /**
      * All four channels start at 0, alpha included.
      */
     public RgbaColor()
     {
          mRed = 0;
          mGreen = 0;
          mBlue = 0;
          mAlpha = 0;
     }

     /**
      * Parameter order is red, green, blue, alpha; values are stored as passed, with no clamping
      * to any range, so for example 300 or -1 stays unchanged.
      */
     @Keep
     public RgbaColor(int red, int green, int blue, int alpha)
     {
          mRed = red;
          mGreen = green;
          mBlue = blue;
          mAlpha = alpha;
     }

     public int getAlpha()
     {
          return mAlpha;
     }

     public int getBlue()
     {
          return mBlue;
     }

     public int getGreen()
     {
          return mGreen;
     }

     public int getRed()
     {
          return mRed;
     }

     public RgbaColor setAlpha(int alpha)
     {
          this.mAlpha = alpha;
          return this;
     }

     public RgbaColor setBlue(int blue)
     {
          this.mBlue = blue;
          return this;
     }

     public RgbaColor setGreen(int green)
     {
          this.mGreen = green;
          return this;
     }

     public RgbaColor setRed(int red)
     {
          this.mRed = red;
          return this;
     }

     @Override
     public String toString()
     {
          // new RgbaColor(1, 2, 3, 4) prints as "RgbaColor{red=1,green=2,blue=3,alpha=4,}".
          return "RgbaColor{"
               + "red=" + mRed + ","
               + "green=" + mGreen + ","
               + "blue=" + mBlue + ","
               + "alpha=" + mAlpha + ","
          + "}";
     }
}
