/*
 * Fluent builder that adjusts one Android view's padding, margins and RelativeLayout rules, with
 * each setter returning the same helper so calls can be chained. Padding goes straight onto the
 * view, while margin and rule setters edit the LayoutParams object captured when the helper was
 * made. Margin edits apply only when those params are MarginLayoutParams, and rule edits only when
 * they are RelativeLayout.LayoutParams; otherwise those setters silently return unchanged. Call
 * layout() last so the edited params are handed back to the view.
 */
package com.lanvilio.base.utils;

import androidx.annotation.Px;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LayoutMarginHelper {
    private static final String TAG = "LayoutMarginHelper";
    private View mView;
    /**
     * Reference to the params object the view held at construction, not a copy, so every margin
     * and rule setter mutates it in place until layout() reassigns it.
     */
    private ViewGroup.LayoutParams mLayoutParams;

    private LayoutMarginHelper(View view) {
        mLayoutParams = view.getLayoutParams();
        mView = view;
    }

    /**
     * Read the view's params after it has them, for example after inflation into a parent, because
     * they are fetched only once here.
     */
    public static LayoutMarginHelper makeConstraints(View view) {
        return new LayoutMarginHelper(view);
    }

    /**
     * Reassigning the params through setLayoutParams is what makes the view re-measure and apply
     * the margin and rule edits made earlier in the chain.
     */
    public void layout() {
        mView.setLayoutParams(mLayoutParams);
    }

    /**
     * Takes effect immediately on the view and does not depend on layout() or on the params type.
     */
    public LayoutMarginHelper setPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        mView.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Keeps the other three sides from the view's current padding, e.g. padding 4,8,4,8 then
     * setPaddingLeft(16) gives 16,8,4,8; the other single-side setters work the same way.
     */
    public LayoutMarginHelper setPaddingLeft(@Px int left) {
        return setPadding(left, mView.getPaddingTop(), mView.getPaddingRight(), mView.getPaddingBottom());
    }

    public LayoutMarginHelper setPaddingRight(@Px int right) {
        return setPadding(mView.getPaddingLeft(), mView.getPaddingTop(), right, mView.getPaddingBottom());
    }

    public LayoutMarginHelper setPaddingTop(@Px int top) {
        return setPadding(mView.getPaddingLeft(), top, mView.getPaddingRight(), mView.getPaddingBottom());
    }

    public LayoutMarginHelper setPaddingBottom(@Px int bottom) {
        return setPadding(mView.getPaddingLeft(), mView.getPaddingTop(), mView.getPaddingRight(), bottom);
    }

    /**
     * Does nothing when the parent's params type has no margins, such as plain
     * ViewGroup.LayoutParams.
     */
    public LayoutMarginHelper setMargins(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) mLayoutParams).setMargins(left, top, right, bottom);
        }
        return this;
    }

    /**
     * Copies the three other current margins so only one side changes, e.g. margins 0,10,0,10 then
     * setMarginLeft(5) gives 5,10,0,10.
     */
    public LayoutMarginHelper setMarginLeft(@Px int margin) {
        if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutParams;
            return setMargins(margin, params.topMargin, params.rightMargin, params.bottomMargin);
        }
        return this;
    }

    public LayoutMarginHelper setMarginRight(@Px int margin) {
        if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutParams;
            return setMargins(params.leftMargin, params.topMargin, margin, params.bottomMargin);
        }
        return this;
    }

    public LayoutMarginHelper setMarginTop(@Px int margin) {
        if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutParams;
            return setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin);
        }
        return this;
    }

    public LayoutMarginHelper setMarginBottom(@Px int margin) {
        if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutParams;
            return setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin);
        }
        return this;
    }

    public LayoutMarginHelper alignParentTop() {
        return alignParent(RelativeLayout.ALIGN_PARENT_TOP);
    }

    public LayoutMarginHelper revokeAlignParentTop() {
        return revokeAlignParent(RelativeLayout.ALIGN_PARENT_TOP);
    }

    public LayoutMarginHelper alignParentBottom() {
        return alignParent(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    public LayoutMarginHelper revokeAlignParentBottom() {
        return revokeAlignParent(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    public LayoutMarginHelper alignParentLeft() {
        return alignParent(RelativeLayout.ALIGN_PARENT_LEFT);
    }

    public LayoutMarginHelper revokeAlignParentLeft() {
        return revokeAlignParent(RelativeLayout.ALIGN_PARENT_LEFT);
    }

    public LayoutMarginHelper alignParentRight() {
        return alignParent(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    public LayoutMarginHelper revokeAlignParentRight() {
        return revokeAlignParent(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /**
     * The one-argument addRule stores the rule as true, pinning the view to that parent edge.
     */
    private LayoutMarginHelper alignParent(int ruledId) {
        if (mLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mLayoutParams).addRule(ruledId);
        }
        return this;
    }

    /**
     * Storing 0 for the rule clears it, undoing an earlier alignParent call for the same edge.
     */
    private LayoutMarginHelper revokeAlignParent(int ruledId) {
        if (mLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mLayoutParams).addRule(ruledId, 0);
        }
        return this;
    }

    public LayoutMarginHelper alignTopTo(int anchorId) {
        return alignTo(RelativeLayout.ALIGN_TOP, anchorId);
    }

    public LayoutMarginHelper alignBottomTo(int anchorId) {
        return alignTo(RelativeLayout.ALIGN_BOTTOM, anchorId);
    }

    public LayoutMarginHelper alignLeftTo(int anchorId) {
        return alignTo(RelativeLayout.ALIGN_LEFT, anchorId);
    }

    public LayoutMarginHelper alignRightTo(int anchorId) {
        return alignTo(RelativeLayout.ALIGN_RIGHT, anchorId);
    }

    /**
     * anchorId is the id of a sibling in the same RelativeLayout whose edge this view lines up
     * with.
     */
    private LayoutMarginHelper alignTo(int ruledId, int anchorId) {
        if (mLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mLayoutParams).addRule(ruledId, anchorId);
        }
        return this;
    }

    public LayoutMarginHelper toAbove(int anchorId) {
        return locationTo(RelativeLayout.ABOVE, anchorId);
    }

    public LayoutMarginHelper toBelow(int anchorId) {
        return locationTo(RelativeLayout.BELOW, anchorId);
    }

    public LayoutMarginHelper ofLeft(int anchorId) {
        return locationTo(RelativeLayout.LEFT_OF, anchorId);
    }

    public LayoutMarginHelper ofRight(int anchorId) {
        return locationTo(RelativeLayout.RIGHT_OF, anchorId);
    }

    /**
     * Works exactly like alignTo; these rules place the view beside the anchor instead of lining
     * up edges.
     */
    private LayoutMarginHelper locationTo(int ruledId, int anchorId) {
        if (mLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mLayoutParams).addRule(ruledId, anchorId);
        }
        return this;
    }
}
