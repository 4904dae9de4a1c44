package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class AnnotationConfig
{
    /**
     * Annotation type, value of Annotation::AnnotationType(P2P/MULTIPOINT)
     */
    @Keep private int mType;

    /**
     * Scenarios, value of Annotation::AnnotationScenes(SHARESCREEN/MOVIE/PHOTO)
     */
    @Keep private int mScenes;

    /**
     * true: the endpoint of the annotation is sender, false: the annotation endpoint is receiver.
     */
    @Keep private boolean mIsSender;

    /**
     * sender id
     */
    @Keep private int mSenderUserId;

    /**
     * Sharescene sharecontent id, provide by meeting
     */
    @Keep private int mTalkId;

    /**
     * Meeting id
     */
    @Keep private String mMeetingId;

    /**
     * My participant id, provide by meeting
     */
    @Keep private int mMyUserId;

    /**
     * only for p2p, p2p channel id
     */
    @Keep private int mP2pChannelId;

    /**
     * only for p2p, true: incoing p2p anotation, false: outgoing p2p annotation
     */
    @Keep private boolean mIncoming;

    /**
     * receive self data
     */
    @Keep private boolean mEcho;

    /**
     * only for movie annotation, camera id
     */
    @Keep private String mCameraId;

    /**
     * only for movie annotation, session id
     */
    @Keep private int mSessionId;

    /**
     * call id
     */
    @Keep private String mCallId;

    /**
     * Only for new coopshare translator
     * true: use new translator and return click/dbl-click to server
     * false: use old translator
     */
    @Keep private boolean mCoopshareTransV2;


    /**
     * Constructor
     */
    public AnnotationConfig()
    {
        mType = 0;
        mScenes = 0;
        mIsSender = false;
        mSenderUserId = 0;
        mTalkId = 0;
        mMeetingId = "";
        mMyUserId = 0;
        mP2pChannelId = 0;
        mIncoming = false;
        mEcho = false;
        mCameraId = "";
        mSessionId = 0;
        mCallId = "";
        // Defaults: ids and type values 0, strings empty rather than null, and every flag false.
        mCoopshareTransV2 = false;
    }

    /**
     * Constructor
     *
     * @param type       type
     * @param scenes       scenes
     * @param isSender       isSender
     * @param senderUserId       senderUserId
     * @param talkId       talkId
     * @param meetingId       meetingId
     * @param myUserId       myUserId
     * @param p2pChannelId       p2pChannelId
     * @param incoming       incoming
     * @param echo       echo
     * @param cameraId       cameraId
     * @param sessionId       sessionId
     * @param callId       callId
     * @param coopshareTransV2       coopshareTransV2
     */
    @Keep
    public AnnotationConfig(int type, int scenes, boolean isSender, int senderUserId, int talkId, String meetingId, int myUserId, int p2pChannelId, boolean incoming, boolean echo, String cameraId, int sessionId, String callId, boolean coopshareTransV2)
    {
        // No argument is checked or copied; null strings are stored as given.
        this.mType = type;
        this.mScenes = scenes;
        this.mIsSender = isSender;
        this.mSenderUserId = senderUserId;
        this.mTalkId = talkId;
        this.mMeetingId = meetingId;
        this.mMyUserId = myUserId;
        this.mP2pChannelId = p2pChannelId;
        this.mIncoming = incoming;
        this.mEcho = echo;
        this.mCameraId = cameraId;
        this.mSessionId = sessionId;
        this.mCallId = callId;
        this.mCoopshareTransV2 = coopshareTransV2;
    }

    /**
     * Get callId
     *
     * @return callId
     */
    public String getCallId()
    {
        return this.mCallId;
    }

    /**
     * Get cameraId
     *
     * @return cameraId
     */
    public String getCameraId()
    {
        return this.mCameraId;
    }

    /**
     * Get coopshareTransV2
     *
     * @return coopshareTransV2
     */
    public boolean getCoopshareTransV2()
    {
        return this.mCoopshareTransV2;
    }

    /**
     * Get echo
     *
     * @return echo
     */
    public boolean getEcho()
    {
        return this.mEcho;
    }

    /**
     * Get incoming
     *
     * @return incoming
     */
    public boolean getIncoming()
    {
        return this.mIncoming;
    }

    /**
     * Get isSender
     *
     * @return isSender
     */
    public boolean getIsSender()
    {
        return this.mIsSender;
    }

    /**
     * Get meetingId
     *
     * @return meetingId
     */
    public String getMeetingId()
    {
        return this.mMeetingId;
    }

    /**
     * Get myUserId
     *
     * @return myUserId
     */
    public int getMyUserId()
    {
        return this.mMyUserId;
    }

    /**
     * Get p2pChannelId
     *
     * @return p2pChannelId
     */
    public int getP2pChannelId()
    {
        return this.mP2pChannelId;
    }

    /**
     * Get scenes
     *
     * @return scenes
     */
    public int getScenes()
    {
        return this.mScenes;
    }

    /**
     * Get senderUserId
     *
     * @return senderUserId
     */
    public int getSenderUserId()
    {
        return this.mSenderUserId;
    }

    /**
     * Get sessionId
     *
     * @return sessionId
     */
    public int getSessionId()
    {
        return this.mSessionId;
    }

    /**
     * Get talkId
     *
     * @return talkId
     */
    public int getTalkId()
    {
        return this.mTalkId;
    }

    /**
     * Get type
     *
     * @return type
     */
    public int getType()
    {
        return this.mType;
    }

    /**
     * Set callId
     *
     * @param callId callId
     * @return this instance
     */
    public AnnotationConfig setCallId(String callId)
    {
        // null is stored as given; toString then prints "callId=null". The same holds for the
        // other string setters.
        this.mCallId = callId;
        return this;
    }

    /**
     * Set cameraId
     *
     * @param cameraId cameraId
     * @return this instance
     */
    public AnnotationConfig setCameraId(String cameraId)
    {
        // Meaningful only for movie annotation per the field comment; nothing here checks it
        // against scenes.
        this.mCameraId = cameraId;
        return this;
    }

    /**
     * Set coopshareTransV2
     *
     * @param coopshareTransV2 coopshareTransV2
     * @return this instance
     */
    public AnnotationConfig setCoopshareTransV2(boolean coopshareTransV2)
    {
        this.mCoopshareTransV2 = coopshareTransV2;
        return this;
    }

    /**
     * Set echo
     *
     * @param echo echo
     * @return this instance
     */
    public AnnotationConfig setEcho(boolean echo)
    {
        this.mEcho = echo;
        return this;
    }

    /**
     * Set incoming
     *
     * @param incoming incoming
     * @return this instance
     */
    public AnnotationConfig setIncoming(boolean incoming)
    {
        // Stored whatever the type; the field comment limits its meaning to P2P.
        this.mIncoming = incoming;
        return this;
    }

    /**
     * Set isSender
     *
     * @param isSender isSender
     * @return this instance
     */
    public AnnotationConfig setIsSender(boolean isSender)
    {
        this.mIsSender = isSender;
        return this;
    }

    /**
     * Set meetingId
     *
     * @param meetingId meetingId
     * @return this instance
     */
    public AnnotationConfig setMeetingId(String meetingId)
    {
        this.mMeetingId = meetingId;
        return this;
    }

    /**
     * Set myUserId
     *
     * @param myUserId myUserId
     * @return this instance
     */
    public AnnotationConfig setMyUserId(int myUserId)
    {
        this.mMyUserId = myUserId;
        return this;
    }

    /**
     * Set p2pChannelId
     *
     * @param p2pChannelId p2pChannelId
     * @return this instance
     */
    public AnnotationConfig setP2pChannelId(int p2pChannelId)
    {
        // Stored whatever the type; the field comment limits its meaning to P2P.
        this.mP2pChannelId = p2pChannelId;
        return this;
    }

    /**
     * Set scenes
     *
     * @param scenes scenes
     * @return this instance
     */
    public AnnotationConfig setScenes(int scenes)
    {
        // Accepts any int; nothing checks it against Annotation::AnnotationScenes.
        this.mScenes = scenes;
        return this;
    }

    /**
     * Set senderUserId
     *
     * @param senderUserId senderUserId
     * @return this instance
     */
    public AnnotationConfig setSenderUserId(int senderUserId)
    {
        this.mSenderUserId = senderUserId;
        return this;
    }

    /**
     * Set sessionId
     *
     * @param sessionId sessionId
     * @return this instance
     */
    public AnnotationConfig setSessionId(int sessionId)
    {
        // Meaningful only for movie annotation per the field comment; stored regardless of scenes.
        this.mSessionId = sessionId;
        return this;
    }

    /**
     * Set talkId
     *
     * @param talkId talkId
     * @return this instance
     */
    public AnnotationConfig setTalkId(int talkId)
    {
        this.mTalkId = talkId;
        return this;
    }

    /**
     * Set type
     *
     * @param type type
     * @return this instance
     */
    public AnnotationConfig setType(int type)
    {
        // Accepts any int; nothing checks it against Annotation::AnnotationType.
        this.mType = type;
        return this;
    }

    /**
     * E.g. a default instance prints
     * "AnnotationConfig{type=0,scenes=0,isSender=false,senderUserId=0,talkId=0,meetingId=,myUserId=0,p2pChannelId=0,incoming=false,echo=false,cameraId=,sessionId=0,callId=,coopshareTransV2=false,}".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AnnotationConfig{");
        sb.append("type=").append(mType);
        sb.append(",");
        sb.append("scenes=").append(mScenes);
        sb.append(",");
        sb.append("isSender=").append(mIsSender);
        sb.append(",");
        sb.append("senderUserId=").append(mSenderUserId);
        sb.append(",");
        sb.append("talkId=").append(mTalkId);
        sb.append(",");
        sb.append("meetingId=").append(mMeetingId);
        sb.append(",");
        sb.append("myUserId=").append(mMyUserId);
        sb.append(",");
        sb.append("p2pChannelId=").append(mP2pChannelId);
        sb.append(",");
        sb.append("incoming=").append(mIncoming);
        sb.append(",");
        sb.append("echo=").append(mEcho);
        sb.append(",");
        sb.append("cameraId=").append(mCameraId);
        sb.append(",");
        sb.append("sessionId=").append(mSessionId);
        sb.append(",");
        sb.append("callId=").append(mCallId);
        sb.append(",");
        sb.append("coopshareTransV2=").append(mCoopshareTransV2);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
