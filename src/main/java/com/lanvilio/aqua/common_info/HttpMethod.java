/*
 * Defines int codes for HTTP verbs, POST 0, GET 1, PUT 2 and DELETE 3, as a source-only IntDef
 * that HttpRequestParam4Ui.setMethod uses so lint flags other ints there. Data boxes one code in
 * an immutable object and accepts any int.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Http请求method Method
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({HttpMethod.HttpPost, HttpMethod.HttpGet, HttpMethod.HttpPut, HttpMethod.HttpDelete})
public @interface HttpMethod {
    int HttpPost = 0;                ///< post请求
    int HttpGet = 1;                ///< get请求
    int HttpPut = 2;                ///< put请求
    int HttpDelete = 3;                ///< delete请求
    
    @Keep
    final class Data {
        
        @Keep
        public final int mData;
        
        @Keep
        public Data(int data) {
            mData = data;
        }
        
        @Keep
        public int getData() {
            return mData;
        }
    }
}
