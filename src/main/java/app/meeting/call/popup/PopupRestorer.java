package app.meeting.call.popup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.call.pop.RecordPopMenu;

import java.util.ArrayList;

/**
 * Keeps the bar's open pop menus over a screen's re-creation: save notes the tag of each menu that
 * is showing, restore finds the first of them again in the fragment manager (which re-creates
 * them), bind gives a restored menu its listener back.
 */
public final class PopupRestorer {
    private static final String KEY_POPUP_TAGS = "KEY_POPUP_TAGS";
    private static final PopupRestorer INSTANCE = new PopupRestorer();

    public static PopupRestorer getInstance() {
        return INSTANCE;
    }

    public void save(Bundle outState, Fragment popup) {
        if (popup == null || !popup.isAdded()) {
            return;
        }
        ArrayList<String> tags = outState.getStringArrayList(KEY_POPUP_TAGS);
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.add(popup.getTag());
        outState.putStringArrayList(KEY_POPUP_TAGS, tags);
    }

    public Fragment restore(Bundle savedInstanceState, FragmentManager fragmentManager) {
        ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_POPUP_TAGS);
        if (tags != null) {
            for (String tag : tags) {
                Fragment popup = fragmentManager.findFragmentByTag(tag);
                if (popup != null) {
                    return popup;
                }
            }
        }
        return null;
    }

    public void bind(RecordPopMenu menu, RecordPopMenu.Listener listener) {
        menu.setListener(listener);
    }
}
