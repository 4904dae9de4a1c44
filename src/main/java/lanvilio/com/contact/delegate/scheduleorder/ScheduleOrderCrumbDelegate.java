/*
 * Lets the user drill into the organization tree and tick schedule participants, with the member
 * cap read from the launching intent. Each selection change refreshes the title (selected count
 * over the cap), the confirm button and the strip of selected contacts. Confirming, or a request
 * code 200 coming back, finishes the activity with a result.
 */
package lanvilio.com.contact.delegate.scheduleorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;

import java.util.List;

import lanvilio.com.contact.delegate.AbsCrumbDelegate;
import lanvilio.com.contact.model.ExOrgNode;
import lanvilio.com.ylcontact.R;

public class ScheduleOrderCrumbDelegate extends AbsCrumbDelegate {

    private static final String TAG = "ScheduleOrderCrumbDelegate";
    /**
     * Cap of 100 stays in force when the intent is missing or has no "memberLimit" extra;
     * getMemberLimit hands this value to the base class.
     */
    private int mParticipantLimit = 100;

    /**
     * 初始化配置，子类可以覆盖自己操作
     */
    @Override
    protected void initConfig() {
        mIsSelectable = true;
        mIsFavoriteMode = false;
    }


    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData(), so the cap from the intent replaces the default before any
        // later use.
        Intent intent = mWrapper.getAct().getIntent();
        if (intent != null) {
            mParticipantLimit = intent.getIntExtra("memberLimit", 100);
        }
    }

    /**
     * Confirm only sets RESULT_OK with no data intent and finishes.
     */
    private View.OnClickListener mTitleRightClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mWrapper.getAct().setResult(Activity.RESULT_OK);
            mWrapper.finish();
            YLog.i(TAG, "onClick: " + mWrapper.getAct().toString());
        }
    };

    /**
     * 更新导航栏的选中后的用户数量显示（最多的设计上是 议程参会人限制）
     */
    private void refreshTitleBar() {
        if (mDataSource == null) {
            return;
        }
        int count = mDataSource.getSelectedCount();
        mWrapper.setTitle(AppWrapper.getString(R.string.conference_invite_title, count,
                mParticipantLimit));
        mWrapper.setTitleBarText(2, AppWrapper.getString(R.string.bs_confirm));
        // The button is enabled only when more than one contact is selected: with 1 selected it
        // stays disabled, with 2 it is enabled.
        mWrapper.setTitleBarEnabled(2, count > 1);
        mWrapper.setTitleBarOnClickListener(2, mTitleRightClick);

    }


    /**
     * 更新被选中的用户
     */
    @Override
    protected void refreshSelectedMember() {
        super.refreshSelectedMember();
        refreshTitleBar();
        List list = mDataSource.getSelectedList();
        // A null or empty selection hides the strip instead of passing it an empty list.
        if (list != null && list.size() > 0) {
            mSelectedContactLayer.setVisibility(View.VISIBLE);
            mSelectedContactLayer.setData(ExOrgNode.clone(list));
        } else {
            mSelectedContactLayer.setVisibility(View.GONE);
        }
    }

    /**
     * 设置最大人员上限
     */
    @Override
    protected int getMemberLimit() {
        return mParticipantLimit;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 finishes with result code 200 whatever resultCode the child returned.
        if (requestCode == 200) {
            mWrapper.getAct().setResult(200);
            mWrapper.finish();
        }
    }
}
