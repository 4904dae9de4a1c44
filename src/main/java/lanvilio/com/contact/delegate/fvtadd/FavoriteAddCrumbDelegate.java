/*
 * Sets up a crumb delegate for picking favorite members, with selection and favorite mode turned
 * on. Each time the selection changes, it runs the base refresh, then rewrites the title with the
 * selected count against a cap of 200, then shows or hides the selected-contact strip.
 */
package lanvilio.com.contact.delegate.fvtadd;

import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.AppWrapper;

import java.util.List;

import lanvilio.com.contact.delegate.AbsCrumbDelegate;
import lanvilio.com.contact.model.ExOrgNode;
import lanvilio.com.ylcontact.R;

public class FavoriteAddCrumbDelegate extends AbsCrumbDelegate {

    protected void initConfig() {
        mIsSelectable = true;
        mIsFavoriteMode = true;
    }

    @Override
    public void initView(ViewGroup container) {
        super.initView(container);
    }

    private void refreshTitleBar(){
        if(mDataSource == null) {
            return;
        }

        int count = mDataSource.getSelectedCount();
        String title = AppWrapper.getString(R.string.favorite_member_title,count,200);
        mWrapper.setTitle(title);
    }

    @Override
    protected void refreshSelectedMember() {
        super.refreshSelectedMember();
        refreshTitleBar();
        // A null or empty selection hides the strip. Otherwise the strip gets a cloned list: 3
        // selected nodes give a visible strip of 3 copies, and a title formatted with 3 and 200.
        List<ExOrgNode> nodeList = mDataSource.getSelectedList();
        if(nodeList != null && nodeList.size() > 0){
            mSelectedContactLayer.setVisibility(View.VISIBLE);
            List<ExOrgNode> newlist = ExOrgNode.clone(nodeList);
            mSelectedContactLayer.setData(newlist);
        } else {
            mSelectedContactLayer.setVisibility(View.GONE);
        }
    }
}
