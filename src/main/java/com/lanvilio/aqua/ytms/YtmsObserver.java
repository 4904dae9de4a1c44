/*
 * Base observer whose two callbacks do nothing unless a subclass overrides them.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public class YtmsObserver {
  @Keep
  public void onYtmsEnableChanged(boolean enable) {}

  @Keep
  public void onRegisterStateChanged(@RegisterState int state) {}
}
