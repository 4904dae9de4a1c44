package com.lanvilio.view.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import app.core.kit.ui.emoji.helper.EmojiHelper;

/**
 * Shows the meeting emojis of a barrage text as their pictures: each name an emoji is sent under
 * ([clap], [ok], ...; EmojiHelper) from startPos on becomes an image span of that picture, size
 * pixels high; square, or with autoSize in the picture's own proportions.
 */
final class BarrageEmojiSpans {
    private BarrageEmojiSpans() {
    }

    static void apply(Context context, SpannableStringBuilder text, int size, boolean autoSize, int startPos) {
        int start = text.toString().indexOf('[', Math.max(startPos, 0));
        while (start >= 0) {
            int end = text.toString().indexOf(']', start);
            if (end < 0) {
                return;
            }
            int res = EmojiHelper.getEmojiRes(text.subSequence(start, end + 1).toString());
            if (res != 0) {
                Drawable picture = context.getResources().getDrawable(res, context.getTheme());
                int height = picture.getIntrinsicHeight();
                int width = autoSize && height > 0 ? size * picture.getIntrinsicWidth() / height : size;
                picture.setBounds(0, 0, width, size);
                text.setSpan(new ImageSpan(picture), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.toString().indexOf('[', start + 1);
        }
    }
}
