/*
 * Each refresh rebuilds the whole list: every question of the subclass's query type becomes a row,
 * followed by rows for its answers, all flattened into one list for the adapter. The host flag is
 * read once per refresh and passed into every row. The Q&A listener is added when the view is
 * created and removed when it is destroyed, and any question or answer event triggers a full
 * refresh.
 */
package com.lanvilio.call.qa.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.call.qa.activity.QAListActivity;
import com.lanvilio.call.qa.bean.BaseQABean;
import com.lanvilio.call.qa.bean.ChildAnswerBean;
import com.lanvilio.call.qa.bean.GroupQuestionBean;
import com.lanvilio.call.qa.holder.BaseQAHolder;
import com.lanvilio.call.qa.holder.ChildAnswerHolder;
import com.lanvilio.call.qa.holder.GroupQuestionHolder;
import com.lanvilio.call.qa.window.QAMoreWindow;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.service.meeting.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.impl.qa.QALsnAdapter;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of the meeting's questions (which ones, queryType says), each followed by its answers.
 * The host and co-hosts get each row's more menu (QAMoreWindow) and answer a question by tapping
 * it. The list follows the meeting's Q&A events.
 */
public abstract class BaseQAFragment extends Fragment {

    public RecyclerView listView;
    /**
     * The adapter lives as long as the fragment; each new view attaches it to a fresh
     * RecyclerView.
     */
    public final QAAdapter adapter = new QAAdapter();

    /**
     * Events are not applied one by one; any event, whatever its call id, ids or type, reloads
     * everything.
     */
    private final IQAListener qaListener = new QALsnAdapter() {
        @Override
        public void onQuestionEvent(int cid, String questionId, QAQuestionEventType type) {
            refresh();
        }

        @Override
        public void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType type) {
            refresh();
        }
    };

    /** The questions this list shows: a QueryQuestionType. */
    public abstract int queryType();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listView.setAdapter(adapter);
        // A click on a row's child view opens the more menu for that row, whether it is a question
        // or an answer.
        adapter.setOnItemChildHolderClickListener((holder, item, view, position) ->
                new QAMoreWindow(this, (BaseQABean) item).showWindow(getChildFragmentManager()));
        // The host or a co-host answers a question by tapping it.
        adapter.setOnItemHolderClickListener((holder, item, view, position) -> {
            // The tap is ignored for answer rows, for question rows whose isShowMore is false, and
            // when the fragment sits in any activity other than QAListActivity.
            if (item instanceof GroupQuestionBean && ((GroupQuestionBean) item).isShowMore() && getActivity() instanceof QAListActivity) {
                ((QAListActivity) getActivity()).answerTo((GroupQuestionBean) item);
            }
        });
        // Because this is paired with the removal in onDestroyView, each new view adds the
        // listener exactly once.
        ServiceManager.getCallService().addQAListener(qaListener);
        refresh();
        return listView;
    }

    @Override
    public void onDestroyView() {
        ServiceManager.getCallService().removeQAListener(qaListener);
        super.onDestroyView();
    }

    /** Reads the questions and their answers again from the running meeting. */
    public void refresh() {
        IHandlerGroup call = ServiceManager.getActiveCall();
        // Because this is read on each refresh, a change of host shows up at the next event.
        boolean manager = call.getMeeting().selfIsHoster();
        List<BaseQABean> rows = new ArrayList<>();
        // The rows come out in this order: Q1 with two answers and Q2 with none give Q1, A1, A2,
        // Q2.
        for (QuestionEntity question : call.getQA().getQuestions(queryType())) {
            GroupQuestionBean questionRow = new GroupQuestionBean(question, manager);
            rows.add(questionRow);
            for (AnswerEntity answer : call.getQA().getAnswers(question.getQuestion().getId())) {
                // Each answer row keeps a reference to its question row.
                rows.add(new ChildAnswerBean(questionRow, answer, manager));
            }
        }
        // The whole list is replaced on every refresh.
        adapter.setData(rows);
    }

    /** Question rows and answer rows, each in its own layout. */
    public static class QAAdapter extends BaseRecyclerAdapter<BaseQABean, BaseQAHolder<BaseQABean>> {

        @Override
        public int getItemViewType(int position) {
            // The bean decides its own layout, which onCreateItemHolder then matches.
            return getItem(position).getViewType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public BaseQAHolder<BaseQABean> onCreateItemHolder(ViewGroup parent, int viewType) {
            // Any view type other than TYPE_CHILD_ANSWER gets a question holder.
            if (viewType == BaseQABean.TYPE_CHILD_ANSWER) {
                return (BaseQAHolder) new ChildAnswerHolder(parent);
            }
            return (BaseQAHolder) new GroupQuestionHolder(parent);
        }
    }
}
