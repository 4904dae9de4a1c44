/*
 * A text view that sets its typeface from a font file in the app's assets. The path comes from the
 * view's fontPath attribute, or else from the theme's fontPath attribute, read first through
 * resolveAttribute and then through a styled-attribute lookup. Loading happens once in the
 * constructor, and any failure leaves the default typeface in place.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import res.Attrs;
import res.Styleable;

/**
 * 用于加载字库文件icon的view 在xml布局中如果未定义 app:fontPath 属性，会获取主题中定义的字库文件路径
 */
public class YLIconFontView extends AppCompatTextView {

    public YLIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadTypeface(attrs);
    }

    public String readFontPath(AttributeSet attr) {
        String getFontPath;
        TypedArray ta = getContext().obtainStyledAttributes(attr, Styleable.IconFontView);
        // Null when the layout does not set the attribute.
        getFontPath = ta.getString(Styleable.IconFontView_fontPath);
        ta.recycle();

        if (TextUtils.isEmpty(getFontPath)) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getContext().getTheme();
            // With resolveRefs true, references are followed; typedValue.string stays empty when
            // the result is not a string.
            theme.resolveAttribute(Attrs.fontPath, typedValue, true);
            if (!TextUtils.isEmpty(typedValue.string)) {
                getFontPath = typedValue.string.toString();
            } else {

                // 回退：通过 TypedArray 读取主题中的属性
                TypedArray themeArray = getContext().obtainStyledAttributes(new int[]{Attrs.fontPath});
                getFontPath = themeArray.getString(0);
                themeArray.recycle();
            }
        }
        return getFontPath;
    }

    public final void loadTypeface(AttributeSet attr) {
        // Views created in code with no attributes skip loading entirely.
        if (attr != null) {
            String typefacePath = readFontPath(attr);
            if (!TextUtils.isEmpty(typefacePath)) {
                try {
                    AssetManager manager = getContext().getApplicationContext().getAssets();
                    // Throws for a missing or unreadable asset; the catch keeps the current
                    // typeface.
                    Typeface typeface = Typeface.createFromAsset(manager, typefacePath);
                    setTypeface(typeface);
                } catch (Exception e) {
                }
            }
        }
    }
}
