package model;

/** The scheduler's meta information for the account. */
public class MetaInfo {
    /** The account of the cloud video experience room; empty when there is none. */
    private String cloudVideoExperienceRoomAccount = "";

    public MetaInfo() {
    }

    public MetaInfo(String cloudVideoExperienceRoomAccount) {
        this.cloudVideoExperienceRoomAccount = cloudVideoExperienceRoomAccount == null ? "" : cloudVideoExperienceRoomAccount;
    }

    public String getCloudVideoExperienceRoomAccount() {
        return cloudVideoExperienceRoomAccount;
    }
}
