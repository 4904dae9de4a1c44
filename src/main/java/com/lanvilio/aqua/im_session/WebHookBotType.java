/*
 * Names four int webhook bot kinds, from None 0 to 3, as a source-retained annotation for marking
 * int values; Data wraps one kind in an immutable holder.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface WebHookBotType {
    int None = 0;
    int Normal = 1;
    int GitLab = 2;
    int JIRA = 3;

    @Keep
    final class Data {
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
