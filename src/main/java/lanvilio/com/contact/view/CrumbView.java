/*
 * Draws a breadcrumb trail as a horizontal row of item views, one per crumb in a CrumbStack. The
 * view registers as the stack's observer, so each change calls onCrumbsChanged, which runs
 * rebuildCrumbs to reuse, inflate or trim rows by position and then restyle them.
 * refreshCrumbTitle only renames rows whose crumb id matches. Clicks read the crumb stored in the
 * row's tag and pass it to the listener.
 */
package lanvilio.com.contact.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import logging.Logger2;

import res.ContactColors;
import res.ContactDimens;
import res.ContactLayouts;
import res.ContactStyleables;
import oh.IdRes;

/**
 * A HorizontalScrollView takes a single direct child, so every crumb row goes into the
 * LinearLayout built in initContainer.
 */
public class CrumbView extends HorizontalScrollView implements CrumbStack.CrumbObserver {

    public static final String TAG = CrumbView.class.getSimpleName();

    /**
     * tag点击回调
     */
    public interface CrumbTagListener {
        void onTagClick(CrumbStack.Crumb tag);
    }

    public final Resources resources;
    public LinearLayout container;
    public final boolean tagClickable;
    public final int activeTextColor;
    public final int inactiveTextColor;
    public CrumbStack crumbStacks;
    /**
     * Holds the whole-dp value from pxToDp. TextView.setTextSize reads a bare number as sp, so
     * that is the unit the rows get.
     */
    public float textSize;
    public View bottomDivider;
    public CrumbTagListener tagListener;

