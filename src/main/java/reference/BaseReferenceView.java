package reference;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.view.textview.SpanClickListener;

import java.util.Map;

import chat.ChatMessage;
import title.TitleFormatter;

/**
 * Inside a chat row, the message the row's message replied to: its sender and its text. Taps go
 * to the reference click listener, long presses to the row's; the row's message sequence number
 * is kept for the views that number replies.
 */
public class BaseReferenceView extends LinearLayout {

    /** Where the list's rows are, by adapter position, for a preview that opens from one. */
    public interface ImageRectListener {
        Map<Integer, Rect> getRects();
    }

    protected TextView mReferenceTV;
    protected ChatMessage mParentMsg;
    protected long mBaseMsgSeq;
    protected View.OnClickListener mReferenceClickListener;
    protected ImageRectListener mImageRectListener;
    protected SpanClickListener mSpanClickListener;
    protected View.OnLongClickListener mLongClickListener;

    public BaseReferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    protected void initView(Context context) {
        setOrientation(VERTICAL);
        mReferenceTV = new TextView(context);
        mReferenceTV.setMaxLines(2);
        mReferenceTV.setEllipsize(TextUtils.TruncateAt.END);
        addView(mReferenceTV);
    }

    public void setMBaseMsgSeq(long baseMsgSeq) {
        mBaseMsgSeq = baseMsgSeq;
    }

    public void setMReferenceClickListener(View.OnClickListener listener) {
        mReferenceClickListener = listener;
    }

    public void setMImageRectListener(ImageRectListener listener) {
        mImageRectListener = listener;
    }

    public void setMSpanClickListener(SpanClickListener listener) {
        mSpanClickListener = listener;
    }

    public void setMLongClickListener(View.OnLongClickListener listener) {
        mLongClickListener = listener;
    }

    public void bind(ChatMessage parentMsg) {
        bindData(parentMsg);
    }

    protected void bindData(ChatMessage data) {
        mParentMsg = data;
        setOnClickListener(mReferenceClickListener);
        setOnLongClickListener(mLongClickListener);
        refresh();
    }

    protected void refresh() {
        mReferenceTV.setText(TitleFormatter.format(mParentMsg) + ": " + getContent());
    }

    protected String getContent() {
        return ReferenceUtil.parse(mParentMsg).displayText();
    }
}
