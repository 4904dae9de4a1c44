/*
 * No-op base observer. Subclasses override only the expiry callbacks they need and register
 * through AnnotationFile.addObserver.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

@Keep
public class AnnotationFileObserver {
    @Keep
    public void onSaveToNetDiskUrlExpired(final int instanceId) {
    }

    @Keep
    public void onShareUrlExpired(final int instanceId) {
    }
}
