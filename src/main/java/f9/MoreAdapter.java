package f9;

import android.content.Context;
import android.widget.TextView;

import com.lanvilio.cloud.launcherui.guide.bean.MoreBean;

import adapter.BaseRecyclerAdapter;
import holder.BaseViewHolder;
import com.lanvilio.vc.mobile.R;

/** The rows of the signed-out "more" page: each row's label and its value. */
public class MoreAdapter extends BaseRecyclerAdapter<MoreBean, BaseViewHolder<MoreBean>> {

    public MoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<MoreBean> onCreateItemViewHolder(android.view.ViewGroup parent, int viewType) {
        return new BaseViewHolder<MoreBean>(parent, R.layout.item_more) {
            @Override
            public void onBindItem(MoreBean item, int position) {
                ((TextView) findView(R.id.tv_more_key)).setText(item.getLeftKey());
                ((TextView) findView(R.id.tv_more_value)).setText(item.getRightValue());
            }
        };
    }

    /** Redraws the rows after a row's value changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
