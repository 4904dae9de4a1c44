/*
 * A flow step that puts the pre-meeting context into an approval state and asks the approval
 * service for approval. execute first runs the base step. It then keeps WAITING_HOST or
 * PREPARE_MODE if the context already holds one, and otherwise sets NEED_APPROVAL. Finally it
 * builds a fresh Params from the context's join info plus the caller's bizCodeModel and passes it
 * to the context's approval service. The step returns no value.
 */
package com.lanvilio.service.meeting.step;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;

import flow.BaseStep;

import joininfo.MeetingJoinInfo;

import java.io.Serializable;

public class ApprovalStep extends BaseStep<ApprovalStep.Params, Void> {

    /**
     * Serializable carrier for approval data; the same class is both this step's input and the
     * request handed to the approval service.
     */
    public static class Params implements Serializable {
        private ErrorInfo bizCodeModel;
        private int retryAfter;


        private String meetingId;
        private String password;
        private String credentialQuery;

        public Params() {
        }

        public ErrorInfo getBizCodeModel() {
            return bizCodeModel;
        }

        public String getCredentialQuery() {
            return credentialQuery;
        }

        public String getMeetingId() {
            return meetingId;
        }

        public String getPassword() {
            return password;
        }

        public int getRetryAfter() {
            return retryAfter;
        }

        public void setBizCodeModel(ErrorInfo bizCodeModel) {
            this.bizCodeModel = bizCodeModel;
        }

        public void setCredentialQuery(String credentialQuery) {
            this.credentialQuery = credentialQuery;
        }

        public void setMeetingId(String meetingId) {
            this.meetingId = meetingId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRetryAfter(int retryAfter) {
            this.retryAfter = retryAfter;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "bizCodeModel=" + bizCodeModel +
                    ", retryAfter=" + retryAfter +
                    ", meetingId='" + meetingId + '\'' +
                    ", password='" + password + '\'' +
                    ", credentialQuery='" + credentialQuery + '\'' +
                    '}';
        }
    }


    @Override
    public Void execute(Params params) {
        super.execute(params);
        // Both first branches write back the state already present, so only a context in any other
        // state, including null, is moved to NEED_APPROVAL.
        if(PreMeetingState.WAITING_HOST.equals(context.getPreMeetingState())){
            context.setPreMeetingState(PreMeetingState.WAITING_HOST);
        }else if(PreMeetingState.PREPARE_MODE.equals(context.getPreMeetingState())){
            context.setPreMeetingState(PreMeetingState.PREPARE_MODE);
        }else{
            context.setPreMeetingState(PreMeetingState.NEED_APPROVAL);
        }
        // Meeting id, password and credential query come from the context's join info, not from
        // params, so the join info must be non-null here or the getters throw.
        MeetingJoinInfo timeout = context.getJoinInfo();
        Params newParams = new Params();
        newParams.setCredentialQuery(timeout.getCredentialQuery());
        newParams.setMeetingId(timeout.getMeetingId());
        newParams.setPassword(timeout.getPassword());
        // Only bizCodeModel is taken from the caller's params; retryAfter in the request stays at
        // its default of zero.
        newParams.setBizCodeModel(params.getBizCodeModel());
        context.getApprovalService().requestApproval(newParams);
        return null;
    }

    @Override
    public String toString() {
        return "ApprovalStep";
    }
}
