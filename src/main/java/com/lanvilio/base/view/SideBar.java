/*
 * Draws a vertical column of letters and turns touches on it into letter selections, optionally
 * echoing the letter in a hint TextView. dispatchTouchEvent maps the touch height to a row, stores
 * it in selectedIndex for onDraw to highlight, and reports the letter to the listener.
 * bindListView installs a listener that scrolls the list to the section header matching that
 * letter, so the list's adapter must be set before binding.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.base.view.pinnedheaderlistview.SectionAdapter;

import res.Attrs;
import res.Styleables;
import wrap.WrappingAdapter;

import java.util.List;

public class SideBar extends View {
    public static final String TAG = SideBar.class.getSimpleName();

    // 触摸事件
    public OnLetterTouchListener touchListener;
    // 显示的字母表
    public String[] letters = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "#"};
    // 选择的字母下标
    public int selectedIndex = -1;
    /**
     * Shared across letters and reset after each one, which is why onDraw sets every paint option
     * again for each letter.
     */
    public Paint paint = new Paint();

    public TextView letterHint;

    // 绑定的列表
    public ListView listView;
    // 字体颜色
    public int textColor;
    // 选中后的字体颜色
    public int selectedColor;
    // 字体大小
    public int textSize;
    // 是否加粗字体
    public boolean boldText = true;

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Styled from Attrs.sideBarStyle. Unset colors default to 0 and the text size to 14 raw
        // pixels, and the finally block recycles the array even if a read throws.
        TypedArray arr = getContext().obtainStyledAttributes(
                attrs, Styleables.SideBar, Attrs.sideBarStyle, 0);
        try {
            textColor = arr.getColor(Styleables.SideBar_textColor, 0);
            selectedColor = arr.getColor(Styleables.SideBar_selectedTextColor, 0);
            textSize = arr.getDimensionPixelSize(Styleables.SideBar_textSize, 14);
            boldText = arr.getBoolean(Styleables.SideBar_boldText, true);
        } finally {
            arr.recycle();
        }

    }

    public void bindListView(PinnedHeaderListView listView) {
        this.listView = listView;

        ListAdapter adapter = listView.getAdapter();

        // The adapter is unwrapped from either a HeaderViewListAdapter or a WrappingAdapter, and
        // the inner adapter must be a SectionAdapter; any other type fails the cast. The new
        // listener replaces any listener set before.
        final SectionAdapter sectionAdapter = adapter instanceof HeaderViewListAdapter
                ? (SectionAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (SectionAdapter) ((WrappingAdapter) adapter).getWrappedAdapter();
        setOnTouchingLetterChangedListener(new SideBar.OnLetterTouchListener() {
            @Override
            public void onLetterChanged(String letter) {

                int position = lookupPosition(SideBar.this, letter, sectionAdapter);
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
    }

    public static int lookupPosition(SideBar sideBar, String letter, SectionAdapter sectionAdapter) {
        return sideBar.findSectionPosition(letter, sectionAdapter);
    }

    public final int findSectionPosition(String letter, final SectionAdapter adapter) {
        // Counts one header plus its items per section to get the flat position count, then
        // returns the first header whose section name, upper-cased, equals the letter exactly. For
        // example, sections of 2 and 3 items give 7 positions, and if the adapter marks 0 and 3 as
        // headers, the second name's letter returns 3. The result is -1 when there is no match, so
        // the empty letter sent on release matches only an empty section name.
        int sections = adapter.getSectionCount();
        int itemCount = 0;
        for (int i = 0; i < sections; i++) {
            int itemsInSection = adapter.getCountForSection(i);
            itemCount += itemsInSection;
        }
        int positionCount = sections + itemCount;

        List<String> data = adapter.getSectionNames();
        if (data != null) {
            for (int i = 0; i < positionCount; i++) {
                if (adapter.isSectionHeader(i) && letter.equals(data.get(adapter.getSectionForPosition(i)).toUpperCase())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {

        // With an empty adapter, touches get default handling and no letter tracking.
        if (listView != null && listView.getAdapter().isEmpty()) {
            return super.dispatchTouchEvent(event);
        }

        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelected = selectedIndex;
        final OnLetterTouchListener listener = touchListener;
        // With 540 pixels and 27 letters, y 105 gives 105 / 540 * 27 = 5.25, which is row 5. The
        // int cast truncates toward zero, so a touch up to one row above the top still gives row
        // 0.
        final int row = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel clears the highlight, hides the hint and sends an empty
                // letter.
                selectedIndex = -1;
                invalidate();
                if (letterHint != null) {
                    letterHint.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onLetterChanged("");
                }
                break;
            default:
                // Reports only when the row changes, so moving within one letter sends no repeats;
                // rows outside the letter list are ignored.
                if (oldSelected != row) {
                    if (row >= 0 && row < letters.length) {
                        if (listener != null) {
                            listener.onLetterChanged(letters[row]);
                        }
                        if (letterHint != null) {
                            letterHint.setVisibility(View.VISIBLE);
                            letterHint.setText(letters[row]);
                        }
                        selectedIndex = row;
                        invalidate();
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Height of the view
        final int viewH = getHeight();
        // Height of each letter
        final int letterH = viewH / letters.length;

        for (int i = 0; i < letters.length; i++) {

            // Configure the Paint object
            paint.setColor(textColor);
            if (boldText) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            // Highlight the selected letter
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
                paint.setFakeBoldText(true);
            }

            // Centers each letter horizontally and puts its baseline mid-row. With 20 pixel rows
            // and no top padding, index 5 sits at 100 + 10 = 110.
            final float xPos = getWidth() / 2 - paint.measureText(letters[i]) / 2;
            final float yPos = getPaddingTop() + (letterH * i) + letterH / 2;
            canvas.drawText(letters[i], xPos, yPos, paint);
            paint.reset();
        }

    }

    public void setLetterList(String[] letters) {
        // No redraw is requested here, so the new letters appear on the next draw.
        this.letters = letters;
    }


    public void setOnTouchingLetterChangedListener(
            OnLetterTouchListener listener) {
        this.touchListener = listener;
    }

    public void setTextView(TextView textView) {
        this.letterHint = textView;
    }

    /**
     * Listener fires when the touched letter in the SideBar changes
     */
    public interface OnLetterTouchListener {
        /**
         * Gets the newly touched letter, or an empty string when the touch ends or is cancelled.
         */
        void onLetterChanged(String letter);
    }

}
