package com.lanvilio.core;

import android.graphics.PointF;

/**
 * What the code scanner read from a QR code or barcode, and where the code stands in the scan
 * view: its center, the radius of a circle around it and its rotation in degrees.
 */
public class ScanResult {
    private final String content;
    private PointF center = new PointF();
    private float radius;
    private float angle;

    public ScanResult(String content) {
        this.content = content;
    }

    public ScanResult(String content, PointF center, float radius, float angle) {
        this.content = content;
        this.center = center;
        this.radius = radius;
        this.angle = angle;
    }

    public String getContent() {
        return content;
    }

    public PointF getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public float getAngle() {
        return angle;
    }
}
