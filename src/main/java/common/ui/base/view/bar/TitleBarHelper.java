package common.ui.base.view.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;

/**
 * The title bar of a YlTitleBarActivity or YlTitleBarFragment (layout bs_title_bar). Its items are
 * addressed by number: 0 the title, 1 the left item (back by default), 2 the right item, 3 the
 * centre that holds the title (a screen may put its own view there), 4 a second item right of the
 * left one. Each item but the title is a container holding a text view, which carries the item's
 * text and icon. The title stays clear of the items on either side, cut short where it is long.
 */
public class TitleBarHelper {
    private static final int[] ITEM_IDS = {R.id.title_bar_title, R.id.title_bar_left,
            R.id.title_bar_right, R.id.title_bar_center, R.id.title_bar_left2};

    private YlTitleBarActivity mActivity;
    private YlTitleBarFragment mFragment;
    private View mTitleBarView;

    public TitleBarHelper(YlTitleBarActivity activity) {
        mActivity = activity;
    }

    public TitleBarHelper(YlTitleBarFragment fragment) {
        mFragment = fragment;
    }

    private Activity getActivity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    private Context getContext() {
        return mActivity != null ? mActivity : mFragment.requireContext();
    }

    /** The bar, inflated on first use; its left item goes back. */
    public View getTitleBarView() {
        if (mTitleBarView == null) {
            mTitleBarView = LayoutInflater.from(getContext()).inflate(R.layout.bs_title_bar, null, false);
            setClickListener(1, v -> {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            });
            mTitleBarView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitTitle());
        }
        return mTitleBarView;
    }

    /**
     * Gives the title the room between the items beside it (to half their padding): centred where
     * it fits so, else moved over into that room, as is a view that a screen centres in the bar.
     */
    private void fitTitle() {
        int width = mTitleBarView.getWidth();
        int start = 0;
        int end = width;
        for (int id : new int[]{1, 4}) {
            if (findView(id).getVisibility() == View.VISIBLE) {
                start = Math.max(start, findView(id).getRight() - findView(id).getPaddingRight() / 2);
            }
        }
        if (findView(2).getVisibility() == View.VISIBLE) {
            end = findView(2).getLeft() + findView(2).getPaddingLeft() / 2;
        }
        int room = end - start;
        TextView title = getTitleTextView();
        if (title != null && room > 0 && title.getMaxWidth() != room) {
            mTitleBarView.post(() -> title.setMaxWidth(room));
        }
        ViewGroup bar = (ViewGroup) mTitleBarView;
        for (int i = 0; i < bar.getChildCount(); i++) {
            View centred = bar.getChildAt(i);
            if (centred != findView(1) && centred != findView(2) && centred != findView(4)) {
                centred.setTranslationX(Math.max(0, start - centred.getLeft()) - Math.max(0, centred.getRight() - end));
            }
        }
    }

    /** The bar for a fragment to add to its own view. */
    public View getTitleBarContainer() {
        return getTitleBarView();
    }

    /**
     * Puts the bar into the title_bar_container of root, where root has one, and returns the bar.
     */
    public View attachTitleBar(View root) {
        View bar = getTitleBarView();
        View container = root == null ? null : root.findViewById(R.id.title_bar_container);
        if (container instanceof ViewGroup && bar.getParent() != container) {
            if (bar.getParent() instanceof ViewGroup) {
                ((ViewGroup) bar.getParent()).removeView(bar);
            }
            // The bar keeps its own height, so a screen that hides it (GONE) leaves no empty band.
            ((ViewGroup) container).addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, bar.getResources().getDisplayMetrics())));
        }
        return bar;
    }

    /** The item view: the title text view for 0, else the item's container. */
    public View findView(int viewId) {
        if (viewId < 0 || viewId >= ITEM_IDS.length) {
            return null;
        }
        return getTitleBarView().findViewById(ITEM_IDS[viewId]);
    }

    private TextView textOf(int viewId) {
        View view = findView(viewId);
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof TextView) {
            return (TextView) ((ViewGroup) view).getChildAt(0);
        }
        return null;
    }

    public TextView getTitleTextView() {
        return textOf(0);
    }

    public void setTitle(CharSequence title) {
        setText(0, title);
    }

    public void setTitleRes(int titleId) {
        setTextRes(0, titleId);
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            textView.setText(text);
            findView(viewId).setVisibility(View.VISIBLE);
        }
    }

    public void setTextRes(int viewId, int textId) {
        setText(viewId, getContext().getText(textId));
    }

    public void setLabel(int viewId, String label) {
        setText(viewId, label);
    }

    /** Shows the image left of the item's text; 0 removes it. */
    public void setIcon(int viewId, int imageResId) {
        setIconDrawable(viewId, imageResId == 0 ? null : ContextCompat.getDrawable(getContext(), imageResId));
    }

    /** The icon shows iconFocusRes while the item is pressed or focused, else iconDefaultRes. */
    public void setIcons(int viewId, Drawable iconDefaultRes, Drawable iconFocusRes) {
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_pressed}, iconFocusRes);
        icon.addState(new int[]{android.R.attr.state_focused}, iconFocusRes);
        icon.addState(new int[]{}, iconDefaultRes);
        setIconDrawable(viewId, icon);
    }

    /** The images left and right of the item's text, by resource; 0 for none. */
    public void setDrawables(int viewId, int leftResId, int rightResId) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(leftResId, 0, rightResId, 0);
        }
    }

    private void setIconDrawable(int viewId, Drawable icon) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            findView(viewId).setVisibility(View.VISIBLE);
        }
    }

    public void setIconTint(int viewId, ColorStateList colorStateList) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            TextViewCompat.setCompoundDrawableTintList(textView, colorStateList);
        }
    }

    /** Replaces what the item shows with customView. */
    public void setCustomView(int viewId, View customView) {
        View view = findView(viewId);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
            if (customView != null) {
                ((ViewGroup) view).addView(customView);
            }
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setBackground(int viewId, int resId) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public void setChecked(int viewId, boolean checked) {
        View view = findView(viewId);
        if (view != null) {
            view.setSelected(checked);
            view.setActivated(checked);
        }
    }

    public void setPaddingRes(int viewId, int resId) {
        int padding = getContext().getResources().getDimensionPixelSize(resId);
        setPadding(viewId, padding, padding);
    }

    public void setPadding(int viewId, int paddingLeft, int paddingRight) {
        View view = findView(viewId);
        if (view != null) {
            view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, view.getPaddingBottom());
        }
    }

    public void setTextColor(int viewId, int colorResId) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        }
    }

    public void setTextSize(int viewId, int sizeResId) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(sizeResId));
        }
    }

    public void setTextColorList(int viewId, ColorStateList colorStateList) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            textView.setTextColor(colorStateList);
        }
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        // The centred title gives way to a shown second left item, which it would lie over.
        if (viewId == 4) {
            View title = findView(3);
            ((RelativeLayout.LayoutParams) title.getLayoutParams()).addRule(RelativeLayout.END_OF,
                    visibility == View.VISIBLE ? R.id.title_bar_left2 : 0);
            title.requestLayout();
        }
    }

    public void setButtonStyle(int viewId, int styleResId) {
        TextView textView = textOf(viewId);
        if (textView != null) {
            TextViewCompat.setTextAppearance(textView, styleResId);
        }
    }
}
