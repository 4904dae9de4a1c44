package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * 表情管理的入口
 */
@Keep
public class ImSticker {
    /**
     * 功能:注册监听事件
     * @param observer 监听器
     */
    @Keep
    public static native void addObserver(ImStickerObserver observer);
    
    /**
     * 功能:上传表情
     */
    @Keep
    public static native void addStickers(ArrayList<StickerAddParam> stickerAddParams, Callback<ArrayList<AddResultInfo>> callback);
    
    /**
     * 功能:删除表情
     * @param stickerIds 删除的表情的stickerIds
     */
    @Keep
    public static native void deleteStickers(ArrayList<String> stickerIds, Callback<Void> callback);
    
    /**
     * 功能:下载表情
     * @param stickerIds 表情的stickerId的列表
     * 通过ImStickerObserver回调处理
     */
    @Keep
    public static native void downloadStickers(ArrayList<String> stickerIds, Callback<Void> callback);
    
    /**
     * 功能:获取最近使用的emoji表情列表
     */
    @Keep
    public static native Response<ArrayList<String>> getRecentEmojiList(long number);
    
    /**
     * 功能:根据表情集合Id，获取该集合下的表情
     */
    @Keep
    public static native Response<ArrayList<StickerSetStickerInfo>> getSetStickerListByStickerSetId(long stickerSetId);
    
    /**
     * 功能:表情列表
     */
    @Keep
    public static native Response<ArrayList<StickerInfo>> getStickerList();
    
    /**
     * 功能:根据表情的id，获取表情的本地路径
     * @param stickerId 表情的stickerId
     */
    @Keep
    public static native Response<String> getStickerPathById(String stickerId);
    
    /**
     * 功能:根据表情集合类型，获取所有的表情包信息
     * @param stickerSetType 表情包类型，见StickerSetType
     */
    @Keep
    public static native Response<ArrayList<StickerSetInfo>> getStickerSetList(int stickerSetType);
    
    /**
     * 功能:将给定的emoji表情逐个移到列表的最前面
     */
    @Keep
    public static native void moveToFront(ArrayList<String> reverseEmojiList, Callback<Void> callback);
    
    /**
     * 功能:监听事件移除
     * @param observer 监听器
     */
    @Keep
    public static native void removeObserver(ImStickerObserver observer);
    
    /**
     * 功能:设置最近使用的emoji表情列表
     */
    @Keep
    public static native void setRecentEmojiList(ArrayList<String> remoteEmojiList, Callback<Void> callback);
}