    public CrumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagClickable = false;
        resources = context.getResources();
        TypedArray styles = resources.obtainAttributes(attrs, ContactStyleables.CrumbView);
        try {
            activeTextColor = styles.getColor(ContactStyleables.CrumbView_crumbSelectedColor, resources.getColor(ContactColors.crumb_selected_text));
            inactiveTextColor = styles.getColor(ContactStyleables.CrumbView_crumbNormalColor, resources.getColor(ContactColors.crumb_normal_text));
            // getDimension returns pixels, with the dimen resource in pixels as the default, so
            // the next line converts it.
            textSize = styles.getDimension(ContactStyleables.CrumbView_crumbTextSize, resources.getDimensionPixelSize(ContactDimens.crumb_text_size));
            textSize = pxToDp(getContext(), textSize);
        } finally {
            // Done in finally, so the TypedArray is returned even when a lookup throws.
            styles.recycle();
        }
        initContainer(context);
    }

    /**
     * The listener reads the crumb from the tag when the row is clicked, not from the captured
     * argument. A later setTag, as in refreshCrumbTitle, changes what is delivered without
     * rebinding. A null listener makes the click do nothing.
     */
    public final void bindCrumb(View view, final CrumbStack.Crumb crumb) {
        TextView textView = view.findViewById(IdRes.crumb_name);
        textView.setText(crumb.getName());
        view.setTag(crumb);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() instanceof CrumbStack.Crumb) {
                    CrumbStack.Crumb crumb = (CrumbStack.Crumb) view.getTag();
                    if (tagListener != null) {
                        tagListener.onTagClick(crumb);
                    }
                }
            }
        });
    }

    /**
     * Only the last row is active. It gets the selected color with no arrow, while earlier rows
     * show the arrow that leads to the next crumb.
     */
    public void styleCrumbItem(View view, boolean active) {
        TextView text = view.findViewById(IdRes.crumb_name);
        ImageView icon = view.findViewById(IdRes.crumb_arrow);
        if (active) {
            text.setTextColor(activeTextColor);
            text.setTextSize(textSize);
            icon.setVisibility(GONE);
        } else {
            text.setTextColor(inactiveTextColor);
            text.setTextSize(textSize);
            icon.setVisibility(VISIBLE);
        }
    }

    public final void initContainer(Context context) {
        setHorizontalScrollBarEnabled(false);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setPadding(resources.getDimensionPixelOffset(ContactDimens.crumb_padding_horizontal), 0, resources.getDimensionPixelOffset(ContactDimens.crumb_padding_horizontal), 0);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
    }

    /**
     * Renames rows in place and adds, removes or restyles none. Crumbs with empty ids are skipped
     * on both sides, and if several rows share the id, all of them are updated.
     */
    public void refreshCrumbTitle(CrumbStack.Crumb crumb) {
        Logger2.log(TAG, "updateCrumbs");

        if (crumbStacks == null || TextUtils.isEmpty(crumb.getId())) {
            return;
        }

        int stackCount = container.getChildCount();
        for (int i = 0; i < stackCount; i++) {
            View view = container.getChildAt(i);
            Object object = view.getTag();
            if (object instanceof CrumbStack.Crumb) {
                CrumbStack.Crumb oldCrumb = (CrumbStack.Crumb) object;
                if (!TextUtils.isEmpty(oldCrumb.getId()) && oldCrumb.getId().equals(crumb.getId())) {
                    TextView textView = view.findViewById(IdRes.crumb_name);
                    textView.setText(crumb.getName());
                    view.setTag(crumb);
                }
            }
        }
    }

    /**
     * Rows are matched by position. For example, with 3 rows and a 2-crumb stack, rows 0 and 1 are
     * reused, row 2 is removed, row 0 is styled inactive and row 1 active.
     */
    public final void rebuildCrumbs() {

        Logger2.log(TAG, "updateCrumbs");

        if (crumbStacks == null) {
            return;
        }

        int crumbSize = crumbStacks.size();
        int childCount = container.getChildCount();

        for (int i = 0; i < crumbSize; i += 1) {
            CrumbStack.Crumb crumb = crumbStacks.get(i);
            if (i < childCount) {
                View view = container.getChildAt(i);
                // Compares by identity, so only a different Crumb object triggers a rebind.
                if (view.getTag() != crumb) {
                    bindCrumb(view, crumb);
                }
            } else {
                // The row is inflated with no parent, so the container's addView supplies its
                // layout parameters.
                View view = LayoutInflater.from(getContext()).inflate(ContactLayouts.item_crumb, null);
                bindCrumb(view, crumb);
                container.addView(view);
            }
        }
        // This loop also resets childCount to the container's real size, which the styling loop
        // below relies on after rows are added.
        for (childCount = container.getChildCount(); childCount > crumbSize; childCount -= 1) {
            container.removeViewAt(childCount - 1);
        }
        for (int i = 0; i < childCount; i += 1) {
            View item = container.getChildAt(i);
            if(i < childCount - 1 ) {
                styleCrumbItem(item, false);
            } else {
                styleCrumbItem(item, true);
            }
        }
        // 每次都滚动到最右边
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the stack no longer calls back into a view that has left the window.
        if (crumbStacks != null)
            crumbStacks.removeObserver(this);
    }

    /**
     * 设置堆栈
     * @param stacks
     */
    public void setCrumbStacks(CrumbStack stacks) {
        // The old stack's observer is removed before the new one is added, so only one stack
        // drives this view.
        if (this.crumbStacks != null) {
            this.crumbStacks.removeObserver(this);
        }
        this.crumbStacks = stacks;
        if (this.crumbStacks != null) {
            crumbStacks.addObserver(this);
            rebuildCrumbs();
        }
    }

    /**
     * 设置可见性
     * @param visible
     */
    public void setVisibility(boolean visible) {
        // An overload of setVisibility that also shows or hides the optional divider.
        if (visible) {
            setVisibility(VISIBLE);
            if (bottomDivider != null) bottomDivider.setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            if (bottomDivider != null) bottomDivider.setVisibility(GONE);
        }
    }

    /**
     * Rounds half up for positive values, e.g. 42px at density 2.0 gives 21 + 0.5 = 21.5, which
     * casts to 21.
     */
    public int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public CrumbStack getCrumbStacks() {
        return crumbStacks;
    }

    @Override
    public void onCrumbsChanged() {
        rebuildCrumbs();
    }

    public void setBottomDivider(View bottomDivider) {
        this.bottomDivider = bottomDivider;
    }

    public void setTagListener(CrumbTagListener tagListener) {
        this.tagListener = tagListener;
    }

}
