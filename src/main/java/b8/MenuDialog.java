/*
 * Builds a DialogFragment whose content is a vertical InnerListView of three fixed rows, each
 * drawn as a plain TextView with the row's title. Clicks are passed on unchanged to the listener
 * set through setOnItemClickListener; the dialog neither acts on the choice nor closes itself.
 */
package b8;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.base.dialog.menu.Menu;
import com.lanvilio.yltalk.R;

import java.util.Arrays;
import java.util.List;

/**
 * The menu of a meeting's call type: a video meeting (item 301), an audio meeting (302), and the
 * row that cancels. A tap goes to the listener, which closes the menu.
 */
public class MenuDialog extends DialogFragment {
    public static final int ITEM_VIDEO = 301;
    public static final int ITEM_AUDIO = 302;

    /**
     * Kept only in a field, so a menu that the fragment manager re-creates has no listener until
     * one is set again, and until then taps do nothing.
     */
    private InnerListView.OnItemClickListener listener;

    public void setOnItemClickListener(InnerListView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "MenuDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        List<Menu.MenuItem> items = Arrays.asList(
                new Menu.MenuItem(ITEM_VIDEO, Menu.TYPE_ITEM, getString(R.string.tk_meeting_type_video)),
                new Menu.MenuItem(ITEM_AUDIO, Menu.TYPE_ITEM, getString(R.string.tk_meeting_type_audio)),
                new Menu.MenuItem(0, Menu.TYPE_CANCEL, getString(R.string.bs_cancel)));
        InnerListView list = new InnerListView(requireContext(), null);
        list.setOrientation(InnerListView.VERTICAL);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Menu.MenuItem getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids are positions, not the menu item numbers: a tap on the audio row reports
                // position and id 1, and its item number 302 is reached through getItem.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = new TextView(parent.getContext());
                // Each row is at least 48 dp tall; at a density of 2.0 that is 96 pixels.
                view.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
                view.setText(getItem(position).title);
                return view;
            }
        });
        list.setOnItemClickListener((adapter, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(adapter, view, position, id);
            }
        });
        dialog.setContentView(list);
        return dialog;
    }
}
