package com.lanvilio.call.qa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.call.qa.bean.GroupQuestionBean;
import com.lanvilio.call.qa.fragment.AnsweredQAFragment;
import com.lanvilio.call.qa.fragment.BaseQAFragment;
import com.lanvilio.call.qa.fragment.UnansweredQAFragment;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import lib.common.base.callback.ApiCallback;

/**
 * The meeting's Q&A: the unanswered and the answered questions, one list at a time, and a box to
 * ask a question, or to answer the question the host tapped. Opening it marks the answers to one's
 * own questions as seen. It closes when the meeting ends.
 */
public class QAListActivity extends YlTitleBarActivity {

    public TextView unansweredTab;
    public TextView answeredTab;
    public EditText questionEdit;
    public BaseQAFragment shownList;
    /** The question the box answers; none while it asks. */
    public GroupQuestionBean answering;
    private final ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onFinish(int errorCode, BizCodeModel errorReason) {
            finish();
        }
    };

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, QAListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(R.layout.tk_qa_list_activity);
        setTitle(R.string.tk_qa_title);
        unansweredTab = findViewById(R.id.tv_qa_unanswered);
        answeredTab = findViewById(R.id.tv_qa_answered);
        questionEdit = findViewById(R.id.et_qa_question);
        unansweredTab.setOnClickListener(view -> showList(new UnansweredQAFragment()));
        answeredTab.setOnClickListener(view -> showList(new AnsweredQAFragment()));
        findViewById(R.id.tv_qa_send).setOnClickListener(view -> ask());
        showList(new UnansweredQAFragment());
        ServiceManager.getActiveCall().getQA().setAnswerRead();
        ServiceManager.getCallService().addCallListener(callListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeCallListener(callListener);
    }

    public void showList(BaseQAFragment list) {
        shownList = list;
        unansweredTab.setSelected(list instanceof UnansweredQAFragment);
        answeredTab.setSelected(list instanceof AnsweredQAFragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_qa_list, list).commitNow();
    }

    /** The box answers this question until the answer is sent. */
    public void answerTo(GroupQuestionBean question) {
        answering = question;
        questionEdit.setHint(getString(R.string.tk_qa_answer_hint, question.getContent()));
    }

    /** Sends the typed question, or the answer to the tapped one; an empty box sends nothing. */
    public void ask() {
        String text = questionEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ApiCallback<Void, BizCodeModel> sent = new ApiCallback<Void, BizCodeModel>(this) {
            @Override
            public void onSuccess(Void result) {
                questionEdit.setText("");
                answering = null;
                questionEdit.setHint(R.string.tk_qa_question_hint);
            }

            @Override
            public void onFailure(BizCodeModel error) {
                ToastUtil.show(QAListActivity.this, R.string.operate_failed);
            }
        };
        if (answering != null) {
            ServiceManager.getActiveCall().getQA().answer(answering.getQuestionId(), text, false, sent);
        } else {
            ServiceManager.getActiveCall().getQA().question(text, false, sent);
        }
    }
}
