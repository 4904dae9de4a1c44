/*
 * Declares seven rendering backend codes numbered 0 to 6, with Automatic as 0, as an int type
 * checked at compile time, plus a holder class that wraps one code.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     RenderBackend.Automatic,
     RenderBackend.OpenGl,
     RenderBackend.OpenGlMultiResolution,
     RenderBackend.Skia,
     RenderBackend.Headless,
     RenderBackend.ExternalBackend,
     RenderBackend.Sunia
})
@Retention(RetentionPolicy.SOURCE)
public @interface RenderBackend
{
     // Stores any int as given in a final field.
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
     int Automatic = 0;
     int OpenGl = 1;
     int OpenGlMultiResolution = 2;
     int Skia = 3;
     int Headless = 4;
     int ExternalBackend = 5;
     int Sunia = 6;
}
