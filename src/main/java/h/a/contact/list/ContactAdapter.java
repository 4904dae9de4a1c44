/*
 * Shows contacts in a flat list, one inflated row per item with avatar, name, number and a delete
 * button. getView reuses a recycled row through the ViewHolder stored in its tag, and binds only
 * items that are Contact instances. bindView puts the row's Contact on the delete button's tag, so
 * the single shared itemClickListener can report that contact through OnContactSelectListener.
 */
package h.a.contact.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lib.base.core.adapter.BaseArrayAdapter;

import lib.base.ui.avatar.loader.AvatarLoader;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.SelectableModel;

import lanvilio.com.ylcontact.R;

public class ContactAdapter extends BaseArrayAdapter<SelectableModel> {
    public OnContactSelectListener selectListener2;
    /**
     * One listener instance serves every row. It reads the Contact that bindView placed on the
     * button's tag, and does nothing when no select listener is registered or the tag is empty.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Contact contact = (Contact) view.getTag();
            if (ContactAdapter.this.selectListener2 != null && contact != null) {
                ContactAdapter.this.selectListener2.onContactSelected(contact);
            }
        }
    };

    public interface OnContactSelectListener {
        void onContactSelected(Contact contact);
    }

    public class ViewHolder {
        public ImageView deleteButton;
        public CircleImageView icon;
        public TextView subTitle;
        public TextView title;

        public ViewHolder() {
        }
    }

    public ContactAdapter(Context context) {
        super(context);
    }

    public void setSelectListener2(OnContactSelectListener listener) {
        this.selectListener2 = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        View contentView;
        // A new row is inflated without attaching it to the parent, and its views are looked up
        // once and cached in the holder. A recycled row must therefore already carry a ViewHolder
        // tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.favorite_add_contact_item, parent, false);
            mHolder.deleteButton = (ImageView) contentView.findViewById(R.id.delete);
            mHolder.icon = (CircleImageView) contentView.findViewById(R.id.icon);
            mHolder.title = (TextView) contentView.findViewById(R.id.title);
            mHolder.subTitle = (TextView) contentView.findViewById(R.id.sub_title);
            contentView.setTag(mHolder);
        } else {
            contentView = convertView;
            mHolder = (ViewHolder) contentView.getTag();
        }
        SelectableModel item = getItem(position);
        // Null items and items that are not Contact instances are not bound, so their row keeps
        // whatever a previous bind left in it.
        if (!(item == null || !(item instanceof Contact) || ((Contact) item) == null)) {
            bindView(mHolder, (Contact) item);
        }
        return contentView;
    }

    public final void bindView(ViewHolder holder, Contact data) {
        // Title, avatar and sub-title are set for every contact, so a recycled view never keeps
        // the previous row's values.
        if (!TextUtils.isEmpty(data.getName().getValue())) {
            holder.title.setText(data.getName().getValue());
        } else {
            holder.title.setText("");
        }
        AvatarLoader.loadAvatar(holder.icon, (Contact) data);
        if (!TextUtils.isEmpty(data.getInfo().getNumber())) {
            holder.subTitle.setText(data.getInfo().getNumber());
        } else {
            holder.subTitle.setText("");
        }
        // The tag is replaced on every bind, so a recycled delete button reports the contact now
        // shown rather than an earlier one.
        holder.deleteButton.setTag(data);
        holder.deleteButton.setOnClickListener(this.itemClickListener);
    }
}
