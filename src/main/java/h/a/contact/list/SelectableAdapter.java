/*
 * Base for flat list adapters whose rows carry check boxes. Every row's box can share
 * checkedChangeListener, which takes the row's SelectableModel from the box's tag and passes it to
 * the registered OnItemCheckedListener. The display state is given at construction, and changing
 * it redraws the list.
 */
package h.a.contact.list;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import lib.base.core.adapter.BaseArrayAdapter;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.ylservice.model.SelectableModel;

import app.feature.contact.selection.ContactSelectionListener;

import lanvilio.com.contact.delegate.DisplayState;

public abstract class SelectableAdapter<Item> extends BaseArrayAdapter<Item> implements ExpandableDataSource {
    public OnItemCheckedListener checkListener;
    public DisplayState displayState;
    /**
     * Subclasses must tag each check box with the model it shows. An untagged box, or no
     * registered listener, means the change goes unreported, and a tag of another type fails the
     * cast.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SelectableModel data = (SelectableModel) buttonView.getTag();
            OnItemCheckedListener listener = SelectableAdapter.this.checkListener;
            if (listener != null && data != null) {
                listener.onItemChecked(buttonView, isChecked, data);
            }
        }
    };
    public ContactSelectionListener selectListener;

    public interface OnItemCheckedListener {
        <Data extends SelectableModel> void onItemChecked(CompoundButton compoundButton, boolean isChecked, Data data);
    }

    public class ItemHolder {
        public CheckBox checkBox;
        public CircleCombineImageView avatar;
        public TextView subTitle;
        public TextView title;
    }

    /**
     * The initial state is stored without a redraw; later changes go through setDisplayState,
     * which redraws.
     */
    public SelectableAdapter(Context context, DisplayState state) {
        super(context);
        this.displayState = state;
    }

    public void setSelectListener(ContactSelectionListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCheckListener(OnItemCheckedListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setDisplayState(DisplayState state) {
        this.displayState = state;
        notifyDataSetChanged();
    }
}
