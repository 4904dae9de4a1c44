/*
 * Describes one projection device: its camera, name, owning client and user, state, resolution,
 * type, annotation-echo flag and a time stamp. Instances are serializable, and compareTo orders
 * them by time stamp so that a sorted list puts the most recent device first.
 */
package org.lanvilio.projection;

import java.io.Serializable;

public class ProjectionDevice implements Serializable, Comparable {
    public String cameraId;
    public String deviceName;
    public Long timeStamp = 0L;
    public String clientName = "";
    public int userId;
    /**
     * Starts at -1 and keeps that value until setState is called.
     */
    public int state = -1;
    public int resolution;
    public int type;
    public boolean annotationEcho;

    public int getResolution() {
        return resolution;
    }

    /**
     * Orders devices by time stamp, newest first.
     */
    @Override
    public int compareTo(Object o) {

        // A device whose own time stamp is null sorts before every other device, whatever the
        // other device's stamp is.
        if (timeStamp == null) {
            return -1;
        }

        // The arguments are swapped to get descending order, e.g. this=5 and other=10 gives
        // 10.compareTo(5)=1, so this device sorts after the newer one.
        return ((ProjectionDevice) o).timeStamp.compareTo(timeStamp);
    }

    public ProjectionDevice(String cameraId) {
        this.cameraId = cameraId;
    }

    public ProjectionDevice() {
    }

    public int getState() {
        return state;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    @Override
    public String toString() {
        // The output leaves out state and resolution.
        return "ProjectionDevice{" +
                "cameraId='" + cameraId + '\'' +
                ", annotationEcho=" + annotationEcho +
                ", deviceName='" + deviceName + '\'' +
                ", type=" + type +
                ", timeStamp=" + timeStamp +
                ", clientName='" + clientName + '\'' +
                ", userId=" + userId +
                '}';
    }
}
