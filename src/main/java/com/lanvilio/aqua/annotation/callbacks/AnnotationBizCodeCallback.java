/*
 * Turns the native-facing upper-case callback into a lower-case hook. The override is final and
 * forwards bizCode and msg unchanged, so a subclass overrides onAnnotationBizCodeCallback, which
 * does nothing by default.
 */
package com.lanvilio.aqua.annotation.callbacks;

import com.lanvilio.aqua.annotation.types.AnnotationBizCodeCallbackClass;

public class AnnotationBizCodeCallback extends AnnotationBizCodeCallbackClass
{
    @Override
    public final void OnAnnotationBizCodeCallback(int bizCode, String msg) { onAnnotationBizCodeCallback(bizCode, msg); }

    // Override to receive the result.
    public void onAnnotationBizCodeCallback(int bizCode, String msg){}
}
