package lanvilio.com.contact.delegate.idle;

import android.view.ViewGroup;

import com.lanvilio.base.AppWrapper;

import lanvilio.com.contact.delegate.base.BaseSearchDelegate;
import lanvilio.com.ylcontact.R;

public class IdleSearchDelegate extends BaseSearchDelegate {
    @Override
    protected void initConfig() {
        // Search from the home page is browse-only: nothing is selectable and VMR entries are
        // kept.
        mIsExcludeVMR = false;
        mIsSelectable = false;
    }

    @Override
    public void initView(ViewGroup container) {
        super.initView(container);
        mWrapper.setTitle(AppWrapper.getString(R.string.contacts_search));
    }

}
