/*
 * Builds a month-grouped picture grid from the chat's local files. onCreateActivity keeps only
 * files with a picture extension and a non-empty local path. It inserts a month string whenever
 * the month changes and hands the mixed list to PictureViewAdapter. The grid's span lookup asks
 * that same adapter for item types, so each header takes a full row of SPAN cells.
 */
package com.lanvilio.ylim.message.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.aqua.im_session.LocalFileNodeInfo;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.manager.MessageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The pictures of a chat that this device holds, by month, four to a row. */
public class ChatPictureViewActivity extends YlTitleBarActivity {
    private static final String KEY_ID = "key_id";
    /**
     * The number of columns per row. PictureViewAdapter separately sizes each cell as a quarter of
     * the parent's width, so the two values must change together.
     */
    private static final int SPAN = 4;

    /** The mode names the kind of chat, as for its settings; the id alone finds the session. */
    public static void launch(Activity activity, String sessionId, int mode) {
        Intent intent = new Intent(activity, ChatPictureViewActivity.class);
        intent.putExtra(KEY_ID, sessionId);
        activity.startActivity(intent);
    }

    private static boolean isPicture(String name) {
        // The extension match ignores case, using Locale.ROOT, so "IMG.JPG" counts as a picture. A
        // null name becomes "" and matches nothing.
        String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.chat_setting_pictures);
        final PictureViewAdapter adapter = new PictureViewAdapter();
        RecyclerView grid = new RecyclerView(this);
        GridLayoutManager layout = new GridLayoutManager(this, SPAN);
        // This lookup must use the same adapter instance that the grid uses; otherwise span sizes
        // and view types would disagree.
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == PictureViewAdapter.TYPE_HEADER ? SPAN : 1;
            }
        });
        grid.setLayoutManager(layout);
        grid.addItemDecoration(new DividerItemDecoration());
        grid.setAdapter(adapter);
        setContentView(grid);

        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        List<Object> items = new ArrayList<>();
        String lastMonth = null;
        for (LocalFileNodeInfo file : MessageManager.getSessionFiles(getIntent().getStringExtra(KEY_ID))) {
            // getFilePath is called only for names with a picture extension. A null or empty path
            // makes the loop skip that file.
            String path = isPicture(file.getName()) ? MessageManager.getFilePath(file.getFileSeq()) : null;
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // The month is formatted as yyyy-MM in the device's default locale.
            String fileMonth = month.format(file.getBornTime());
            // A header is added only when this picture's month differs from the previous kept
            // picture's month. Grouping therefore relies on the files' order: a month that appears
            // in two separate runs gets two headers.
            if (!fileMonth.equals(lastMonth)) {
                items.add(fileMonth);
                lastMonth = fileMonth;
            }
            items.add(new PictureViewAdapter.Picture(path));
        }
        // Items are handed to the adapter only after the loop, so the grid stays empty until every
        // file has been checked.
        adapter.setItems(items);
    }
}
