/*
 * Holds one video slot of a page: a vid, a video type and an optional room member. Equality uses
 * only the vid and the type, which lets PagerModel.equals and the adapter's merge treat an entry
 * as unchanged when only its member differs.
 */
package com.lanvilio.call.view.svc;

import androidx.annotation.Nullable;

import com.vc.sdk.RoomMember;
import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.service.meeting.ylservice.model.VideoSession;

public class UnitVideoModel implements IModel {
    /**
     * The defaults -100 and INVALID are overwritten by both constructors. The two-argument
     * constructor leaves mRoomMember null.
     */
    private int mVid = -100;
    private VideoSession.VideoType mVideoType = VideoSession.VideoType.INVALID;
    private RoomMember mRoomMember;

    public UnitVideoModel(int vid, VideoSession.VideoType videoType) {
        this.mVid = vid;
        this.mVideoType = videoType;
    }

    public UnitVideoModel(int vid, VideoSession.VideoType videoType, RoomMember roomMember) {
        this.mVid = vid;
        this.mVideoType = videoType;
        this.mRoomMember = roomMember;
    }

    public int getVid() {
        return mVid;
    }

    public void setVid(int mVid) {
        this.mVid = mVid;
    }

    public VideoSession.VideoType getVideoType() {
        return mVideoType;
    }

    public void setVideoType(VideoSession.VideoType mVideoType) {
        this.mVideoType = mVideoType;
    }

    public RoomMember getRoomMember() {
        return mRoomMember;
    }

    public void setRoomMember(RoomMember mRoomMember) {
        this.mRoomMember = mRoomMember;
    }

    /**
     * The room member is left out of the comparison on purpose of the checks shown: the same vid
     * and type with different members compare equal. Any non-UnitVideoModel, including null, gives
     * false.
     */
    @Override
    public boolean equals(@Nullable java.lang.Object obj) {
        if (obj instanceof UnitVideoModel) {
            UnitVideoModel other = (UnitVideoModel) obj;
            if (mVid != other.mVid) {
                return false;
            }
            if (mVideoType.equals(other.mVideoType) == false) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("UnitVideoModel{mVid=" + mVid)
                .append(", mVideoType=" + mVideoType)
                .append("}");
        return stringBuffer.toString();
    }
}
