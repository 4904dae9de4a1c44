/*
 * Hosts the contacts home screen: a Type.Idle presenter from ContactPresenterFactory drawn into
 * the content container, with this fragment acting as its HostActivity. Start and stop, pause and
 * resume, state saving, child attach, detach, visibility changes and destruction are passed to the
 * presenter after the superclass call, each guarded against a null presenter. The title bar item
 * at position 2 can open the enterprise join-invite page. That icon is recalculated in initView
 * and again on each successful login, through a listener registered in initView and removed in
 * onDestroyView.
 */
package lanvilio.com.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import lib.common.base.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.LoginType;
import el.AccountLoginListener;

import h.a.contact.HostActivity;
import host.module.contact.presenter.ContactPresenter;
import host.module.contact.presenter.ContactPresenterFactory;

import lanvilio.com.contact.delegate.Type;
import lanvilio.com.ylcontact.R;

@Route(path = "/ylcontacts_home/app/contacts")
public class ContactHomeFragment extends YlTitleBarFragment implements HostActivity{
    public ViewGroup container;
    public ContactPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.bs_empty_layer;
    }

    @Override
    public void initView(View rootView) {
        container = (ViewGroup) findView(R.id.content);
        ContactPresenterFactory factory = new ContactPresenterFactory();
        presenter = factory.create(Type.Idle);
        if (presenter != null) {
            presenter.bind(this, Type.Idle);
            presenter.attach(container);
        }
        // Registered here and removed in onDestroyView, so each successful login while the view
        // exists refreshes the icon.
        ServiceManager.getAccountService().addLoginListener(loginListener);
        setTitleRes(R.string.contacts_home_title);
        setItemVisibility(1, View.INVISIBLE);
        refreshTopRightIcon();
    }

    public AccountLoginListener loginListener = new AccountLoginListener(){
        @Override
        public void onLoginSuccess() {
            refreshTopRightIcon();
        }
    };

    /**
     * Does nothing unless the Oem flag equals 1. Enterprise users who did not log in through SSO
     * get the join-invite icon, and a click opens AddInviteActivity. Everyone else gets the icon
     * slot set to 0. For example, an enterprise user logged in with SSO gets no icon.
     */
    public final void refreshTopRightIcon(){
        if(Oem.getInstance().getShowJoinEnterprice() != 1){
            return;
        }
        boolean enterpriseUser = ServiceManager.getAccountService().isEnterpriseUser();
        Logger.info("ContactHomeFragment", "refreshTopRightIcon: isEnterpriseUser="+enterpriseUser);
        LoginType accountType = ServiceManager.getAccountService().getLoginType();
        if(enterpriseUser && !LoginType.SSO.equals(accountType)){//企业账号登录
            setTitleBarPadding(2, 0, R.drawable.contact_ic_join_invite);
            setItemClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddInviteActivity.start(getActivity());
                }
            });
        }else{
            setTitleBarPadding(2, 0, 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (presenter != null && presenter.handleBackPress()) {
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (presenter != null) {
            presenter.onAttachedToWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Removes the login listener added in initView, then releases the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.onDetachedFromWindow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.saveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    /**
     * These title bar setters only delegate to the superclass implementation.
     */
    @Override
    public void setItemClickListener(int position, View.OnClickListener listener) {
        super.setItemClickListener(position, listener);
    }

    @Override
    public void setItemImageResource(int position, int resourceId) {
        super.setItemImageResource(position, resourceId);
    }

    @Override
    public void setItemText(int position, CharSequence title) {
        super.setItemText(position, title);
    }

    @Override
    public void setItemVisibility(int position, int visibility) {
        super.setItemVisibility(position, visibility);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    /**
     * Becoming visible calls the presenter's show, and becoming hidden calls hide. When presenter
     * is still null, the visibility change is not passed on.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            if (isVisibleToUser) {
                presenter.show();
            } else {
                presenter.hide();
            }
        }
    }

    /**
     * For the presenter, the host is the fragment's activity, and finish does nothing here.
     */
    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void finish() {

    }
}
