/*
 * Adapts a list of schedule interpreter records to list rows. setData copies the given list into
 * the adapter's own list and refreshes the view, and getView fills a reused or newly inflated row
 * with the interpreter's shown name and language pair.
 */
package core.lib.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.ylschedule.R;
import com.vc.sdk.ScheduleInterpreterLanguage;
import com.vc.sdk.ScheduleInterpretersInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The interpreters of a schedule: each row shows the name and the languages, source to target.
 */
public class InterpretersAdapter extends BaseAdapter {
    private final Context context;
    private final List<ScheduleInterpretersInfo> data = new ArrayList<>();

    public InterpretersAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ScheduleInterpretersInfo> interpreters) {
        // Clearing first makes each call replace the rows; a null list leaves the adapter empty
        // rather than keeping the old rows.
        data.clear();
        if (interpreters != null) {
            data.addAll(interpreters);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ScheduleInterpretersInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both text views are set again below, so no row keeps a
        // previous interpreter's text.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.schedule_interpreter_item, parent, false);
        ScheduleInterpretersInfo info = getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.getShowName());
        ScheduleInterpreterLanguage language = info.getLanguages();
        ((TextView) view.findViewById(R.id.tv_language)).setText(language == null ? ""
                : language.getSourceLanguage() + " - " + language.getTargetLanguage());
        return view;
    }
}
