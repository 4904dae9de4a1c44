/*
 * Supplies list rows for two kinds of model, call-log entries and contacts, each drawn by its own
 * IRender. getItemViewType picks the kind from the model's class. getView creates a matching
 * render only when a new row view is needed and stores it as the view's tag. Recycled rows reuse
 * that render and are rebound to the new position. One shared click listener reads a model from
 * the clicked view's tag and forwards it to the ItemLsnr set by the owner.
 */
package com.lanvilio.calllog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.adapter.CommonAdapter;
import com.lanvilio.calllog.model.CalllogModel;
import com.lanvilio.calllog.model.ContactModel;
import com.lanvilio.calllog.model.IDailerModel;
import com.lanvilio.calllog.render.CalllogRender;
import com.lanvilio.calllog.render.ContactRender;
import com.lanvilio.calllog.render.IRender;

public class DialerAdapter extends CommonAdapter<IDailerModel> {

    public static final int TYPE_CALLLOG = 0;
    public static final int TYPE_CONTACT = 1;
    /**
     * Number of row types; getViewTypeCount returns it, and it must stay above every type index
     * used.
     */
    public static final int TYPE_MAX = 2;

    public DialerAdapter(Context context){
        super(context);
    }

    public interface ItemLsnr{
        public void onDetailClick(IDailerModel model);
    }
    private ItemLsnr mItemLsnr;
    public void setItemLsnr(ItemLsnr itemLsnr){
        mItemLsnr = itemLsnr;
    }
    @Override
    public int getViewTypeCount() {
        return TYPE_MAX;
    }

    @Override
    public int getItemViewType(int position) {
        IDailerModel model = (IDailerModel) getItem(position);
        if(model instanceof CalllogModel){
            return TYPE_CALLLOG;
        }else if(model instanceof ContactModel){
            return TYPE_CONTACT;
        }else {
            // Models of neither known class fall back to the base adapter's type.
            return super.getItemViewType(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        IRender render;
        // Rendering happens only through the tagged render, so a recycled view keeps the render it
        // was created with; the list recycles views per type.
        if(convertView == null){
            int type = getItemViewType(position);
            switch (type){
                case TYPE_CALLLOG:
                    render = new CalllogRender();
                    break;
                case TYPE_CONTACT:
                    render = new ContactRender();
                    break;
                default:
                    render = null;
            }
            v = render.create(parent.getContext(), parent);
            v.setTag(render);
        }else{
            v = convertView;
            render = (IRender) convertView.getTag();
        }
        // Binding always happens, for new and recycled rows alike, with the adapter and position.
        render.setData(this, position);
        return v;
    }

    private View.OnClickListener mDetailOnClickLsnr = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acts only when a listener is set and the clicked view carries a model in its tag;
            // otherwise the click is ignored.
            IDailerModel model = (IDailerModel) v.getTag();
            if(mItemLsnr != null && model != null){
                mItemLsnr.onDetailClick(model);
            }
        }
    };

    public View.OnClickListener getDetailOnClickLsnr(){
        return mDetailOnClickLsnr;
    }
}
