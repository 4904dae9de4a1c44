/*
 * A plain holder of five fields with getters and setters and no logic. Nothing ties the hide
 * switches or the lists to enable, so a caller must check enable itself before acting on them.
 */
package ti;

/**
 * The company's senior-executive rule: whether it is on, whether it hides the executives' mobiles and extensions, who the executives are and who may still see them.
 */
public class SeniorExecutiveBean {
    private boolean enable;
    private boolean enableHideMobile;
    private boolean enableHidePhoneExtension;
    /**
     * Both lists are stored and handed back as the very objects passed in, so editing a returned
     * list changes this bean. A list that was never set is null.
     */
    private java.util.ArrayList<String> seniorExecutives;
    private java.util.ArrayList<String> whiteList;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnableHideMobile() {
        return enableHideMobile;
    }

    public void setEnableHideMobile(boolean enableHideMobile) {
        this.enableHideMobile = enableHideMobile;
    }

    public boolean getEnableHidePhoneExtension() {
        return enableHidePhoneExtension;
    }

    public void setEnableHidePhoneExtension(boolean enableHidePhoneExtension) {
        this.enableHidePhoneExtension = enableHidePhoneExtension;
    }

    public java.util.ArrayList<String> getSeniorExecutives() {
        return seniorExecutives;
    }

    public void setSeniorExecutives(java.util.ArrayList<String> seniorExecutives) {
        this.seniorExecutives = seniorExecutives;
    }

    public java.util.ArrayList<String> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(java.util.ArrayList<String> whiteList) {
        this.whiteList = whiteList;
    }
}
