/*
 * Numbers favourite item kinds as Text 0, Voice 1, Image 2, File 3 and Video 4, and
 * FavouriteCondition lists them through the nested Data wrapper.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FavouriteType {

    int Text = 0;

    int Voice = Text + 1;

    int Image = Voice + 1;

    int File = Image + 1;

    int Video = File + 1;

    /**
     * Immutable box for one kind number.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { this.mData = data; }

        @Keep
        public int getData() { return  mData; }
    }
}
