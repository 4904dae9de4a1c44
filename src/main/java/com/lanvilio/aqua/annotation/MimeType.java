/*
 * Declares two content type codes, None as 0 and TextPlain as 1, for compile-time checking, plus a
 * holder class for one code.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
     MimeType.None,
     MimeType.TextPlain
})
@Retention(RetentionPolicy.SOURCE)
public @interface MimeType
{
     // Any int is accepted and kept unchanged.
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
     int TextPlain = 1;
}
