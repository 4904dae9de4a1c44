/*
 * Drives the main list when adding favorites. It loads the organization, keeps the title showing
 * the selected count out of 200, and rejects any selection that would push the total past 200.
 * loadData refreshes the selection right after loading, so the title is set from the start.
 */
package lanvilio.com.contact.delegate.fvtadd;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.utils.ToastUtil;

import lanvilio.com.contact.delegate.AbsMainDelegate;
import lanvilio.com.ylcontact.R;

public class FavoriteAddMainDelegate extends AbsMainDelegate {

    @Override
    protected void loadData() {
        mMainAdapter.loadOrg();
        refreshSelectedMember();
    }

    @Override
    protected void initConfig() {
        mIsSelectable = true;
        mIsExcludeVMR = false;
    }

    @Override
    protected void refreshSelectedMember() {
        super.refreshSelectedMember();
        refreshTitleBar();
    }

    private void refreshTitleBar(){
        if (mMainAdapter == null || mMainAdapter.getDataSource() == null){
            return;
        }

        int count = mMainAdapter.getDataSource().getSelectedCount();
        String title = AppWrapper.getString(R.string.favorite_member_title,count,200);
        mWrapper.setTitle(title);
    }

    @Override
    protected boolean checkSelectCountIfMaxLimit(int selectCount){
        // The total adds the members already selected, the new batch and the excluded models. For
        // example, 150 selected plus 40 new plus 15 excluded gives 205, which is above 200, so a
        // toast is shown and true reports that the limit is hit. A total of exactly 200 passes.
        int totalSelectedCount = mMainAdapter.getDataSource().getSelectedCount()
                + selectCount
                + mMainAdapter.getDataSource().getExcludeModelList().size();

        if(totalSelectedCount > 200) {
            ToastUtil.toast(mWrapper.getAct(), AppWrapper.getString(R.string.toast_invite_user_limit_msg, 200));
            return true;
        }
        return false;
    }
}
