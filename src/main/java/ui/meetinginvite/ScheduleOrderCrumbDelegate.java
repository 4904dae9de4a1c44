/*
 * Lets the user select and order members for a scheduled meeting, under a limit taken from the
 * launching intent. `readIntentLimit` sets `memberLimit` from the "memberLimit" extra.
 * `exceedsLimit` counts only non-null, enabled selections against that limit. Confirming returns
 * RESULT_OK with no data and closes the host.
 */
package ui.meetinginvite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.AppContext;
import lib.common.base.log.Logger;
import com.lanvilio.base.utils.ToastUtil;

import com.lanvilio.ylservice.model.SelectableModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.contact.crumb.CrumbDelegate;
import lanvilio.com.ylcontact.R;

public class ScheduleOrderCrumbDelegate extends CrumbDelegate {
    /**
     * Starts at 100 until `readIntentLimit` replaces it from the intent.
     */
    public int memberLimit = 100;

    @Override
    public boolean exceedsLimit(int incomingMember) {
        // Only non-null, enabled models use up slots. For example, with a limit of 10 and 8
        // selected, 2 of them disabled, 6 count: 5 incoming makes 11 and is rejected, while 4
        // incoming makes 10 and passes.
        List<SelectableModel> models = selector.getSelectedModels();
        List<SelectableModel> selectedModels = new ArrayList<>();
        for (SelectableModel model : models) {
            if ((model != null) && model.isEnabled()) {
                selectedModels.add(model);
            }
        }
        if ((selectedModels.size() + incomingMember) > getMemberLimit()) {
            ToastUtil.showText(host.getHostActivity(), AppContext.getFormattedString(R.string.toast_invite_user_limit_msg, getMemberLimit() + 1));
            return true;
        }
        return false;
    }

    @Override
    public int getMemberLimit() {
        return memberLimit;
    }

    @Override
    public void initFlags() {
        selectable = true;
        showAll = false;
        showBottomBar = true;
        orderable = true;
    }

    @Override
    public void readIntentLimit() {
        // The base method runs first. If the extra is missing, the limit is set to 100; with a
        // null intent, the current value is kept.
        super.readIntentLimit();
        Intent intent = host.getHostActivity().getIntent();
        if (intent != null) {
            memberLimit = intent.getIntExtra("memberLimit", 100);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        updateView();
    }

    @Override
    public void updateView() {
        super.updateView();
        int count = selector.getSelectedCount();
        countView.setText(AppContext.getFormattedString(R.string.select_user_count, count));
        badgeView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        host.setItemChecked(2, count > 0);
        host.setItemClickListener(2, confirmClickListener);
    }

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // No data intent is attached, so the caller receives only RESULT_OK.
            host.getHostActivity().setResult(Activity.RESULT_OK);
            host.finish();
            Logger.e("ScheduleOrderCrumbDelegate", "onClick: " + host.getHostActivity().toString());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 200 from a child screen is passed on to the caller, and the picker closes.
        if (requestCode == 200) {
            host.getHostActivity().setResult(200);
            host.finish();
        }
    }
}
