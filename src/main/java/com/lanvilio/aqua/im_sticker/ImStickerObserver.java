package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

/**
 * 表情的监听器
 */
@Keep
public class ImStickerObserver {
    /**
     * emoji表情包的表情列表发生变化
     */
    @Keep
    public void onEmojiListChanged() {
        
    }
    
    /**
     * 表情下载的返回
     */
    @Keep
    public void onStickerDownLoaded(DownLoadResultInfo result) {
    
    }
    
    /**
     * 表情的表情列表发生变化
     */
    @Keep
    public void onStickerListChanged() {
    
    }
}
