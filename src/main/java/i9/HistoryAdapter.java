package i9;

import android.content.Context;
import android.view.View;

import com.lanvilio.base.adapter.CommonViewHolder;
import com.lanvilio.base.adapter.SimpleAdapter;
import com.lanvilio.cloud.launcherui.R;

import j9.AccountItem;

/**
 * The drop-down list of a login screen's account history: one row per account that signed in
 * before, showing its name. The rows have no buttons of their own, so the screen's click
 * listener is not needed by them.
 */
public class HistoryAdapter extends SimpleAdapter<AccountItem> {

    public HistoryAdapter(Context context, View.OnClickListener clickListener) {
        super(context, R.layout.item_login_history);
    }

    @Override
    public void convert(CommonViewHolder holder, AccountItem item) {
        holder.setText(R.id.tv_history_account, item.getAccount().getName());
    }
}
