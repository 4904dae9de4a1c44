/*
 * Lists translation languages in a list view, one checked text row each, ticking the row whose
 * language entity is marked selected. Taps go to a single listener along with the tapped language.
 * The adapter never changes the selection itself, so the listener must update the entities and
 * call setData or notifyDataSetChanged for the tick to move.
 */
package core.app.call.translation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

/** The languages one may listen to, the one heard now checked; a tap chooses a language. */
public class LanguageAdapter extends BaseAdapter {

    /** Hears the language a row was tapped for. */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(View view, TranslationLanguageEntity language);
    }

    private final LayoutInflater inflater;
    private List<TranslationLanguageEntity> data = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    private OnLanguageSelectedListener itemClickListener;

    public LanguageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Shows this list itself: changes to it show on notifyDataSetChanged. */
    public void setData(List<TranslationLanguageEntity> data) {
        // Must not be null, since getCount calls size on it.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnLanguageSelectedListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TranslationLanguageEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the layout's root must be a CheckedTextView or the
        // cast fails.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : inflater.inflate(R.layout.tk_translation_language_item, parent, false));
        TranslationLanguageEntity language = data.get(position);
        row.setText(language.getName());
        row.setChecked(language.isSelected());
        // The listener is reattached on each bind, so a recycled row reports its current language.
        // itemClickListener is read at tap time, so a listener set later still applies.
        row.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onLanguageSelected(view, language);
            }
        });
        return row;
    }
}
