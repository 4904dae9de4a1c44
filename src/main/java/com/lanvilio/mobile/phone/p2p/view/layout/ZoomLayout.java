/*
 * Provides a pinch, double-tap and drag zoom container for a single target view, which is always
 * child 0. Scale changes from the ScaleGestureDetector or from a double tap go through applyScale.
 * applyScale turns the new scale into symmetric offsets and requests layout. onMeasure and
 * onLayout then size the target larger than the viewport by those offsets. Drags and flings move
 * the view's scroll position, which scrollTo clamps to the target's bounds. moveBy and
 * computeScroll feed four edge effect objects, which draw paints fixed to the viewport edges. An
 * optional ZoomListener can veto scaling or zooming and is told of scale changes and limit hits.
 */
package com.lanvilio.mobile.phone.p2p.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.lanvilio.service.phone.media.VideoSession.VideoType;
import com.lanvilio.ylannotate.service.AnnotateManager;

import widget.CallSession;
import widget.VideoView;

public class ZoomLayout extends ViewGroup implements ScaleGestureDetector.OnScaleGestureListener {
    private static final float MAX_SCALE = 2.0f;
    private static final float MIN_SCALE = 1.0f;
    /**
     * Used as a multiplier of zero, so applyScale clamps the result up to MIN_SCALE.
     */
    private static final float RESET_SCALE = 0.0f;
    public VelocityTracker velocityTracker;
    public OverScroller scroller;
    public int minFlingVelocity;
    public int touchSlop;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Upper clamp for applyScale; setMaxScale can change it at any time.
     */
    public float maxScale = MAX_SCALE;
    public float scale = 1.0f;
    /**
     * Pixels the target extends past each side of the viewport horizontally; offsetY is the same
     * vertically. Both are zero at scale 1.
     */
    public int offsetX;
    public int offsetY;
    public boolean dragging;
    /**
     * Each edge is armed by the first move that reaches past it; only later moves past the same
     * edge add to its pull distance.
     */
    public boolean leftEdgeArmed;
    public boolean topEdgeArmed;
    public boolean rightEdgeArmed;
    public boolean bottomEdgeArmed;
    public boolean touching;
    public boolean leftOverscrolling;
    public boolean rightOverscrolling;
    /**
     * Cleared while more than one pointer is down, so pinches draw no edge glow.
     */
    public boolean edgeEffectEnabled = true;
    public boolean canTouch = true;
    /**
     * Accumulated pixels pulled past each edge since it was armed, passed to onPull as a fraction
     * of the view size.
     */
    public int leftPullDistance;
    public int rightPullDistance;
    public int topPullDistance;
    public int bottomPullDistance;
    public CallSession leftEdgeEffect;
    public CallSession rightEdgeEffect;
    public CallSession topEdgeEffect;
    public CallSession bottomEdgeEffect;
    public int alwaysScrollHorizontal;
    public ZoomListener zoomListener;
    /**
     * Make sure onMaxReached and onMinReached fire once per gesture; onScaleBegin and onDoubleTap
     * reset them.
     */
    public boolean maxReached;
    public boolean minReached;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(getContext());
        scroller = new OverScroller(getContext());
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();
        // Quick scale is turned off so that a double tap reaches only gestureDetector's zoom
        // toggle.
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(getContext(), doubleTapListener);
        leftEdgeEffect = new CallSession(context);
        rightEdgeEffect = new CallSession(context);
        topEdgeEffect = new CallSession(context);
        bottomEdgeEffect = new CallSession(context);
        // Needed so draw runs and the edge effects, painted after the children, appear.
        setWillNotDraw(false);
    }

    /**
     * dx and dy are finger deltas; the scroll moves the opposite way, so realDx is the scroll X
     * this move would reach. For example, with width 1000 and the left edge already armed, two
     * further pulls of 30 and 20 px give leftPullDistance 50 and onPull(0.05). When realDx equals
     * the edge exactly, neither branch runs and the edge state is kept.
     */
    private void moveBy(int dx, int dy) {
        if (getZoomTarget() == null) {
            return;
        }
        int realDx = getScrollX() - dx;
        int realDy = getScrollY() - dy;
        boolean shouldInvalidate = false;
        if (realDx < getZoomTarget().getLeft()) {
            if (leftEdgeArmed) {
                leftOverscrolling = true;
                shouldInvalidate = true;
                leftPullDistance += Math.abs(realDx - getZoomTarget().getLeft());
                leftEdgeEffect.onPull(leftPullDistance * 1.0f / getWidth());
            } else {
                leftOverscrolling = false;
                leftEdgeArmed = true;
                leftPullDistance = 0;
            }
        } else if (realDx > getZoomTarget().getLeft()) {
            leftEdgeArmed = false;
            leftOverscrolling = false;
            leftPullDistance = 0;
            leftEdgeEffect.onRelease();
        }
        if (realDx > getZoomTarget().getRight() - getWidth()) {
            if (rightEdgeArmed) {
                rightOverscrolling = true;
                shouldInvalidate = true;
                rightPullDistance += Math.abs(realDx - getZoomTarget().getRight() + getWidth());
                rightEdgeEffect.onPull(rightPullDistance * 1.0f / getWidth());
            } else {
                rightOverscrolling = false;
                rightEdgeArmed = true;
                rightPullDistance = 0;
            }
        } else if (realDx < getZoomTarget().getRight() - getWidth()) {
            rightOverscrolling = false;
            rightEdgeArmed = false;
            rightPullDistance = 0;
            rightEdgeEffect.onRelease();
        }
        if (realDy < getZoomTarget().getTop()) {
            if (topEdgeArmed) {
                shouldInvalidate = true;
                topPullDistance += Math.abs(realDy - getZoomTarget().getTop());
                topEdgeEffect.onPull(topPullDistance * 1.0f / getHeight());
            } else {
                topEdgeArmed = true;
                topPullDistance = 0;
            }
        } else if (realDy > getZoomTarget().getTop()) {
            topEdgeArmed = false;
            topPullDistance = 0;
            topEdgeEffect.onRelease();
        }
        if (realDy > getZoomTarget().getBottom() - getHeight()) {
            if (bottomEdgeArmed) {
                shouldInvalidate = true;
                bottomPullDistance += Math.abs(realDy - getZoomTarget().getBottom() + getHeight());
                bottomEdgeEffect.onPull(bottomPullDistance * 1.0f / getHeight());
            } else {
                bottomEdgeArmed = true;
                bottomPullDistance = 0;
            }
        } else if (realDy < getZoomTarget().getBottom() - getHeight()) {
            bottomEdgeArmed = false;
            bottomPullDistance = 0;
            bottomEdgeEffect.onRelease();
        }
        if (shouldInvalidate) {
            postInvalidateOnAnimation();
        }
        // scrollTo clamps this, so a pull past an edge leaves the scroll on the edge while only
        // the effect reacts.
        scrollBy(-dx, -dy);
    }

    /**
     * lastX and lastY advance only after a non-zero integer step. Sub-pixel motion therefore
     * builds up instead of being truncated away.
     */
    private void handleMove(MotionEvent ev) {
        int dx = (int) (ev.getX() - lastX);
        int dy = (int) (ev.getY() - lastY);
        if (dx == 0 && dy == 0) {
            return;
        }
        moveBy(dx, dy);
        lastX = ev.getX();
        lastY = ev.getY();
    }


    /**
     * Compares squared distances, so no square root is needed.
     */
    private boolean exceedsTouchSlop(MotionEvent ev) {
        final float dx = Math.abs(ev.getX() - downX);
        final float dy = Math.abs(ev.getY() - downY);
        return dx * dx + dy * dy > touchSlop * touchSlop;
    }

    /**
     * Advances an active fling one frame. currX differing from scrollX means the scroll has not
     * yet caught up to the scroller. So onAbsorb fires only on the frame the fling first lands on
     * a bound, not on later frames that sit at it.
     */
    @Override
    public void computeScroll() {
        if (getZoomTarget() == null) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            if (scroller.getCurrX() <= getZoomTarget().getLeft() && scroller.getCurrX() != getScrollX()) {
                leftEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
            }
            if (scroller.getCurrX() >= getZoomTarget().getRight() - getWidth() && scroller.getCurrX() != getScrollX()) {
                rightEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
            }
            if (scroller.getCurrY() <= getZoomTarget().getTop() && scroller.getCurrY() != getScrollY()) {
                topEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
            }
            if (scroller.getCurrY() >= getZoomTarget().getBottom() - getHeight() && scroller.getCurrY() != getScrollY()) {
                bottomEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
            }
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        boolean needInvalidate = false;
        // Each edge effect is drawn in view coordinates, rotated to face its edge
        if (!leftEdgeEffect.isFinished() && edgeEffectEnabled) {
            // The translation by the scroll offset keeps each effect on the visible viewport edge,
            // not on the scrolled content. The rotation and size swap let one effect class serve
            // vertical edges as well as horizontal ones.
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            canvas.rotate(-90, getHeight() / 2, getHeight() / 2);
            leftEdgeEffect.setSize(getHeight(), getWidth());
            leftEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
            needInvalidate = true;
        }
        if (!topEdgeEffect.isFinished() && edgeEffectEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            topEdgeEffect.setSize(getWidth(), getHeight());
            topEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
            needInvalidate = true;
        }
        if (!rightEdgeEffect.isFinished() && edgeEffectEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            canvas.rotate(90, getWidth() / 2, getHeight() / 2);
            // After a 90-degree turn about the centre, a non-square view is shifted by half the
            // width-height difference; this moves the effect back onto the right edge.
            canvas.translate((getWidth() - getHeight()) / 2, -(getWidth() - getHeight()) / 2);
            rightEdgeEffect.setSize(getHeight(), getWidth());
            rightEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
            needInvalidate = true;
        }
        if (!bottomEdgeEffect.isFinished() && edgeEffectEnabled) {
            final int restoreCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            canvas.rotate(180, getWidth() / 2, getHeight() / 2);
            bottomEdgeEffect.setSize(getWidth(), getHeight());
            bottomEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
            needInvalidate = true;
        }
        if (needInvalidate) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * At scale 1 it clears both horizontal flags and reports true. Above that, it reports whether
     * the current drag is pulling past the left or right edge.
     */
    public boolean isOverscrolling() {
        if (scale == 1) {
            leftOverscrolling = false;
            rightOverscrolling = false;
            return true;
        }
        return leftOverscrolling || rightOverscrolling;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        velocityTracker = VelocityTracker.obtain();
        // With exactly the target present, a blank view is added as child 1. onLayout stretches it
        // over the whole viewport.
        if (getChildCount() != 1) {
            return;
        }
        View transparent = new View(getContext());
        addView(transparent);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        velocityTracker.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For a VideoView whose type is not WHITEBOARD, a second finger going down or a move with
        // two or more pointers is taken from the children. This lets pinch zoom reach
        // onTouchEvent; single-finger touches are left to the child.
        if (getZoomTarget() instanceof VideoView) {
            if (((VideoView) getZoomTarget()).getVideoType() != VideoType.WHITEBOARD) {
                int action = ev.getActionMasked();
                boolean interceptMultiTouches =
                        action == MotionEvent.ACTION_POINTER_DOWN ||
                                action == MotionEvent.ACTION_MOVE && ev.getPointerCount() >= 2;
                return interceptMultiTouches || super.onInterceptTouchEvent(ev);
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int parentWidth = r - l;
        final int parentHeight = b - t;
        if (getZoomTarget() != null) {
            getZoomTarget().layout(-offsetX, -offsetY, parentWidth + offsetX, parentHeight + offsetY);
        }
        // Scrolling to the current position again clamps it to the new target bounds after a zoom
        // out.
        scrollTo(getScrollX(), getScrollY());
        View transparent = getChildAt(1);
        if (transparent != null) {
            transparent.layout(0, 0, parentWidth, parentHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The target is measured at the scaled size with the parent's modes kept. The view itself
        // measures at the unscaled specs through super.
        int scaledWidthSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * scale), widthMode);
        int scaledHeightSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * scale), heightMode);
        if (getZoomTarget() != null) {
            getZoomTarget().measure(scaledWidthSpec, scaledHeightSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        maxReached = false;
        minReached = false;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canTouch) {
            return false;
        }
        // Every event goes to the velocity tracker, including those before the slop is crossed, so
        // a quick flick still gets a real velocity at ACTION_UP.
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch stops any running fling, so the content stays under the finger.
                scroller.abortAnimation();
                edgeEffectEnabled = ev.getPointerCount() == 1;
                touching = true;
                downX = ev.getX();
                downY = ev.getY();
                AnnotateManager.INSTANCE.getController().setTouchState(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    dragging = exceedsTouchSlop(ev);
                    // lastX and lastY start where the slop was crossed, so handleMove sees a zero
                    // delta on this event. The slop distance is not applied as a jump.
                    if (dragging) {
                        lastX = ev.getX();
                        lastY = ev.getY();
                    }
                }
                if (dragging) {
                    handleMove(ev);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                edgeEffectEnabled = true;
                touching = false;
                leftEdgeArmed = false;
                leftPullDistance = 0;
                leftEdgeEffect.onRelease();
                topEdgeArmed = false;
                topPullDistance = 0;
                topEdgeEffect.onRelease();
                rightEdgeArmed = false;
                rightPullDistance = 0;
                rightEdgeEffect.onRelease();
                bottomEdgeArmed = false;
                bottomPullDistance = 0;
                bottomEdgeEffect.onRelease();
                // Velocity is in pixels per second and negated, as scrolling runs opposite to the
                // finger. The fling bounds match the clamp in scrollTo, so the scroller never aims
                // outside the target.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) - velocityTracker.getXVelocity();
                int velocityY = (int) - velocityTracker.getYVelocity();
                if ((Math.abs(velocityX) > minFlingVelocity || Math.abs(velocityY) > minFlingVelocity) && getZoomTarget() != null) {
                    scroller.fling(getScrollX(), getScrollY(), velocityX, velocityY,
                            getZoomTarget().getLeft(), getZoomTarget().getRight() - getWidth(),
                            getZoomTarget().getTop(), getZoomTarget().getBottom() - getHeight(), 0, 0);
                    postInvalidateOnAnimation();
                }
                // The tracker is kept for the next gesture and only cleared here.
                // onDetachedFromWindow recycles it.
                velocityTracker.clear();
                AnnotateManager.INSTANCE.getController().setTouchState(1);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                edgeEffectEnabled = false;
                leftEdgeEffect.finish();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Panning continues from the finger that stays down, so lifting one finger of a
                // pinch does not jump the content. Only index 0 or 1 is chosen, which fits a
                // two-finger gesture.
                int remainingIndex = ev.getActionIndex() == 0 ? 1 : 0;
                lastX = ev.getX(remainingIndex);
                lastY = ev.getY(remainingIndex);
                break;
            }
            default:
                break;
        }
        // The gesture detector sees every event so that double taps are found even while dragging
        // code runs.
        gestureDetector.onTouchEvent(ev);
        if (scaleDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The product of scale and factor is clamped to [MIN_SCALE, maxScale]. The offsets are half
     * the extra width and height. For example, width 1080 with scale 1 and factor 1.5 gives 1620,
     * so offsetX is 270. If both offsets round to their current values, it returns false and keeps
     * the old scale. The scale detector then keeps building up its factor from the last accepted
     * event.
     */
    public boolean applyScale(float factor) {
        if (zoomListener != null) {
            if (!zoomListener.canScale()) {
                return false;
            }
        }
        float currentScale;
        float updateScale = scale * factor;
        boolean reachMax = false;
        boolean reachMin = false;
        if (updateScale > maxScale) {
            updateScale = maxScale;
            reachMax = true;
        }
        if (updateScale < MIN_SCALE) {
            updateScale = MIN_SCALE;
            reachMin = true;
        }
        currentScale = updateScale;
        final int tempWidth = (int) (getWidth() * currentScale);
        final int tempHeight = (int) (getHeight() * currentScale);
        int tempOffsetX = (tempWidth - getWidth()) / 2;
        int tempOffsetY = (tempHeight - getHeight()) / 2;
        if (tempOffsetX < 0) {
            tempOffsetX = 0;
        }
        if (tempOffsetY < 0) {
            tempOffsetY = 0;
        }
        if (this.offsetX == tempOffsetX && this.offsetY == tempOffsetY) {
            return false;
        }
        // Limit callbacks are marked as sent only when a listener exists, so a listener set
        // mid-gesture can still get them.
        if (reachMax && !maxReached) {
            if (zoomListener != null) {
                maxReached = true;
                zoomListener.onMaxReached();
            }
        }
        if (reachMin && !minReached) {
            if (zoomListener != null) {
                minReached = true;
                zoomListener.onMinReached();
            }
        }
        offsetX = tempOffsetX;
        offsetY = tempOffsetY;
        scale = currentScale;
        if (zoomListener != null) {
            zoomListener.onScaleChanged(currentScale);
        }
        // The new offsets take effect only when onMeasure and onLayout run again.
        requestLayout();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return applyScale(detector.getScaleFactor());
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Clamps the scroll to the target's bounds; when there is no target, the scroll is not
     * clamped. At scale 1 the range is zero in both axes. If a right bound were below the left
     * one, the later right clamp would win.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (getZoomTarget() == null) {
            super.scrollTo(x, y);
            return;
        }
        if (x < getZoomTarget().getLeft()) {
            x = getZoomTarget().getLeft();
        }
        if (x > getZoomTarget().getRight() - getWidth()) {
            x = getZoomTarget().getRight() - getWidth();
        }
        if (y < getZoomTarget().getTop()) {
            y = getZoomTarget().getTop();
        }
        if (y > getZoomTarget().getBottom() - getHeight()) {
            y = getZoomTarget().getBottom() - getHeight();
        }
        super.scrollTo(x, y);
    }

    /**
     * Child 0 is the zoom target by convention; addTarget inserts at that index to keep it there.
     */
    private View getZoomTarget() {
        return getChildAt(0);
    }

    public float getScale() {
        return scale;
    }

    public void addTarget(View target, ViewGroup.LayoutParams layoutParams) {
        addView(target, 0, layoutParams);
    }

    public void addTarget(View target) {
        addView(target, 0);
    }

    public void setAlwaysCanScrollHorizontally(int time) {
        alwaysScrollHorizontal = time;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction);
    }

    /**
     * A factor of zero clamps to MIN_SCALE. The call has no effect if the offsets are already
     * zero.
     */
    public void resetScale() {
        applyScale(RESET_SCALE);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public interface ZoomListener {
        void onMaxReached();

        void onMinReached();

        void onScaleChanged(float scale);

        boolean canScale();

        boolean canZoom();
    }

    public GestureDetector.OnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (zoomListener != null) {
                if (!zoomListener.canZoom()) {
                    return false;
                }
            }
            maxReached = false;
            minReached = false;
            if (scale >= maxScale) {
                applyScale(RESET_SCALE);
            } else {
                applyScale(Float.MAX_VALUE);
            }
            return true;
        }
    };

    public boolean isEdgeEffectEnabled() {
        return edgeEffectEnabled;
    }

    /**
     * No range check is made here; a value below the current scale takes effect at the next
     * applyScale, which clamps down to it.
     */
    public void setMaxScale(float maxScaleFactor) {
        this.maxScale = maxScaleFactor;
    }

    public void setZoomListener(ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }
}
