/*
 * Fixes a ResultCallback's error type to ErrorInfo and hands each success to the abstract
 * onSuccessGetResult.
 */
package result;

import com.lanvilio.base.utils.ErrorInfo;

import callback.ResultCallback;

/** A ResultCallback whose success goes to onSuccessGetResult. */
public abstract class SimpleResultCallback<T> extends ResultCallback<T, ErrorInfo> {
    @Override
    public void onSuccess(T result) {
        onSuccessGetResult(result);
    }

    public abstract void onSuccessGetResult(T result);
}
