package com.lanvilio.core.view;

import com.lanvilio.core.ScanResult;

/**
 * The mark a QR code scan view shows where it found a code: hidden while scanning, then shown at
 * the result's center, running the given action once it has appeared.
 */
public interface LocationDisplay {

    void prepare();

    void show(ScanResult result, Runnable runnable);
}
