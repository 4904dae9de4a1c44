/*
 * Keeps a copy of the items and, on show, builds a single-choice AlertDialog whose labels are each
 * item's title, plus its subtitle on a second line when that is non-empty. A click records the
 * index, closes the dialog, then hands the listener the dialog's ListView, the position and the
 * item. dismiss does nothing before the first show.
 */
package app.core.module.ui.widget.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import app.core.kit.common.ui.widget.radio.RadioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list: each item shows its title and subtitle; a pick closes the list and goes to
 * the listener.
 */
public class RadioListDialog {
    private final Context context;
    private final List<RadioItem> items = new ArrayList<>();
    /**
     * -1 leaves no row checked when the dialog opens.
     */
    private int selectedIndex = -1;
    private RadioItemClickListener listener;
    private AlertDialog dialog;

    public RadioListDialog(Context context) {
        this.context = context;
    }

    public void setItems(List<RadioItem> items) {
        // Replaces rather than appends; null leaves the list empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnRadioItemClickListener(RadioItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            RadioItem item = items.get(i);
            String subTitle = item.getSubTitle();
            labels[i] = subTitle == null || subTitle.isEmpty() ? item.getTitle() : item.getTitle() + "\n" + subTitle;
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selectedIndex, (dialogInterface, which) -> {
                    // Kept so a later show checks the row picked last.
                    selectedIndex = which;
                    dialogInterface.dismiss();
                    if (listener != null) {
                        // The view given is the whole list, not the clicked row.
                        ListView list = ((AlertDialog) dialogInterface).getListView();
                        listener.onRadioItemClick(list, which, items.get(which));
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface RadioItemClickListener {
        void onRadioItemClick(android.view.View view, int position, RadioItem item);
    }
}
