/*
 * Defines flowchart node kinds as int constants from Unknown 0 to DocumentNode 6 for compile-time
 * @IntDef checks. It also nests Data, an immutable wrapper around one int.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FlowChartType.Unknown,
        FlowChartType.Terminator,
        FlowChartType.Process,
        FlowChartType.PreDefinedProcess,
        FlowChartType.Decision,
        FlowChartType.Data,
        FlowChartType.DocumentNode})
@Keep
public @interface FlowChartType {
    public static final int Unknown = 0;
    public static final int Terminator = 1;
    public static final int Process = 2;
    public static final int PreDefinedProcess = 3;
    public static final int Decision = 4;
    // This constant shares the name Data with the nested class. In an int context,
    // FlowChartType.Data reads as 5, while new FlowChartType.Data(5) refers to the class.
    public static final int Data = 5;
    public static final int DocumentNode = 6;

    /**
     * 类型
     */
    @Keep
    public final static class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
