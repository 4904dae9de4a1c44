/*
 * Hosts a contact presenter chosen by the Type found under param_type in the fragment arguments.
 * initView creates the presenter through ContactPresenterFactory, binds it with this fragment as
 * its HostActivity and attaches it to the content container. getHostActivity returns the
 * fragment's activity, and finish does nothing.
 */
package lanvilio.com.contact;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.framework.YlTitleBarFragment;

import h.a.contact.HostActivity;
import host.module.contact.presenter.ContactPresenter;
import host.module.contact.presenter.ContactPresenterFactory;

import lanvilio.com.contact.delegate.Type;
import lanvilio.com.ylcontact.R;

public class ContactFragment extends YlTitleBarFragment implements HostActivity{
    public ViewGroup container;
    public Type type;
    public ContactPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.bs_empty_layer;
    }

    @Override
    public void initView(View rootView) {
        container = (ViewGroup) findView(R.id.content);

        type = (Type) getArguments().getSerializable("param_type");

        ContactPresenterFactory factory = new ContactPresenterFactory();
        presenter = factory.create(type);
        // When the factory returns null for this type, the container stays empty.
        if (presenter != null) {
            presenter.bind(this, type);
            presenter.attach(container);
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void finish() {

    }
}
