package appsafe;

import java.util.HashMap;
import java.util.Map;

import filesafe.SafeRuleItem;

/**
 * The app security configuration the IM service hands out (IIMServiceRouter.getChatConfig): the
 * client's address and terminal type as the server saw them, and the version of the rule set.
 */
public class AppSafeInfo {
    private String ip;
    private int terminalType;
    private int ruleVersion;
    /** Each module's file rule, by the module's number (2 notice, 3 survey, 4 schedule). */
    private Map<Integer, SafeRuleItem> rules = new HashMap<>();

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

    public Map<Integer, SafeRuleItem> getRules() {
        return rules;
    }
}
