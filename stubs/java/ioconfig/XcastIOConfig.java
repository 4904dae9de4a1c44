// Part of the stand-in for the engine's media transport (XcastIOManager): its settings, where it
// writes its log and how large the log may grow (in MiB).
package ioconfig;

public class XcastIOConfig {
    private String logPath;
    private int maxLogSize;

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public int getMaxLogSize() {
        return maxLogSize;
    }

    public void setMaxLogSize(int maxLogSize) {
        this.maxLogSize = maxLogSize;
    }
}
