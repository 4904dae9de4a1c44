/*
 * Builds and shows a dropdown menu anchored to a view. It uses a PopupWindow whose content is an
 * inflated LinearLayout, and each added item is appended to that layout. Items come either from a
 * Menu builder or from convenience overloads that resolve string resources and fill in defaults
 * before passing on to the String-based variants. Every item is tagged with its insertion index
 * from a shared counter, and a click reports that index to the OnMenuItemClickListener and then
 * closes the popup. When dimming is enabled, show lowers the host window's alpha and the dismiss
 * callback restores it to 1.0, so items and options should be set before show is called.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class PopupMenu implements View.OnClickListener {

    private Context mContext;
    private PopupWindow mPopupWindow;
    private View mAnchor;
    private LinearLayout mContentLayout;
    /**
     * Index the next added item will be tagged with; it equals the number of items added so far,
     * so the first item reports 0 and the third reports 2.
     */
    private AtomicInteger position = new AtomicInteger(0);
    private PopupWindow.OnDismissListener mOnDismissListener;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * When true, show dims the host activity window and the dismiss callback restores full
     * opacity.
     */
    private boolean bDimmedWindow;
    /**
     * Window alpha applied while dimmed; it is read at each show, so setWindowAlpha affects only
     * later calls to show.
     */
    private float mWindowAlpha = 0.7f;

    public PopupMenu(Context ctx, View anchor) {
        this(ctx, anchor, R.layout.layout_popup_menu);
    }

    /**
     * Configures the popup to wrap its content, take focus and close on outside touches. Items can
     * be added only after this returns, because they are inserted into mContentLayout.
     */
    public PopupMenu(Context ctx, View anchor, int layout) {
        this.mContext = ctx;
        this.mAnchor = anchor;
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // An empty drawable is set because PopupWindow relies on having a background to handle
        // outside touches and the back key on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        // The layout must inflate to a LinearLayout root, because it is cast here and every item
        // is added to it.
        mContentLayout = (LinearLayout) View.inflate(mContext, layout, null);
        mPopupWindow.setContentView(mContentLayout);
        // Runs on every close, whether from an item click, dismiss() or an outside touch. It
        // forwards to the caller's listener first and then undoes the dim, reading bDimmedWindow
        // at dismiss time rather than at show time.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
                if (bDimmedWindow) {
                    darkenBackground(1.0f);
                }
            }
        });

    }

    /**
     * Adds one item from a Menu builder and applies only the fields that differ from their unset
     * values: zero for resource ids and -1 for gravity. A null menu is ignored and does not use up
     * an index.
     */
    public void addMenu(Menu menu) {
        if (menu != null) {
            View menuView = View.inflate(mContext, R.layout.layout_popup_menu_item, null);
            if (menu.getBackground() != 0) {
                menuView.setBackground(mContext.getResources().getDrawable(menu.getBackground()));
            }
            if (menu.getViewId() != 0) {
                menuView.setId(menu.getViewId());
            }

            TextView tv = menuView.findViewById(R.id.menu_text);
            TextView iconText = menuView.findViewById(R.id.icon_font);

            tv.setText(menu.getTitleRes());
            if (menu.getGravity() != -1) {
                tv.setGravity(menu.getGravity());
            }
            if (menu.getTextColor() != 0) {
                tv.setTextColor(mContext.getResources().getColor(menu.getTextColor()));
            }
            // Left and right drawables are passed as they are; a resource id of 0 leaves that side
            // empty.
            tv.setCompoundDrawablesWithIntrinsicBounds(
                    menu.getIconLeftRes(), 0, menu.getIconRightRes(), 0);
            // The dimen is resolved to whole pixels and applied with COMPLEX_UNIT_PX so it is not
            // scaled a second time. For example, a 14sp dimen at scaled density 2.0 yields 28,
            // which is shown as 28px and not as 28sp.
            if (menu.getTextSize() != 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelSize(menu.getTextSize()));
            }

            // The icon font view is made visible only when an icon font string is given. Its color
            // and size follow the same rule that zero means unset.
            if (menu.getIconFontRes() != 0) {
                iconText.setVisibility(View.VISIBLE);
                iconText.setText(menu.getIconFontRes());
                if (menu.getIconFontTextColor() != 0) {
                    iconText.setTextColor(mContext.getResources().getColor(
                            menu.getIconFontTextColor()));
                }

                if (menu.getIconFontTextSize() != 0) {
                    iconText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            mContext.getResources().getDimensionPixelSize(
                                    menu.getIconFontTextSize()));
                }
            }
            // onClick reads this tag back, so it must be set to the current index before the
            // counter is incremented; the second item added gets tag 1.
            mContentLayout.addView(menuView);
            menuView.setTag(position.get());
            menuView.setOnClickListener(this);
            position.incrementAndGet();
        }
    }

    /**
     * The title comes from a string resource, and the default list selector is used as the
     * background.
     */
    public void addMenuFont(@StringRes int titleRes, @StringRes int iconFont) {
        String title = mContext.getResources().getString(titleRes);
        addMenuFont(title, iconFont, R.drawable.bs_list_item_selector);
    }

    public void addMenuFont(@StringRes int titleRes, @StringRes int iconFont, @DrawableRes int background) {
        String title = mContext.getResources().getString(titleRes);
        addMenuFont(title, iconFont, background);
    }

    public void addMenu(@StringRes int titleRes, @DrawableRes int iconLeft) {
        String title = mContext.getResources().getString(titleRes);
        addMenu(title, iconLeft);
    }

     /**
      * Defaults are no right icon, the list selector as background, gravity -1 and text color 0,
      * which keeps the layout's own gravity and color.
      */
     public void addMenu( String title, @DrawableRes int iconLeft) {
        addMenu(title, iconLeft, 0,R.drawable.bs_list_item_selector,-1,0);
    }

    public void addMenu(@StringRes int titleRes, @DrawableRes int iconLeft, @DrawableRes int background) {
        String title = mContext.getResources().getString(titleRes);
        addMenu(title, iconLeft, 0, background,-1,0);
    }

    public void addMenu(@StringRes int titleRes, @DrawableRes int iconLeft,
                        @DrawableRes int iconRight, @DrawableRes int background, int gravity, @ColorRes int textColor) {
        String title = mContext.getResources().getString(titleRes);
        addMenu(title, iconLeft, iconRight, background, gravity, textColor);
    }

    /**
     * Unlike addMenu(Menu), this applies the background without checking it, so callers pass a
     * real drawable resource. A gravity of -1 and a color of 0 keep the layout's values.
     */
    public void addMenu(String title, @DrawableRes int iconLeft,
                        @DrawableRes int iconRight, @DrawableRes int background, int gravity, @ColorRes int textColor) {
        View menuView = View.inflate(mContext, R.layout.layout_popup_menu_item, null);
        menuView.setBackground(mContext.getResources().getDrawable(background));
        TextView tv = menuView.findViewById(R.id.menu_text);
        tv.setText(title);

        if (gravity != -1) {
            tv.setGravity(gravity);
        }
        if (textColor != 0) {
            tv.setTextColor(mContext.getResources().getColor(textColor));
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, iconRight, 0);
        mContentLayout.addView(menuView);
        menuView.setTag(position.get());
        menuView.setOnClickListener(this);

        position.incrementAndGet();
    }

    /**
     * Adds an item that shows an icon-font glyph instead of drawables. Compound drawables are
     * cleared and the icon font view is shown with iconFont as its text.
     */
    public void addMenuFont(String title,@StringRes int iconFont,@DrawableRes int background) {
        View menuView = View.inflate(mContext, R.layout.layout_popup_menu_item, null);
        menuView.setBackground(mContext.getResources().getDrawable(background));
        TextView tvTitle = menuView.findViewById(R.id.menu_text);
        TextView tvFont = menuView.findViewById(R.id.icon_font);
        tvFont.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvFont.setText(iconFont);

        mContentLayout.addView(menuView);
        menuView.setTag(position.get());
        menuView.setOnClickListener(this);

        position.incrementAndGet();
    }

    /**
     * Styles the whole menu container, not the individual items.
     */
    public void setBackground(@DrawableRes int background) {
        if (mContentLayout != null) {
            mContentLayout.setBackgroundResource(background);
        }
    }

    public void setWindowAlpha(float alpha) {
        this.mWindowAlpha = alpha;
    }

    public void show() {
        show(0, 0);
    }

    /**
     * From KITKAT on, the gravity overload aligns the popup using Gravity.BOTTOM; earlier versions
     * fall back to the default drop-down placement. Dimming is applied after the popup is shown.
     */
    public void show(int xOff, int yOff) {
        if ( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mPopupWindow.showAsDropDown(mAnchor, xOff, yOff, Gravity.BOTTOM);
        } else {
            mPopupWindow.showAsDropDown(mAnchor, xOff, yOff);
        }
        if (bDimmedWindow) {
            darkenBackground(mWindowAlpha);
        }
    }

    /**
     * Sets the host window's alpha, for example 0.7 while the popup is shown and 1.0 on dismiss,
     * and adds FLAG_DIM_BEHIND. Whenever dimming is enabled, the context passed to the constructor
     * must be a YlCompatActivity, otherwise the cast throws ClassCastException.
     */
    private void darkenBackground(float bgcolor) {
        Window window = ((YlCompatActivity)mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgcolor;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    /**
     * Closes the popup only while it is showing; the dismiss callback then runs as it does for any
     * other close.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The listener is called before the popup closes, so it receives the item index first, and the
     * dismiss listener and undimming run afterwards.
     */
    @Override
    public void onClick(View v) {
        // Tags are boxed Integers set by the add methods and are unboxed here.
        int position = (int) v.getTag();
        if (mOnMenuItemClickListener != null) {
            mOnMenuItemClickListener.onMenuItemClick(position);
        }
        mPopupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void setDimmedWindow(boolean bDimmedWindow) {
        this.bDimmedWindow = bDimmedWindow;
    }

    /**
     * Fluent holder of resource ids that describes one item for addMenu(Menu); each setter returns
     * this so calls can be chained. Fields left at 0 are skipped when the item is built, and
     * gravity stays -1 unless it is set.
     */
    public static class Menu {
        @StringRes
        private int mTitleRes;
        @DrawableRes
        private int mIconLeftRes;
        @ColorRes
        private int mTextColor;
        @DrawableRes
        private int mIconRightRes;
        @StringRes
        private int mIconFontRes;
        @ColorRes
        private int mIconFontTextColor;
        @DimenRes
        private int mIconFontTextSize;
        @IdRes
        private int mViewId;
        @DrawableRes
        private int mBackground;
        @DimenRes
        private int mTextSize;
        /**
         * -1 rather than 0 marks gravity as unset, since 0 is a valid Gravity value (NO_GRAVITY).
         */
        private int mGravity = -1;

        public Menu setTitleRes(@StringRes int titleRes) {
            mTitleRes = titleRes;
            return this;
        }

        public Menu setIconLeftRes(@DrawableRes int iconLeftRes) {
            mIconLeftRes = iconLeftRes;
            return this;
        }

        public Menu setIconRightRes(@DrawableRes int iconRightRes) {
            mIconRightRes = iconRightRes;
            return this;
        }

        public Menu setBackground(@DrawableRes int resDrawable) {
            mBackground = resDrawable;
            return this;
        }

        public Menu setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Menu setTextColor(@ColorRes int color) {
            mTextColor = color;
            return this;
        }

        public Menu setTextSize(@DimenRes int size) {
            mTextSize = size;
            return this;
        }

        public Menu setViewId(@IdRes int id) {
            mViewId = id;
            return this;
        }

        public Menu setIconFontRes(@StringRes int iconFont) {
            mIconFontRes = iconFont;
            return this;
        }

        public Menu setIconFontTextSize(@DimenRes int size) {
            mIconFontTextSize = size;
            return this;
        }

        public Menu setIconFontTextColor(@ColorRes int color) {
            mIconFontTextColor = color;
            return this;
        }

        public int getTitleRes() {
            return mTitleRes;
        }

        public int getIconLeftRes() {
            return mIconLeftRes;
        }

        public int getIconRightRes() {
            return mIconRightRes;
        }

        public int getBackground() {
            return mBackground;
        }

        public int getGravity() {
            return mGravity;
        }

        public int getTextColor() {
            return mTextColor;
        }

        public int getTextSize() {
            return mTextSize;
        }

        public int getViewId() {
            return mViewId;
        }

        public int getIconFontRes() {
            return mIconFontRes;
        }

        public int getIconFontTextSize() {
            return mIconFontTextSize;
        }

        public int getIconFontTextColor() {
            return mIconFontTextColor;
        }

    }

    public interface OnMenuItemClickListener {
        /**
         * Called with the position of the clicked menu item.
         *
         * @param position index of the item in the order it was added
         */
        void onMenuItemClick(int position);
    }

}
