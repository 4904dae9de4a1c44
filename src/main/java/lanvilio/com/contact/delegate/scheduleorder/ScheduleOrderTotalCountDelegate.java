/*
 * Shows the summary of selected members. The first contact in the data source's exclude list gets
 * a fixed organizer row whose delete button is disabled. The remaining selected contacts, together
 * with the other excluded ones, are parsed into the list and its side bar. Clearing through the
 * right icon drops the selection but keeps the excluded models, then redraws.
 */
package lanvilio.com.contact.delegate.scheduleorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.vmodel.InvitedContactVModel;
import com.lanvilio.ylservice.model.Contact;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.contact.delegate.base.BaseTotalCountDelegate;
import lanvilio.com.contact.utils.HeaderHelper;
import lanvilio.com.ylcontact.R;

public class ScheduleOrderTotalCountDelegate extends BaseTotalCountDelegate {

    private static final String TAG = "ScheduleOrderTotalCountDelegate";

    @Override
    protected void refreshUi() {
        List models = mDataSource.getSelectedList();
        List excludeList = mDataSource.getExcludeModelList();
        Contact contactExclude = null;
        List temp = null;
        // Only the first exclude model fills the organizer row; an empty exclude list leaves that
        // row untouched.
        if (excludeList != null && excludeList.size() > 0) {
            CircleImageView iconView = (CircleImageView) mOrganizerItemView.findViewById(R.id.icon);
            TextView titleView = (TextView) mOrganizerItemView.findViewById(R.id.title);
            TextView subTitleView = (TextView) mOrganizerItemView.findViewById(R.id.sub_title);
            ImageView deleteView = (ImageView) mOrganizerItemView.findViewById(R.id.delete);

            contactExclude = (Contact) excludeList.get(0);
            if (contactExclude != null) {
                titleView.setText(contactExclude.getName().getValue());

                HeaderHelper.setHeaderIcon(contactExclude, iconView, true);

                // The organizer cannot be removed from this row.
                deleteView.setEnabled(false);

                // The subtitle shows the contact's number when there is one and is hidden
                // otherwise.
                if (!TextUtils.isEmpty(contactExclude.getInfo().getNumber())) {
                    subTitleView.setVisibility(View.VISIBLE);
                    subTitleView.setText(contactExclude.getInfo().getNumber());
                } else {
                    subTitleView.setVisibility(View.GONE);
                }
            }
        }

        if (models != null) {
            // The selection is copied so that removing the organizer does not change the data
            // source's own list.
            List selected = new ArrayList<>(models);
            if (excludeList != null) {
                // temp is the exclude list without the organizer, or null when there is no exclude
                // list; parse receives it alongside the selection.
                temp = new ArrayList<>(excludeList);
                if (contactExclude != null) {
                    temp.remove(contactExclude);
                    selected.remove(contactExclude);
                }
            }
            List<InvitedContactVModel> listModels = InvitedContactVModel.parse(selected, temp);
            // An empty parse result hides both the list and the side bar instead of showing an
            // empty list.
            if (listModels.isEmpty()) {
                mContactListView.setVisibility(View.GONE);
                mSideBar.setVisibility(View.GONE);
            } else {
                mAdapter.setData(listModels);
                mContactListView.setVisibility(View.VISIBLE);
                mSideBar.setVisibility(View.VISIBLE);
            }
            // The title bar is refreshed only when the selected list is non-null.
            refreshTitleBar();
        }
    }

    @Override
    public void onClickRightIcon() {
        mDataSource.clearExceptExclude();
        refreshUi();
    }


    @Override
    protected int getMemberLimit() {
        // The intent is read again on every call, falling back to 100 when it is missing or has no
        // "memberLimit" extra.
        Intent intent = mWrapper.getAct().getIntent();
        if (intent != null) {
            return intent.getIntExtra("memberLimit",
                    100);
        }
        return 100;
    }
}
