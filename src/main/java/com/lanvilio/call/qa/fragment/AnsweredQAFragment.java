package com.lanvilio.call.qa.fragment;

import com.lanvilio.aqua.meeting_qa.QueryQuestionType;

/** The questions that have answers, with their answers. */
public class AnsweredQAFragment extends BaseQAFragment {

    @Override
    public int queryType() {
        return QueryQuestionType.Answered;
    }
}
