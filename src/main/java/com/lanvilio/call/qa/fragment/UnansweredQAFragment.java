package com.lanvilio.call.qa.fragment;

import com.lanvilio.aqua.meeting_qa.QueryQuestionType;

/** The questions nobody has answered yet. */
public class UnansweredQAFragment extends BaseQAFragment {

    @Override
    public int queryType() {
        return QueryQuestionType.UnAnswer;
    }
}
