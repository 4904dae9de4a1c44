package com.lanvilio.core;

/** What the code scanner read from a QR code or barcode. */
public class ScanResult {
    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
