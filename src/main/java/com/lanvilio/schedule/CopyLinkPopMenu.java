/*
 * Shows a copy-link menu as a fragment whose layout is attached straight into the activity's
 * content view. show adds the fragment by transaction; initView then attaches the root view and
 * wires the copy and cancel buttons. dismiss removes the fragment, and onDestroyView detaches the
 * view. The dismissed flag makes repeated show or dismiss calls do nothing until the opposite call
 * has run.
 */
package com.lanvilio.schedule;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.ylschedule.R;

public class CopyLinkPopMenu extends YlCompatFragment implements View.OnClickListener, View.OnTouchListener {
    public interface CopyLinkListener {
        void onCopy();
    }

    public View rootView;
    public ViewGroup container;
    public TextView copyLinkButton;
    public TextView cancelButton;

    public boolean dismissed = true;
    public CopyLinkListener listener;
    public String linkText;

    /**
     * The no-argument constructor lets the fragment be rebuilt by the system; a rebuilt menu has
     * no linkText, so the layout's own button text stays.
     */
    public CopyLinkPopMenu() {
    }

    public CopyLinkPopMenu(String linkText) {
        this.linkText = linkText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_meeting_copy_link;
    }

    @Override
    public void initView(View rootView) {
        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);
        this.rootView = rootView;
        container = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        container.addView(this.rootView);
        dismissed = false;
        // The buttons are looked up through the content view, which finds them only because
        // rootView was added to it just above.
        copyLinkButton = (TextView) container.findViewById(R.id.order_live_copy);
        cancelButton = (TextView) container.findViewById(R.id.live_copy_cancel);
        copyLinkButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(linkText)) {
            copyLinkButton.setText(linkText);
        }
    }

    @Override
    public void onDestroyView() {
        if (container != null && rootView != null) {
            container.removeView(rootView);
        }
        super.onDestroyView();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        try {
            if (getFragmentManager() == null) {
                return;
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.order_live_copy) {
            // With no listener set, tapping copy does nothing and the menu stays open.
            if (listener != null) {
                listener.onCopy();
                dismiss();
            }
        } else if (id == R.id.live_copy_cancel) {
            dismiss();
        } else if (id == R.id.order_meeting_copy_link_layer) {
            dismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so click handling on the root still runs.
        return false;
    }

    public void setListener(CopyLinkListener listener) {
        this.listener = listener;
    }

    /**
     * dismissed starts true, so the first call adds the fragment; a call while the menu is showing
     * is ignored.
     */
    public void show(FragmentManager manager) {
        if (!dismissed) {
            return;
        }
        dismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, "CopyLinkPopMenu");
        ft.commitAllowingStateLoss();
    }

}
