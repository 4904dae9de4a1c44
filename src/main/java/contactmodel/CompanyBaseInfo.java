package contactmodel;

/**
 * What the company shows of itself: its staff count, and whether that count is shown.
 */
public class CompanyBaseInfo {
    private int staffAmount;
    private boolean showStaffAmountEnable;
    private int memberCount;

    public int getStaffAmount() {
        return staffAmount;
    }

    public void setStaffAmount(int staffAmount) {
        this.staffAmount = staffAmount;
    }

    public boolean getShowStaffAmountEnable() {
        return showStaffAmountEnable;
    }

    public void setShowStaffAmountEnable(boolean showStaffAmountEnable) {
        this.showStaffAmountEnable = showStaffAmountEnable;
    }

    /** The members the user sees in the company's tree. */
    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public boolean isVisible() {
        return showStaffAmountEnable;
    }

    public int getVisibleNumber() {
        return memberCount;
    }

    public int getTotalAmount() {
        return staffAmount;
    }
}
