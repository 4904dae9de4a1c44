/*
 * Defines simple layout mode codes Invalid 0, Free 1 and Custom 2 as int constants mirrored from a
 * nested Companion. Source retention means the annotation itself is dropped at compile time, while
 * the constants stay usable as plain ints.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SimpleLayoutMode {

    public static Companion COMPANION = Companion.INSTANCE;
    public final static int Invalid = Companion.Invalid;
    public final static int Free = Companion.Free;
    public final static int Custom = Companion.Custom;

    final class Companion {

        public static final int Invalid = 0;
        public static final int Free = 1;
        public static final int Custom = 2;

        private Companion() {
        }

        public final static SimpleLayoutMode.Companion INSTANCE = new SimpleLayoutMode.Companion();
    }
}
