package contactmodel;

/**
 * What the company shows of itself: its staff count, and whether that count is shown.
 */
public class CompanyBaseInfo {
    private int staffAmount;
    private boolean showStaffAmountEnable;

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
}
