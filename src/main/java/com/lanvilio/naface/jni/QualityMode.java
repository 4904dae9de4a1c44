/*
 * Integer quality levels; Documents (1000) sits apart from the 0–2 run.
 */
package com.lanvilio.naface.jni;

public final class QualityMode {
  public final static int Best = 0;
  public final static int Balance = 1;
  public final static int Performance = 2;
  public final static int Documents = 1000;
}
