/*
 * Sets up the crumb bar for the idle contacts page: after the base setup it sets the home title,
 * calls setTitleBarVisibility(4, 0) and gives that same slot the nav_close drawable.
 */
package lanvilio.com.contact.delegate.idle;

import android.view.ViewGroup;

import com.lanvilio.base.AppWrapper;

import lanvilio.com.contact.delegate.AbsCrumbDelegate;
import lanvilio.com.ylcontact.R;

public class IdleCrumbDelegate extends AbsCrumbDelegate {

    @Override
    public void initView(ViewGroup container) {
        super.initView(container);
        mWrapper.setTitle(AppWrapper.getString(R.string.contacts_home_title));
        mWrapper.setTitleBarVisibility(4, 0);
        mWrapper.setTitleBarDrawable(4, 0, R.drawable.nav_close);
    }

}
