/*
 * Turns the camera's ROI capture value, a JSON string, into a list of RoiInfo entries and hands
 * that list to an ISurfaceHelper. The base CameraCaptureKey is built with the key name and the
 * String value type, and onGetValue receives each value. RoiList, RoiInfo and Zone are the types
 * the JSON is parsed into.
 */
package org.lanvilio.webrtc;

import android.text.TextUtils;

import com.lanvilio.base.utils.YSonUtil;

import java.util.ArrayList;

import logging.Logger2;

public class RoiCaptureKey extends CameraCaptureKey<String> {
    private ISurfaceHelper surfaceHelper;

    public RoiCaptureKey(ISurfaceHelper helper) {
        super("android.camera.roidata", String.class);
        surfaceHelper = helper;
    }

    @Override
    public void onGetValue(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                // The raw value is a bare JSON array, so it is wrapped as the data member of an
                // object to match RoiList; for example [{"id":1}] becomes {"data":[{"id":1}]}.
                // Null or empty input is passed on unwrapped.
                data = "{\"data\":" + data + "}";
            }
            RoiList roiList = YSonUtil.fromJsonQuietly(data, RoiList.class);
            // When parsing yields null the helper gets an empty list, so its earlier regions are
            // replaced rather than kept.
            surfaceHelper.setRoiInfoList(roiList != null ? roiList.data : new ArrayList<RoiInfo>());
        } catch (Exception e) {
            Logger2.warn("Camera2Session", "RoiCapture error : " + e.getLocalizedMessage());
        }
    }

    public static class RoiList {
        private ArrayList<RoiInfo> data = new ArrayList<>();

        public ArrayList<RoiInfo> getData() {
            return data;
        }

        public void setData(ArrayList<RoiInfo> data) {
            this.data = data;
        }
    }

    public static class RoiInfo {

        private int id;

        private Zone head;

        private Zone body;

        public int getId() {
            return id;
        }

        public Zone getHead() {
            return head;
        }

        public Zone getBody() {
            return body;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setHead(Zone head) {
            this.head = head;
        }

        public void setBody(Zone body) {
            this.body = body;
        }
    }

    /**
     * Rectangle bounds; field names are the JSON keys (top, left, right, bottom).
     */
    public static class Zone {

        private int t;

        private int l;

        private int r;

        private int b;

        public int getT() {
            return t;
        }

        public int getL() {
            return l;
        }

        public int getR() {
            return r;
        }

        public int getB() {
            return b;
        }

        public void setT(int t) {
            this.t = t;
        }

        public void setL(int l) {
            this.l = l;
        }

        public void setR(int r) {
            this.r = r;
        }

        public void setB(int b) {
            this.b = b;
        }
    }

    public static void test() {
    }
}
