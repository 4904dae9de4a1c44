package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * @Description 基本布局类型
 */

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Layout {
    /**
     * @Description 无效值
     */
    int Invalid = 0;

    /**
     * @Description 主讲人布局(以说话者为主窗口平铺的布局)
     */
    int Speaker = 1;

    /**
     * @Description 多人布局(不分主窗口，平均窗口平铺的布局)
     */
    int Gallery = 2;

    /**
     * @Description 画中画(单一主窗口与小窗口悬浮于主窗口右下角的布局)
     */
    int PictureInPicture = 3;

    /**
     * @Description 单一主窗口铺满全局的布局
     */
    int Single = 4;

    /**
     * @Description 会议终端最多显示6个时的窗口布局
     */
    int SideBySide = 5;

    /**
     * @Description 自定义布局
     */
    int Custom = 6;

    /**
     * @Description 面部聚焦
     */
    int FaceFocus = 7;

    /**
     * @Description 远端布局
     */
    int Remote = 8;

    /**
     * @Description 宫格识别窗口布局
     */
    int Incentive = 9;

    /**
     * @Description 宫格识别本地视频窗口布局
     */
    int Local = 10;

    /**
     * @Description 宫格识别共享窗口布局
     */
    int SingleShare = 11;

    /**
     * @Description 纯音频模式下的窗口布局
     */
    int PureAudio = 12;

    /**
     * @Description 仅具备本地视频窗口的窗口布局
     */
    int FloatingVideoWindow = 13;

    /**
     * @Description 应用最小化模式下的窗口布局
     */
    int MiniWindow = 14;

    /**
     * Wraps one int so values from 0 to 14 can be held in ArrayList<Layout.Data>, as in
     * LayoutWrapper's basic layouts. The field is final, so a Data never changes after it is
     * built. 0 is Invalid and matches BasicLayout's default.
     */
    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    };
}
