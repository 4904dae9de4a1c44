package com.lanvilio.ylremotectrl;

/**
 * Constants are declared in the order of the reverse control flow described by each comment.
 */
public enum ControlUiState {
    Idle,//空闲

    ControlCheck,// 请求SDK查是否可以反控

    EnterControl,//反控中

    Controlling //sdk接口返回后的反控中
}
