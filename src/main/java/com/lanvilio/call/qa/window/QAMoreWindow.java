/*
 * Pop-up action menu for one question or answer row. The constructor builds the items from the
 * bean type and the hosting fragment. onItemClick sends the chosen action to the active call's QA
 * service, or copies the text to the clipboard. Server actions share a callback that closes the
 * window on success and shows a toast on failure. While shown, the window listens for meeting
 * events and closes itself if the local user stops being host or co-host. The listener is added in
 * showWindow and removed in dismiss, so those two calls must stay paired.
 */
package com.lanvilio.call.qa.window;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import lib.common.support.system.clipboard.ClipboardUtil;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import com.lanvilio.base.utils.ToastUtil;

import com.lanvilio.call.qa.bean.BaseQABean;
import com.lanvilio.call.qa.bean.ChildAnswerBean;
import com.lanvilio.call.qa.bean.GroupQuestionBean;
import com.lanvilio.call.qa.fragment.AnsweredQAFragment;
import com.lanvilio.call.qa.fragment.BaseQAFragment;
import com.lanvilio.call.qa.fragment.UnansweredQAFragment;
import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

public class QAMoreWindow extends PopWindow implements InnerListView.OnItemClickListener {

    public BaseQABean bean;

    /**
     * Items are added in display order. The top or cancel-top item and the close item come first,
     * and only for questions in the answered or unanswered fragment. Copy and delete always
     * follow.
     */
    public QAMoreWindow(BaseQAFragment fragment, BaseQABean bean) {
        // Clearing first ensures the menu holds only the items built here.
        this.menuItems.clear();
        this.bean = bean;
        if (bean instanceof GroupQuestionBean) {
            if (fragment instanceof UnansweredQAFragment || fragment instanceof AnsweredQAFragment) {
                // Only one of the top and cancel-top items appears: cancel top (1001) when the
                // question is already on top, otherwise top (1000).
                if(((GroupQuestionBean) bean).isShowTop()){
                    addItem(new Item(AppContext.getString(R.string.tk_qa_cancel_top), 1001));
                }else {
                    addItem(new Item(AppContext.getString(R.string.tk_qa_top), 1000));
                }
                addItem(new Item(AppContext.getString(R.string.tk_qa_close), 1002));
            }
        }
        addItem(new Item(AppContext.getString(R.string.tk_qa_copy), 1003));
        Item delete = new Item(AppContext.getString(R.string.tk_qa_delete), 1004);
        // Delete is drawn in red to set it apart from the other actions.
        delete.textColor = R.color.red;
        addItem(delete);
        notifyDataChanged();
        setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
    }

    /**
     * Builds the copied text as name, optional me suffix, a colon, then content. For example, the
     * user's own named question gives the display name, the tk_member_me string, ":" and the
     * content. Another user's question gives the display name, ":" and the content. Anonymous
     * questions use the anonymous label in place of the name.
     */
    public final void copyContent() {
        String content = null;
        if(bean instanceof GroupQuestionBean){
            boolean isSelfUser = ServiceManager.getActiveCall().getMeeting().selfGetUserId() == ((GroupQuestionBean) bean).getSenderUserId();
            boolean anonymous = ((GroupQuestionBean) bean).isAnonymous();
            String me = isSelfUser ? getContext().getString(R.string.tk_member_me) + ":" : ":";
            if(anonymous){
                content = getContext().getString(R.string.tk_qa_anonymous_audience) + me+((GroupQuestionBean) bean).getContent();
            }else {
                content = ((GroupQuestionBean) bean).getDisplayName() + me +((GroupQuestionBean) bean).getContent();
            }
        }else if(bean instanceof ChildAnswerBean){
            boolean isSelfUser = ServiceManager.getActiveCall().getMeeting().selfGetUserId() == ((ChildAnswerBean) bean).getSenderUserId();
            String me = isSelfUser ? getContext().getString(R.string.tk_member_me) + ":" : ":";
            content = ((ChildAnswerBean) bean).getDisplayName() + me+((ChildAnswerBean) bean).getContent();
        }

        ClipboardUtil.copy(getActivity(), content);
    }

    /**
     * A new callback is made for each action. On success it dismisses this window. On failure it
     * only shows a toast, so the window stays open and the user can try again.
     */
    public final ApiCallback<Void,BizCodeModel> createOperationCallback() {
        return new ApiCallback<Void,BizCodeModel>(getActivity()) {
            @Override
            public void onSuccess(Void result) {
                QAMoreWindow.this.dismiss();
            }

            @Override
            public void onFailure(BizCodeModel errInfo) {
                ToastUtil.show(AppContext.getContext(), R.string.operate_failed);
            }
        };
    }

    @Override
    public void dismiss() {
        // The meeting listener is removed before dismissing, so a closed window stops receiving
        // role changes.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.dismiss();
    }

    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position, long id) {
        Item item = (Item) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // An item of type 2 only closes the window and runs no action.
        if (item.type == 2) {
            dismiss();
            return;
        }
        switch (item.id) {
            // Each server action checks the bean type, so a tapped id that does not match the bean
            // does nothing.
            case 1000: // top
                if(bean instanceof GroupQuestionBean){
                    ServiceManager.getActiveCall().getQA().topQuestion(((GroupQuestionBean) bean).getQuestionId(),createOperationCallback());
                }
                break;
            case 1001: // cancel top
                if(bean instanceof GroupQuestionBean){
                    ServiceManager.getActiveCall().getQA().cancelTopQuestion(((GroupQuestionBean) bean).getQuestionId(),createOperationCallback());
                }
                break;
            case 1002: // close
                if(bean instanceof GroupQuestionBean){
                    ServiceManager.getActiveCall().getQA().closeQuestion(((GroupQuestionBean) bean).getQuestionId(),createOperationCallback());
                }
                break;
            case 1003: // copy
                // Copying is local, so the window is dismissed right away instead of waiting for a
                // callback.
                copyContent();
                dismiss();
                break;
            case 1004: // delete
                if(bean instanceof GroupQuestionBean){
                    ServiceManager.getActiveCall().getQA().deleteQuestion(((GroupQuestionBean) bean).getQuestionId(),createOperationCallback());
                }else if(bean instanceof ChildAnswerBean){
                    // An answer is deleted by its question id together with its own answer id.
                    ServiceManager.getActiveCall().getQA().deleteAnswer(((ChildAnswerBean)bean).getQuestionId(),((ChildAnswerBean)bean).getAnswerId(),createOperationCallback());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showWindow(FragmentManager fragmentManager) {
        super.showWindow(fragmentManager);
        // The listener is registered only after the window is shown, to match its removal in
        // dismiss.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    public IMeetingListener meetingListener = new MeetingLsnAdapter(){
        @Override
        public void onSelfRoleChange(int i, MeetingMemberRole memberRole, MeetingMemberRole newRole, boolean isFirstChange) {
            // Any new role other than host or co-host closes the menu, since its actions are
            // available only to those roles.
            if(!MeetingMemberRole.CO_HOST.equals(newRole) && !MeetingMemberRole.HOST.equals(newRole)){
                QAMoreWindow.this.dismiss();
            }
        }
    };
}
