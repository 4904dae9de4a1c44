package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ti.ContactBase;
import ti.OrgNode;

/**
 * Shows where a contact stands in the organisation: its parent chain, from the top department down
 * to the contact, one name a line.
 */
public class ParentChainDialog extends DialogFragment {
    private static final String TAG = "ParentChainDialog";

    private final List<ContactBase> chain = new ArrayList<>();

    public ParentChainDialog() {
    }

    /** The chain as the contact service gives it, from the top department down. */
    public ParentChainDialog(List<? extends ContactBase> chain, boolean cancelable) {
        if (chain != null) {
            this.chain.addAll(chain);
        }
        setCancelable(cancelable);
    }

    /** The chain of the node's own parents, when the service gives none. */
    public ParentChainDialog(OrgNode node, boolean cancelable) {
        for (OrgNode current = node; current != null; current = current.getParentNode()) {
            chain.add(current);
        }
        Collections.reverse(chain);
        setCancelable(cancelable);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder();
        for (ContactBase node : chain) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(node instanceof OrgNode ? ((OrgNode) node).getDisplayName() : node.getName());
        }
        TextView view = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    public void dismissDialog() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
