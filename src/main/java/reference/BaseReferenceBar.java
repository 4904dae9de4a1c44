package reference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.base.view.textview.MiddleEllipseTextView;

import chat.ChatMessage;

/** A reply bar: its views come from initView; bindMessage shows the message through refresh. */
public abstract class BaseReferenceBar extends ReferenceBarView {
    protected Context mContext;
    protected MiddleEllipseTextView mReferenceTV;
    protected View mCloseLL;
    protected ChatMessage mParentMsg;

    public BaseReferenceBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    protected abstract void initView(Context context);

    protected abstract void refresh();

    public void bindMessage(ChatMessage message) {
        mParentMsg = message;
        refresh();
    }

    /** The replied message's text as the bar shows it. */
    protected String getContent() {
        return ReferenceUtil.parse(mParentMsg).displayText();
    }
}
