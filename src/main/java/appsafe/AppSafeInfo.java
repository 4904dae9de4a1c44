package appsafe;

/**
 * The app security configuration the IM service hands out (IIMServiceRouter.getChatConfig): the
 * client's address and terminal type as the server saw them, and the version of the rule set.
 */
public class AppSafeInfo {
    private String ip;
    private int terminalType;
    private int ruleVersion;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getRuleVersion() {
        return ruleVersion;
    }

    public void setRuleVersion(int ruleVersion) {
        this.ruleVersion = ruleVersion;
    }
}
