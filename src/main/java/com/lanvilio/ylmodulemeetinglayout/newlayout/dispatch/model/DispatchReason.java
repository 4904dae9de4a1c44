/*
 * Exposes dispatch reason codes 0 to 3 as int constants on an annotation with runtime retention.
 * Each value is copied from the nested Companion class, so DispatchReason.Refresh and
 * Companion.Refresh read the same number.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DispatchReason {

    public static Companion COMPANION = Companion.INSTANCE;
    public final static int StyleChange = Companion.StyleChange;
    public final static int DisplayExchange = Companion.DisplayExchange;
    public final static int LayoutChange = Companion.LayoutChange;
    public final static int Refresh = Companion.Refresh;

    final class Companion {

        public static final int StyleChange = 0;
        public static final int DisplayExchange = 1;
        public static final int LayoutChange = 2;
        /** 仅仅是刷新，没有发生其他（视频或演示变化等） */
        public static final int Refresh = 3;

        private Companion() {
        }

        /**
         * Sole instance, also exposed as the outer COMPANION field.
         */
        public final static Companion INSTANCE = new Companion();
    }

}
