/*
 * Names the filters a question-list query can use, with Invalid first.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.qa.entity;

/**
 * 查询问题列表类型
 */
public enum QAQueryQuestionType {
    Invalid, All, Answered, UnAnswer, Closed, MyQuestion
}
