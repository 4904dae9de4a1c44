/*
 * Describes one page of the video pager: its ordered list of per-video entries, a layout type
 * (single, picture-in-picture or split), a maximize flag with its video id, and the page's index
 * in the ViewPager. The index-based getters return fallback values when the index is at or past
 * the end of the list, so callers can probe slots without a size check. equals compares the type,
 * the maximize state and each entry in order. VideoPagerAdapter relies on this through
 * List.indexOf to reuse an existing page object when new data arrives. The page position is not
 * part of equality.
 */
package com.lanvilio.call.view.svc;

import androidx.annotation.Nullable;

import com.vc.sdk.RoomMember;
import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.service.meeting.ylservice.model.VideoSession;

import java.util.ArrayList;
import java.util.List;

public class PagerModel implements IModel {

    public static final int TYPE_ERROR = -1;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_PIP = 2;
    public static final int TYPE_SPLITE = 3;
    /**
     * Package-private and replaced wholesale by setVideoModelList, so this may be a list owned by
     * another PagerModel or by the caller.
     */
    List<UnitVideoModel> mUnitVideoModelList = new ArrayList<>();
    private int type;
    private boolean mIsMaximize = false;
    private int mMaximizeVideId = 0;
    /**
     * Stays -1 until VideoPagerAdapter stamps it in instantiateItem or updateItem; getItemPosition
     * and viewIfAtPosition compare against this value to find the page's view.
     */
    private int mPagePosition = -1; //当前页在ViewPager的位置

    public PagerModel() {
        mUnitVideoModelList = new ArrayList<>();
    }

    public List<UnitVideoModel> getVideoModelList() {
        return mUnitVideoModelList;
    }

    /**
     * Stores the reference as is, so later changes to the passed list show up here.
     * comparePagerModelObject uses this to move fresh entries into a page object it keeps.
     */
    public void setVideoModelList(List<UnitVideoModel> list) {
        mUnitVideoModelList = list;
    }

    public int getVideoModelSize() {
        return mUnitVideoModelList.size();
    }

    /**
     * Returns null when index is at or past the size, for example index 2 on a two-entry page.
     */
    public UnitVideoModel getVideoModelIndexOf(int index) {
        if (mUnitVideoModelList.size() > index) {
            return mUnitVideoModelList.get(index);
        }
        return null;
    }

    /**
     * The fallback INVALID matches the default type of a UnitVideoModel.
     */
    public VideoSession.VideoType getVideoTypeIndexOf(int index) {
        if (mUnitVideoModelList.size() > index) {
            return mUnitVideoModelList.get(index).getVideoType();
        }
        return VideoSession.VideoType.INVALID;
    }

    /**
     * The fallback -100 is the same as UnitVideoModel's default vid. A caller therefore cannot
     * tell an empty slot from an entry whose vid is -100.
     */
    public int getVideoIdIndexOf(int index) {
        if (mUnitVideoModelList.size() > index) {
            return mUnitVideoModelList.get(index).getVid();
        }
        return -100;
    }

    public RoomMember getRoomMemberIndexOf(int index) {
        if (mUnitVideoModelList.size() > index) {
            return mUnitVideoModelList.get(index).getRoomMember();
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public void clear() {
        mUnitVideoModelList.clear();
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isIsMaximize() {
        return mIsMaximize;
    }

    public void setIsMaximize(boolean isMaximize) {
        mIsMaximize = isMaximize;
    }

    public int getMaximizeVideId() {
        return mMaximizeVideId;
    }

    public void setMaximizeVideId(int maximizeVideId) {
        mMaximizeVideId = maximizeVideId;
    }

    public void add(int vid, VideoSession.VideoType videoType, RoomMember member) {
        mUnitVideoModelList.add(new UnitVideoModel(vid, videoType, member));
    }

    public void add(int vid, VideoSession.VideoType videoType) {
        mUnitVideoModelList.add(new UnitVideoModel(vid, videoType));
    }

    public void add(UnitVideoModel model) {
        mUnitVideoModelList.add(model);
    }

    /**
     * Acts only on a PIP page with exactly two entries and drops the second one. A three-entry PIP
     * page or any SINGLE or SPLITE page is left unchanged.
     */
    public void removeSmallWindow() {
        if (type == TYPE_PIP && mUnitVideoModelList.size() == 2) {
            mUnitVideoModelList.remove(1);
        }
    }

    public void setPagePosition(int position) {
        mPagePosition = position;
    }

    public int getPagePosition() {
        return mPagePosition;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{type=" + type)
                .append(", mIsMaxScacle=" + mIsMaximize)
                .append(", mMaxScacleVideId=" + mMaximizeVideId)
                .append(", mUnitVideoModelList[");
        for (UnitVideoModel unitVideoModeel : mUnitVideoModelList) {
            stringBuffer.append(unitVideoModeel);
            stringBuffer.append("\n");
        }
        stringBuffer.append("]}");
        return stringBuffer.toString();
    }

    /**
     * Checks the type, size, maximize flag and maximize vid, then compares entries pairwise in
     * order, so [A, B] and [B, A] are not equal. Page position is ignored, and entries compare
     * only by vid and video type. Two pages for the same videos with different room members are
     * therefore equal.
     */
    @Override
    public boolean equals(@Nullable java.lang.Object obj) {
        if (obj == null) return false;

        if (obj instanceof PagerModel) {
            PagerModel other = (PagerModel) obj;

            if (other.type != type) {
                return false;
            }

            if (other.mUnitVideoModelList.size() != mUnitVideoModelList.size()) {
                return false;
            }

            if (other.isIsMaximize() != isIsMaximize()) {
                return false;
            }

            if (other.getMaximizeVideId() != getMaximizeVideId()) {
                return false;
            }

            for (int i = 0; i < mUnitVideoModelList.size(); i++) {
                UnitVideoModel model = mUnitVideoModelList.get(i);
                UnitVideoModel otherModel = other.mUnitVideoModelList.get(i);
                if (!model.equals(otherModel)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }
}
