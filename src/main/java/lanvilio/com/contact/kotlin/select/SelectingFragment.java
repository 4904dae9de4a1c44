/*
 * Hosts one contact-selection screen whose behaviour is supplied by a state object chosen from the
 * entrance code. The code comes from the base fragment's getEntranceType, the switch builds the
 * matching state around this fragment, and the result goes to the base's transitTo. The choice is
 * made once, in initView, so the entrance code must be set before the view is built.
 */
package lanvilio.com.contact.kotlin.select;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.ContactLayouts;

import base.BaseStateFragment;

import lanvilio.com.contact.kotlin.select.state.SelectingAddGroupMemberState;
import lanvilio.com.contact.kotlin.select.state.SelectingBaseState;
import lanvilio.com.contact.kotlin.select.state.SelectingCreateGroupState;
import lanvilio.com.contact.kotlin.select.state.SelectingFilterMemberState;
import lanvilio.com.contact.kotlin.select.state.SelectingMeetingInviteState;
import lanvilio.com.contact.kotlin.select.state.SelectingScheduleOrderState;
import lanvilio.com.contact.kotlin.select.state.SelectingShareContentState;
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingBaseViewModel;

/**
 * ARouter registers the fragment under this path, so callers open it by path instead of by class.
 */
@Route(path = "/ylcontacts/app/contacts/select")
public final class SelectingFragment extends BaseStateFragment<Object> {

    /**
     * A bounded wildcard, so a state built on any SelectingBaseViewModel subtype fits the same
     * field.
     */
    private SelectingBaseState<? extends SelectingBaseViewModel> mState;

    @Override
    public int getLayoutResID() {
        return ContactLayouts.fragment_selecting;
    }

    @Override
    public void initView(View view) {
        // Each known entrance code maps to exactly one state, and each state is built around this
        // fragment. The states of codes 4, 7, 10, 101, 102, 110, 111 and 112 are missing or not
        // built, so those codes take the default below.
        int entranceType = super.getEntranceType();
        switch (entranceType) {
            case 1:
                // 创建群组
                mState = new SelectingCreateGroupState(this);
                break;

            case 2:
                // 添加群成员
                mState = new SelectingAddGroupMemberState(this);
                break;

            case 3:
                // 通话邀请
                mState = new SelectingMeetingInviteState(this);
                break;

            case 6:
                // 选择筛选某个成员
                mState = new SelectingFilterMemberState(this);
                break;

            case 5:
                // 添加时间安排参与者
                mState = new SelectingScheduleOrderState(this);
                break;

            case 100:
                // 分享内容
                mState = new SelectingShareContentState(this);
                break;
            // An unmatched code leaves the state null, and that null is still passed to transitTo
            // below.
            default:
                mState = null;
                break;
        }
        // Runs after every branch, so the base fragment is handed whatever the switch chose,
        // including null.
        transitTo(mState);
    }

}
