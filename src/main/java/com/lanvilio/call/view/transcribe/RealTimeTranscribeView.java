/*
 * Builds the real-time transcription panel by inflating its layout into this view and attaching a
 * close handler to the button. Measurement reuses the width spec from the first pass. Closing
 * removes the view from parentView, which must be set from outside before closing does anything.
 */
package com.lanvilio.call.view.transcribe;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.yltalk.R;

public class RealTimeTranscribeView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public ViewGroup rootView, parentView;

    public RelativeLayout closeButton;

    public RecyclerView messageListView;

    /**
     * Holds the whole width MeasureSpec from the first pass, mode bits included, not just a pixel
     * size.
     */
    public int lockedWidth;
    public boolean firstMeasure = true;

    public RealTimeTranscribeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public RealTimeTranscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // With this view passed as root, inflate attaches the layout to it and returns it, so
        // rootView refers to this view itself.
        rootView = (ViewGroup) View.inflate(context, R.layout.tk_real_time_transcribe, this);

        closeButton = (RelativeLayout) rootView.findViewById(R.id.btn_close);

        messageListView = rootView.findViewById(R.id.ry_content_msg_view);

        closeButton.setOnClickListener(this);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 首次测量后固定宽度
        if (firstMeasure) {
            firstMeasure = false;
            // Every later pass reuses this spec, so the panel keeps its first width even if the
            // parent later offers more or less room.
            lockedWidth = widthMeasureSpec;
        }
        super.onMeasure(lockedWidth, heightMeasureSpec);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            // Does nothing while parentView is null; nothing in this class assigns it.
            if (parentView != null) parentView.removeView(rootView);
        }
    }
}
