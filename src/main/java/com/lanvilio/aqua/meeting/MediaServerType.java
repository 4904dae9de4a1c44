/*
 * Source-retained annotation naming media server kinds: 0 Invalid, 1 Unknown, 2 Cloud, 3 Inner. A
 * nested Data class holds one unchecked int.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaServerType {
   int Cloud = 2;
   int Inner = 3;
   int Invalid = 0;
   int Unknown = 1;

   @Keep
   public static final class Data {
      @Keep
      public final int mData;

      @Keep
      public Data(int data) {
         this.mData = data;
      }

      @Keep
      public int getData() {
         return this.mData;
      }
   }
}
