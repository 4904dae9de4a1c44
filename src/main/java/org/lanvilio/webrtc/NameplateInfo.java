/*
 * Holds four display strings for a nameplate, each starting empty. Setters return this so calls
 * can be chained, and toString() prints all four.
 */
package org.lanvilio.webrtc;

public class NameplateInfo {
    private  String mName ="";
    private  String mAccount ="";
    private  String mGroupName ="";
    private  String mIntroduction ="";

    public NameplateInfo() {

    }

    /**
     * Stores the arguments as given, so passing null replaces the empty defaults with null.
     */
    public NameplateInfo(String name, String account, String groupName, String introduction) {
        mName = name;
        mAccount = account;
        mGroupName = groupName;
        mIntroduction = introduction;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getGroupName() {
        return mGroupName;
    }


    public String getIntroduction() {
        return mIntroduction;
    }


    public String getName() {
        return mName;
    }

    /**
     * Returning this allows chains such as new NameplateInfo().setName(a).setAccount(b).
     */
    public NameplateInfo setAccount(String account) {
        mAccount = account;
        return this;
    }

    public NameplateInfo setGroupName(String groupName) {
        mGroupName = groupName;
        return this;
    }

    public NameplateInfo setIntroduction(String introduction) {
        mIntroduction = introduction;
        return this;
    }

    public NameplateInfo setName(String name) {
        mName = name;
        return this;
    }

    @Override
    public String toString() {
        // The comma before the closing brace is part of the printed format.
        return "NameplateInfo{" +
                "name=" + mName +
                ",account=" + mAccount +
                ",groupName=" + mGroupName +
                ",introduction=" + mIntroduction +
                ",}";
    }
}
