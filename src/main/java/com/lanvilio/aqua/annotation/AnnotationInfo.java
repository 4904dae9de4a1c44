package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class AnnotationInfo
{
    /**
     * Undocumented id; set by the constructors or setTalkId.
     */
    @Keep private int mTalkId;

    @Keep private int mAnnotationId;

    /**
     * Annotation type, value of Annotation::AnnotationType(P2P/MULTIPOINT)
     */
    @Keep private int mType;

    /**
     * Scenarios, value of Annotation::AnnotationScenes(SHARESCREEN/MOVIE/PHOTO)
     */
    @Keep private int mScenes;

    /**
     * true: create from component self, otherwise create from component peer.
     */
    @Keep private boolean mIsCreateFromLocal;

    /**
     * true: the endpoint of the annotation is sender, false: the annotation endpoint is receiver.
     */
    @Keep private boolean mIsSender;

    /**
     * true: capability restricted,prohibited usage of annotation
     */
    @Keep private boolean mIsCapabilityRestricted;

    /**
     * Annotation creator id
     */
    @Keep private int mUserId;


    /**
     * Constructor
     */
    public AnnotationInfo()
    {
        mTalkId = 0;
        mAnnotationId = 0;
        mType = 0;
        mScenes = 0;
        mIsCreateFromLocal = false;
        mIsSender = false;
        mIsCapabilityRestricted = false;
        // Defaults: ids and enum values 0, and all three flags false.
        mUserId = 0;
    }

    /**
     * Constructor
     *
     * @param talkId       talkId
     * @param annotationId       annotationId
     * @param type       type
     * @param scenes       scenes
     * @param isCreateFromLocal       isCreateFromLocal
     * @param isSender       isSender
     * @param isCapabilityRestricted       isCapabilityRestricted
     * @param userId       userId
     */
    @Keep
    public AnnotationInfo(int talkId, int annotationId, int type, int scenes, boolean isCreateFromLocal, boolean isSender, boolean isCapabilityRestricted, int userId)
    {
        this.mTalkId = talkId;
        this.mAnnotationId = annotationId;
        this.mType = type;
        this.mScenes = scenes;
        this.mIsCreateFromLocal = isCreateFromLocal;
        this.mIsSender = isSender;
        this.mIsCapabilityRestricted = isCapabilityRestricted;
        this.mUserId = userId;
    }

    /**
     * Get annotationId
     *
     * @return annotationId
     */
    public int getAnnotationId()
    {
        return this.mAnnotationId;
    }

    /**
     * Get isCapabilityRestricted
     *
     * @return isCapabilityRestricted
     */
    public boolean getIsCapabilityRestricted()
    {
        // Only reports the flag; nothing here blocks annotation when it is true.
        return this.mIsCapabilityRestricted;
    }

    /**
     * Get isCreateFromLocal
     *
     * @return isCreateFromLocal
     */
    public boolean getIsCreateFromLocal()
    {
        // isCreateFromLocal and isSender are independent flags; any combination can be stored.
        return this.mIsCreateFromLocal;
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
     * Get scenes
     *
     * @return scenes
     */
    public int getScenes()
    {
        return this.mScenes;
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
     * Get userId
     *
     * @return userId
     */
    public int getUserId()
    {
        return this.mUserId;
    }

    /**
     * Set annotationId
     *
     * @param annotationId annotationId
     * @return this instance
     */
    public AnnotationInfo setAnnotationId(int annotationId)
    {
        this.mAnnotationId = annotationId;
        return this;
    }

    /**
     * Set isCapabilityRestricted
     *
     * @param isCapabilityRestricted isCapabilityRestricted
     * @return this instance
     */
    public AnnotationInfo setIsCapabilityRestricted(boolean isCapabilityRestricted)
    {
        this.mIsCapabilityRestricted = isCapabilityRestricted;
        return this;
    }

    /**
     * Set isCreateFromLocal
     *
     * @param isCreateFromLocal isCreateFromLocal
     * @return this instance
     */
    public AnnotationInfo setIsCreateFromLocal(boolean isCreateFromLocal)
    {
        this.mIsCreateFromLocal = isCreateFromLocal;
        return this;
    }

    /**
     * Set isSender
     *
     * @param isSender isSender
     * @return this instance
     */
    public AnnotationInfo setIsSender(boolean isSender)
    {
        this.mIsSender = isSender;
        return this;
    }

    /**
     * Set scenes
     *
     * @param scenes scenes
     * @return this instance
     */
    public AnnotationInfo setScenes(int scenes)
    {
        this.mScenes = scenes;
        return this;
    }

    /**
     * Set talkId
     *
     * @param talkId talkId
     * @return this instance
     */
    public AnnotationInfo setTalkId(int talkId)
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
    public AnnotationInfo setType(int type)
    {
        // Accepts any int; nothing checks it against Annotation::AnnotationType.
        this.mType = type;
        return this;
    }

    /**
     * Set userId
     *
     * @param userId userId
     * @return this instance
     */
    public AnnotationInfo setUserId(int userId)
    {
        this.mUserId = userId;
        return this;
    }

    /**
     * E.g. a default instance prints
     * "AnnotationInfo{talkId=0,annotationId=0,type=0,scenes=0,isCreateFromLocal=false,isSender=false,isCapabilityRestricted=false,userId=0,}".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AnnotationInfo{");
        sb.append("talkId=").append(mTalkId);
        sb.append(",");
        sb.append("annotationId=").append(mAnnotationId);
        sb.append(",");
        sb.append("type=").append(mType);
        sb.append(",");
        sb.append("scenes=").append(mScenes);
        sb.append(",");
        sb.append("isCreateFromLocal=").append(mIsCreateFromLocal);
        sb.append(",");
        sb.append("isSender=").append(mIsSender);
        sb.append(",");
        sb.append("isCapabilityRestricted=").append(mIsCapabilityRestricted);
        sb.append(",");
        sb.append("userId=").append(mUserId);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
