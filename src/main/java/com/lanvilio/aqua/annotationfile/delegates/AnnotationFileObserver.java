/*
 * Observer for URL-expiry notifications: each final capitalized method forwards its id to the
 * matching lowercase hook, which stays empty until a subclass overrides it.
 */
package com.lanvilio.aqua.annotationfile.delegates;

public class AnnotationFileObserver extends com.lanvilio.aqua.annotationfile.types.AnnotationFileObserver {
  public final void OnSaveToNetDiskUrlExpired(int supportId) {
    onSaveToNetDiskUrlExpired(supportId);
  }

  public final void OnShareUrlExpired(int fileTransId) {
    onShareUrlExpired(fileTransId);
  }

  public void onSaveToNetDiskUrlExpired(int supportId) {
  }

  public void onShareUrlExpired(int fileTransId) {
  }
}
