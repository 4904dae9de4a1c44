/*
 * Feeds pages to a custom ViewPager from a list of PagerModel, using a fixed pool of reusable
 * views: one single view, one PIP view and four split views. instantiateItem chooses the view by
 * page type, attaches it if it has no parent, tags it with the model and records it in mPages by
 * position. destroyItem finds the view through its tag, clears the tag and detaches the view.
 * setData merges the incoming models with equal existing ones before notifyDataSetChanged;
 * getItemPosition then decides which pages to rebuild. updateItem rebinds in place the view
 * already tagged for a position. The remaining methods forward touch, zoom and guide queries to
 * the view of the current page type.
 */
package com.lanvilio.call.view.svc;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.base.debug.YLog;
import com.lanvilio.call.view.pager.YLPagerAdapter;
import com.lanvilio.call.view.pager.YLViewPager;
import com.lanvilio.call.view.temp.IDoubleVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPagerAdapter extends YLPagerAdapter {
    public static final String TAG = "VideoPagerAdapter";
    private SingleVideoView mSingleView;
    private List<PagerModel> mPagerModelList;
    private boolean mUpdateCurSplit;
    private com.lanvilio.call.view.svc.VideoPagerView mPagerView;
    private IDoubleVideoView mPipView;
    private VideoSplitView mSplitView1, mSplitView2, mSplitView3, mSplitView4;
    /**
     * Maps a position to the view last instantiated for it. Entries are added in instantiateItem
     * and cleared only by release, since destroyItem does not remove them.
     */
    private HashMap<Integer, View> mPages = new HashMap<Integer, View>();
    private View mCurView;
    private int mCurPosition;
    private SplitView.OnItemClickListener onItemClickListener;

    public VideoPagerAdapter(com.lanvilio.call.view.svc.VideoPagerView pagerView) {
        mPagerView = pagerView;

        mPagerModelList = new ArrayList<>();

        if (mSingleView == null) {
            mSingleView = new SingleVideoView(mPagerView.getContext(), null, true);
            mSingleView.setAlwaysCanScrollHorizontally(-1);
            mSingleView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (mPipView == null) {
            mPipView = new SvcDoubleVideoView(mPagerView.getContext(), null);
            mPipView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Only four split views exist, so at most four SPLITE pages can be attached at once. A
        // fifth one makes instantiateItem throw.
        mSplitView1 = new VideoSplitView(mPagerView.getContext(), null);
        mSplitView2 = new VideoSplitView(mPagerView.getContext(), null);
        mSplitView3 = new VideoSplitView(mPagerView.getContext(), null);
        mSplitView4 = new VideoSplitView(mPagerView.getContext(), null);
    }

    /**
     * The merge must run before the clear, because comparePagerModelObject looks up matches in the
     * old mPagerModelList. Clearing first would stop any old page object from being reused.
     */
    public void setData(List<PagerModel> list) {
        YLog.i(TAG, "setData");
        List<PagerModel> tempList = comparePagerModelObject(list);
        mPagerModelList.clear();
        mPagerModelList.addAll(tempList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SplitView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null for a position at or past the end.
     */
    public PagerModel getItem(int position) {
        if (mPagerModelList.size() <= position) {
            return null;
        }
        return mPagerModelList.get(position);
    }

    /**
     * Can return a view whose page has since been destroyed, because mPages keeps its entries.
     * Such a view has a null tag.
     */
    public View getView(int position) {
        return mPages.get(position);
    }

    /**
     * get PipView
     */
    public IDoubleVideoView getPipView() {
        return mPipView;
    }

    /**
     * Records the current position, which getItemPosition uses to decide which page keeps its
     * place.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull java.lang.Object object) {
        super.setPrimaryItem(container, position, object);
        mCurPosition = position;
        mCurView = getView(mCurPosition);
    }

    /**
     * Makes the first getItemPosition call return POSITION_NONE whatever the object is. After
     * that, only the current page keeps its position.
     */
    boolean isFirst = true;
    @Override
    public int getItemPosition(@NonNull java.lang.Object object) {
        YLog.i(TAG, "getItemPosition " + object);
        if(isFirst) {
            isFirst = false;
            return POSITION_NONE;
        }
        // Example: if the current position is 1, a model stamped with page position 1 returns 1,
        // and one stamped with 0 returns POSITION_NONE.
        if(((PagerModel) object).getPagePosition() == mCurPosition)
            return mCurPosition;
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mPagerModelList.size();
    }

    /**
     * Compares the tag with PagerModel.equals, so a view tagged with a different but equal model
     * object also matches.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull java.lang.Object object) {
        return view.getTag() != null && view.getTag().equals(object);
    }

    /**
     * Scans every child and removes the last match. Its tag is cleared so isViewFromObject and
     * viewIfAtPosition stop matching the view.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull java.lang.Object object) {
        YLog.i(TAG, "destroyItem " + position);
        View removeView = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (isViewFromObject(view, object)) {
                removeView = view;
            }
        }
        if (removeView != null) {
            removeView.setTag(null);
            container.removeView(removeView);
        } else {
            YLog.e(TAG, "destroyItem Error : removeView is null!");
        }
    }

    @Override
    @NonNull
    public Object updateItem(@NonNull ViewGroup container, Object object, int position) {
        if (object == null) {
            YLog.e(TAG, "updateItem object is null!");
            return null;
        }
        if (position >= mPagerModelList.size()) {
            return null;
        }
        PagerModel pagerModel = mPagerModelList.get(position);

        IPagerItemView curView = null;

        // Tries the views in a fixed order: single, PIP, then split views 1 to 4. The first one
        // whose tagged model carries this page position is used. If none matches, the work goes to
        // the superclass.
        curView = viewIfAtPosition(position, mSingleView);
        if (curView != null) {
        } else {
            curView = viewIfAtPosition(position, mPipView);
            if (curView != null) {
            } else {
                curView = viewIfAtPosition(position, mSplitView1);
                if (curView != null) {
                } else {
                    curView = viewIfAtPosition(position, mSplitView2);
                    if (curView != null) {
                    } else {
                        curView = viewIfAtPosition(position, mSplitView3);
                        if (curView != null) {
                        } else {
                            curView = viewIfAtPosition(position, mSplitView4);
                            if (curView != null) {
                            } else {
                                return super.updateItem(container, object, position);
                            }
                        }
                    }
                }
            }
        }

        // Stamps the position again, retags the view with the current model at that position and
        // rebinds its data. It returns that model, not the object passed in.
        pagerModel.setPagePosition(position);
        curView.setTag(pagerModel);
        curView.setData(pagerModel);
        return pagerModel;
    }

    /**
     * A view with no tag, as left by destroyItem, never matches. Any non-null tag is assumed to be
     * a PagerModel.
     */
    private IPagerItemView viewIfAtPosition(int position, IPagerItemView parentView) {
        Object tag = parentView.getTag();
        if (tag == null) return null;

        if (((PagerModel) tag).getPagePosition() == position) {
            return parentView;
        }
        return null;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        YLog.i(TAG, "instantiateItem " + position);
        Object object = null;

        // Returns null for a position past the list, even though the method is marked NonNull.
        if (position >= mPagerModelList.size()) {
            return object;
        }
        object = mPagerModelList.get(position);

        PagerModel listModel = (PagerModel) object;
        // The position is stamped before binding, so getItemPosition and viewIfAtPosition can
        // later find this page.
        listModel.setPagePosition(position);
        switch (listModel.getType()) {
            case PagerModel.TYPE_SINGLE:
                // The single view is shared, so it is added only when it has no parent. If two
                // TYPE_SINGLE pages exist at once, both positions map to this one view and the
                // later call binds its own model.
                if (mSingleView.getParent() == null) {
                    container.addView(mSingleView);
                }
                mPages.put(position, mSingleView);
                mSingleView.setData(listModel);
                mSingleView.setTag(listModel);
                break;
            case PagerModel.TYPE_PIP:
                if (mPipView.getParent() == null) {
                    container.addView((View) mPipView);
                }
                mPages.put(position, (View) mPipView);
                mPipView.setTag(listModel);
                mPipView.setData(listModel);
                break;
            case PagerModel.TYPE_SPLITE:
                // Takes the first of the four split views that has no parent. Each split page gets
                // its own view and the current click listener.
                if (mSplitView1.getParent() == null) {
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(mSplitView1, rlp);

                    mPages.put(position, mSplitView1);
                    mSplitView1.setTag(listModel);
                    mSplitView1.setData(listModel);
                    mSplitView1.setOnItemClickListener(onItemClickListener);
                } else if (mSplitView2.getParent() == null) {
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(mSplitView2, rlp);

                    mPages.put(position, mSplitView2);
                    mSplitView2.setTag(listModel);
                    mSplitView2.setData(listModel);
                    mSplitView2.setOnItemClickListener(onItemClickListener);
                } else if (mSplitView3.getParent() == null) {
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(mSplitView3, rlp);

                    mPages.put(position, mSplitView3);
                    mSplitView3.setTag(listModel);
                    mSplitView3.setData(listModel);
                    mSplitView3.setOnItemClickListener(onItemClickListener);
                } else if (mSplitView4.getParent() == null) {
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(mSplitView4, rlp);

                    mPages.put(position, mSplitView4);
                    mSplitView4.setTag(listModel);
                    mSplitView4.setData(listModel);
                    mSplitView4.setOnItemClickListener(onItemClickListener);
                } else {
                    // Reached when all four split views are already attached.
                    throw new IllegalArgumentException("position out of bound " + position);
                }
                break;
            default:
                // Any other type, TYPE_ERROR included, is rejected. The message reports the
                // position, not the type.
                throw new IllegalArgumentException("position out of bound " + position);
        }

        return object;
    }

    /**
     * 当前是否是单指，是返回true，否则返回false
     */
    public boolean isSingleFinger() {
        // Follows the current page's type. A split page, a missing view or an unknown type all
        // count as single-finger.
        switch (mPagerView.getCurrentPageType()) {
            case PagerModel.TYPE_SINGLE:
                return mSingleView == null || mSingleView.isSingleFinger();
            case PagerModel.TYPE_PIP:
                return mPipView == null || mPipView.isSingleFinger();
            case PagerModel.TYPE_SPLITE:
                return true;
        }
        return true;
    }

    /**
     * 当前页的视频是否处于侧边栏之内；没有当前页或为分屏页时返回true。
     *
     * @return Is all the video view inside drawer.
     */
    public boolean isInSide() {
        // A SINGLE or PIP page returns false only when its view reports being outside. An unknown
        // type also falls through to false. The PIP case assumes mPipView is the
        // SvcDoubleVideoView created in the constructor.
        int currentPageType = mPagerView.getCurrentPageType();
        if (currentPageType == PagerModel.TYPE_ERROR) {
            return true;
        }
        switch (currentPageType) {
            case PagerModel.TYPE_SINGLE:
                boolean singleIsInside = mSingleView.isInSide();
                if (singleIsInside) {
                    return true;
                }
                break;
            case PagerModel.TYPE_PIP:
                boolean pipIsInside = ((SvcDoubleVideoView) mPipView).getZoomLayout().isInSide();
                if (pipIsInside) {
                    return true;
                }
                break;
            case PagerModel.TYPE_SPLITE:
                return true;
        }
        return false;
    }

    /**
     * 触点是否处于小窗口拖动主视频的动作区域
     */
    public boolean isInDragTargetRect(MotionEvent event) {
        // Asks the PIP view whatever page is current. It returns false only when no PIP view
        // exists.
        if (mPipView == null) {
            return false;
        }
        return mPipView.isInDragTargetRect(event);
    }

    /**
     * 小窗口区域是否按下
     */
    public boolean isDragTargetTouchDown() {
        if (mPipView == null) {
            return false;
        }
        return mPipView.isDragTargetTouchDown();
    }


    /**
     * Release.
     */
    public void release() {
        // Releases every pooled view and forgets the position map. mPagerModelList is left as it
        // was.
        if (mSingleView != null) {
            mSingleView.release();
        }

        if (mPipView != null) {
            mPipView.release();
        }
        if (mSplitView1 != null) {
            mSplitView1.release();
        }
        if (mSplitView2 != null) {
            mSplitView2.release();
        }
        if (mSplitView3 != null) {
            mSplitView3.release();
        }
        if (mSplitView4 != null) {
            mSplitView4.release();
        }
        mPages.clear();
    }


    /**
     * For each incoming model, keeps an equal existing page object and gives it the incoming entry
     * list, or takes the incoming model if none is equal. Example: old [P(single, vid 5)] and new
     * [P'(single, vid 5), S(split)] give [P holding P' entries, S]. P keeps its page position and
     * stays equal to the tag on its view. Entries compare by vid and type only, so this is also
     * how changed room members reach an existing page.
     */
    private List<PagerModel> comparePagerModelObject(List<PagerModel> list) {
        List<PagerModel> dataList = new ArrayList<>();
        for (PagerModel l : list) {
            int index = mPagerModelList.indexOf(l);
            if (index >= 0) {
                PagerModel tempL = mPagerModelList.get(index);
                tempL.setVideoModelList(l.getVideoModelList());
                dataList.add(tempL);
            } else {
                dataList.add(l);
            }
        }

        // Logs the merged result, one model per line, before it is returned.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("【");
        for (PagerModel model : dataList) {
            stringBuffer.append(model).append(";\n");
        }
        YLog.i(TAG, "setData " + stringBuffer.append("】").toString());
        return dataList;
    }

    /**
     * 是否允许显示svc引导：当前停留在首页、页数多于一页、首页不是分屏页，
     * 且ViewPager位于Activity中。
     */
    public boolean hasPermissionToShowGuide() {
        if (mPagerView == null) {
            return false;
        }
        // Reads the type from the tag of the view recorded for position 0. If that view was
        // destroyed and its tag cleared, the result is false.
        if (mPagerView.getViewPager().getCurrentItem() == 0 && mPagerModelList.size() > 1) {
            View view = mPages.get(0);
            if (view != null && view.getTag() instanceof PagerModel) {
                PagerModel pagerModel = (PagerModel) view.getTag();
                if (pagerModel.getType() != PagerModel.TYPE_SPLITE) {
                    YLViewPager viewPager = mPagerView.getViewPager();
                    // Only the pager's own MyViewPager in an Activity context may show the guide;
                    // any other pager or context gives false.
                    if (viewPager instanceof VideoPagerView.MyViewPager) {
                        Context context = viewPager.getContext();
                        return context instanceof Activity;
                    }
                }
            }
        }
        return false;
    }

    public VideoPagerView getPagerView() {
        return mPagerView;
    }
}
