/*
 * Runs the main list for editing favorites, reusing a data source handed over by the launching
 * screen instead of building a new one.
 */
package lanvilio.com.contact.delegate.fvtedit;

import com.lanvilio.base.utils.ValueManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.ContactGroup;

import lanvilio.com.contact.datasource.IDataSource;
import lanvilio.com.contact.delegate.AbsMainDelegate;

public class FavoriteEditMainDelegate extends AbsMainDelegate {

    @Override
    protected void loadData() {
        mMainAdapter.loadOrg();
    }

    @Override
    protected void initConfig() {
        mIsSelectable = true;
        mIsExcludeVMR = false;
    }

    @Override
    protected IDataSource<Contact, ContactGroup> buildSourceData(){
        // The intent extra "sourceManager" holds the key under which the caller stored the source
        // in ValueManager. The stored value is cast unchecked to the contact and group source
        // type.
        String key = mWrapper.getAct().getIntent().getStringExtra("sourceManager");
        IDataSource<Contact, ContactGroup> dataSource =
                (IDataSource<Contact, ContactGroup>) ValueManager.getInstance().getTempValue(key);
        return dataSource;
    }

}
