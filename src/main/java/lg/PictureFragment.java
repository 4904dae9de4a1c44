/*
 * Shows full-size pictures, read from file paths in the arguments, in a sideways-swiped row with
 * one picture per screen, starting at the chosen path. onCreateView builds a horizontal
 * RecyclerView with snap paging. Its inline adapter decodes each file when that page is bound.
 */
package lg;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Big pictures, one a page, swiped sideways: the pictures of "data_list" (their paths), opened at
 * "data".
 */
public class PictureFragment extends Fragment {
    /**
     * PictureArgsBuilder writes the picture type under this key; this fragment does not read it.
     */
    public static final String KEY_TYPE = "type";

    public RecyclerView pager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Missing arguments and a missing "data_list" both fall back to empty values, so the pager
        // then has zero pages.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final ArrayList<String> pictures = args.getStringArrayList("data_list") == null
                ? new ArrayList<String>() : args.getStringArrayList("data_list");
        pager = new RecyclerView(inflater.getContext());
        pager.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Snaps each fling to a single item, so the list moves one page at a time like a pager.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(page) {
                };
            }

            // Decodes the file on the main thread at every bind. A path BitmapFactory cannot
            // decode yields null, which leaves that page blank.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(pictures.get(position)));
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        // indexOf gives -1 when "data" is absent or not in the list, and max clamps that to the
        // first page. With [a, b, c] and "b" the pager opens at 1; with "x" it opens at 0.
        pager.scrollToPosition(Math.max(0, pictures.indexOf(args.getString("data"))));
        return pager;
    }

    /** Whether the fragment took the back press itself; the viewer has nothing of its own to close. */
    public boolean onBackPressed() {
        return false;
    }
}
