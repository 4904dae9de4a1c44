/*
 * Declares int constants for a file node's kind: None (-1), File (0) and Folder (1). It is a
 * source-only annotation, and its nested Data class wraps one such int in an immutable object.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FileNodeType {
    int None = -1;
    int File = 0;
    int Folder = 1;


    @Keep
    final public static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }



}
