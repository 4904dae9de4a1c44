package com.vc.logic;

import java.util.ArrayList;

/**
 * The audio compatibility settings that the server hands out: for each audio feature a white and a
 * black list of devices, and the on/off states of the chip's own audio processing. JavaInterface
 * fills it from the configuration and AudioCompatUtil matches this device against it.
 */
public class AudioCompat {

    /** One device rule: an Android SDK range, a CPU count, manufacturers, or exact models. */
    public static class Condition {
        private String androidSdk;
        private String cpuNumber;
        private ArrayList<ConditionItem> manufacturer;
        private ArrayList<String> model;

        public String getAndroidSdk() {
            return androidSdk;
        }

        public String getCpuNumber() {
            return cpuNumber;
        }

        public ArrayList<ConditionItem> getManufacturer() {
            return manufacturer;
        }

        public ArrayList<String> getModel() {
            return model;
        }
    }

    /** A manufacturer and the SDK range for which it matches. */
    public static class ConditionItem {
        private String name;
        private String androidSdk;

        public String getName() {
            return name;
        }

        public String getAndroidSdk() {
            return androidSdk;
        }
    }

    /** The devices on which a feature is known to work (white) or to fail (black). */
    public static class ConditionGroup {
        public Condition whiteList;
        public Condition blackList;
    }

    private ConditionGroup systemAEC;
    private ConditionGroup audioSource;
    private ConditionGroup audioMode;
    private ConditionGroup opensles;
    private int enableOpensles;
    private int enableChipAec;
    private int enableChipAgc;
    private int enableChipAns;

    public ConditionGroup getSystemAEC() {
        return systemAEC;
    }

    public void setSystemAEC(ConditionGroup systemAEC) {
        this.systemAEC = systemAEC;
    }

    public ConditionGroup getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(ConditionGroup audioSource) {
        this.audioSource = audioSource;
    }

    public ConditionGroup getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(ConditionGroup audioMode) {
        this.audioMode = audioMode;
    }

    public ConditionGroup getOpensles() {
        return opensles;
    }

    public void setOpensles(ConditionGroup opensles) {
        this.opensles = opensles;
    }

    public int getEnableOpensles() {
        return enableOpensles;
    }

    public void setEnableOpensles(int enableOpensles) {
        this.enableOpensles = enableOpensles;
    }

    public int getEnableChipAec() {
        return enableChipAec;
    }

    public void setEnableChipAec(int enableChipAec) {
        this.enableChipAec = enableChipAec;
    }

    public int getEnableChipAgc() {
        return enableChipAgc;
    }

    public void setEnableChipAgc(int enableChipAgc) {
        this.enableChipAgc = enableChipAgc;
    }

    public int getEnableChipAns() {
        return enableChipAns;
    }

    public void setEnableChipAns(int enableChipAns) {
        this.enableChipAns = enableChipAns;
    }
}
