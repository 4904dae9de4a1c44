package com.lanvilio.ylmodulemeetinglayout;

public enum LayoutCallUiState {
    IDLE, // 主界面默认为空界面
    PHONE, // 手机端协作界面
    WHITEBOARD, // 白板界面
    PROJECTION, // 共享界面
    MEETING // 会议界面
}
