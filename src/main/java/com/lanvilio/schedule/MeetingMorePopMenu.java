/*
 * Shows an edit/delete menu as a fragment whose layout is attached directly into the activity's
 * content view. show adds the fragment by transaction; initView attaches the view, applies the
 * stored row visibility and wires the buttons. Taps forward to MeetingMoreListener and then call
 * dismiss, which removes the fragment; onDestroyView detaches the view. The dismissed flag keeps
 * repeated show or dismiss calls from adding or removing twice.
 */
package com.lanvilio.schedule;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.ylschedule.R;

public class MeetingMorePopMenu extends YlCompatFragment implements View.OnClickListener, View.OnTouchListener {
    public interface MeetingMoreListener {
        void onEdit();

        void onDelete();
    }

    public View rootView;
    public ViewGroup container;
    public TextView editButton;
    public TextView moveButton;
    public TextView cancelButton;
    public LinearLayout editLayer;
    public LinearLayout deleteLayer;

    /**
     * Starts true, so the first show proceeds; show sets it to false and dismiss sets it back to
     * true.
     */
    public boolean dismissed = true;
    public MeetingMoreListener listener;
    /**
     * These hold the visibility last requested. initView applies them when the rows are
     * looked up.
     */
    public boolean showEdit = true;
    public boolean showDelete = true;

    @Override
    public int getLayoutId() {
        return R.layout.tk_meeting_edit_pop;
    }

    @Override
    public void initView(View rootView) {
        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);
        this.rootView = rootView;
        // dismissed is also set here because the view is now live.
        dismissed = false;
        container = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        container.addView(this.rootView);
        // All lookups go through the content view, which contains the layout only after the
        // addView above.
        editButton = (TextView) container.findViewById(R.id.order_meeting_edit);
        editLayer = (LinearLayout) container.findViewById(R.id.ll_order_meeting_edit);
        // The rows follow whatever setEditVisible or setDeleteVisible last stored, even when those
        // were called before the view existed.
        editLayer.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        deleteLayer = (LinearLayout) container.findViewById(R.id.ll_order_meeting_delete);
        deleteLayer.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        moveButton = (TextView) container.findViewById(R.id.order_meeting_move);
        cancelButton = (TextView) container.findViewById(R.id.order_meeting_cancel);
        editButton.setOnClickListener(this);
        moveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        if (container != null && rootView != null) {
            container.removeView(rootView);
        }
        super.onDestroyView();
    }

    /**
     * The flag is set before the removal, so a failed or skipped removal still counts as
     * dismissed. commitAllowingStateLoss lets the removal run after the activity state has been
     * saved.
     */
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
        // Edit and the move button each call the listener only if one is set; otherwise the menu
        // stays open.
        if (id == R.id.order_meeting_edit) {
            if (listener != null) {
                listener.onEdit();
                dismiss();
            }
        } else if (id == R.id.order_meeting_move) {
            if (listener != null) {
                // The order_meeting_move button triggers onDelete.
                listener.onDelete();
                dismiss();
            }
        } else if (id == R.id.order_meeting_cancel) {
            dismiss();
        } else if (id == R.id.order_meeting_pop_layer) {
            dismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touches unconsumed, so click handling still runs.
        return false;
    }

    public void setListener(MeetingMoreListener listener) {
        this.listener = listener;
    }

    /**
     * A call made while the menu is already showing is ignored.
     */
    public void show(FragmentManager manager) {
        if (!dismissed) {
            return;
        }
        dismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, "MeetingMorePopMenu");
        ft.commitAllowingStateLoss();
    }

    /**
     * The flag is kept for the next view built; a view already built has its row changed too.
     */
    public void setEditVisible(boolean show) {
        showEdit = show;
        if (editButton != null) {
            editLayer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses moveButton as the sign that the views exist; like setEditVisible, the flag is kept.
     */
    public void setDeleteVisible(boolean show) {
        showDelete = show;
        if (moveButton != null) {
            deleteLayer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
