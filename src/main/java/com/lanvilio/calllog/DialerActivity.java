/*
 * Shows call-log groups in a list beside a dial pad that is either expanded or shown as a
 * closed-pan button. On creation it wires all clicks to one ListenerAdapter, then loads every
 * call-log group asynchronously, wraps each in a CalllogModel and hands them to DialerAdapter.
 * Tapping a row collapses the pad and opens a CallOutPopWindow bound to that row; its menu dials
 * the group's last number. The audio and video buttons dial whatever is typed in the input field.
 * Every dial goes through makecall, which ignores empty numbers and reaches the talk service by
 * route path.
 */
package com.lanvilio.calllog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.calllog.model.CalllogModel;
import com.lanvilio.calllog.model.IDailerModel;
import com.lanvilio.calllog.view.DialerContainer;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylmodulebase.router.ModuleManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.CallLogGroup;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DialerActivity extends YlTitleBarActivity {

    private static final String TAG = "DialerActivity";
    private AppCompatImageView mDailerClosedPan;
    private ListView mListView;
    private EditText mInputView;
    private AppCompatImageView mAudioCallView;
    private AppCompatImageView mVideoCallView;
    private DialerAdapter mAdapter;
    private DialerPan mDailerExpanedPan;
    /**
     * One object serves as list item, button, pop-up menu and detail listener, so every handler
     * shares the activity's fields.
     */
    private ListenerAdapter mListenerAdapter = new ListenerAdapter();
    private CallOutPopWindow mCalloutWindow;

    public static void start(Activity activity){
        Intent intent = new Intent();
        // Brings an existing instance to the front instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, DialerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.callog_dialer_activity);

        DialerContainer dialerLayout = (DialerContainer) findViewById(R.id.dialer_expanded_pan);
        mDailerClosedPan = (AppCompatImageView) findViewById(R.id.dialer_closed_pan);
        mInputView = (EditText) findViewById(R.id.edit_text);
        mDailerExpanedPan = new DialerPan(dialerLayout);

        mListView = (ListView) findViewById(R.id.list);
        mAudioCallView = (AppCompatImageView) findViewById(R.id.audio_call);
        mVideoCallView = (AppCompatImageView) findViewById(R.id.video_call);

        // The adapter is created and attached before loadCallog runs, so the load callback always
        // has an adapter to fill.
        mAdapter = new DialerAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mListenerAdapter);
        mDailerClosedPan.setOnClickListener(mListenerAdapter);
        mAudioCallView.setOnClickListener(mListenerAdapter);
        mVideoCallView.setOnClickListener(mListenerAdapter);
        mAdapter.setItemLsnr(mListenerAdapter);

        setTitleBar();
        loadCallog();
    }

    private void setTitleBar(){
        setTitle(R.string.calllog_dialer_title);
    }

    private void loadCallog(){
        ServiceManager.getCallogService().getAllCalllog(new CallBack<List<CallLogGroup>, String>() {
            @Override
            public void onSuccess(List<CallLogGroup> callLogGroups) {
                // Each group becomes its own CalllogModel row, keeping the service's order; the
                // new list replaces the adapter's data.
                List<IDailerModel> data = new ArrayList<>();
                for(CallLogGroup group : callLogGroups){
                    CalllogModel model = new CalllogModel();
                    model.setData(group);
                    data.add(model);
                }
                mAdapter.setData(data);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press first collapses the expanded pad and restores the closed-pan button; only a
        // back press with the pad hidden leaves the activity.
        if(mDailerExpanedPan.isShowing()){
            mDailerExpanedPan.hide(true);
            mDailerClosedPan.setVisibility(View.VISIBLE);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the pad never having been created.
        if(mDailerExpanedPan != null){
            mDailerExpanedPan.onDestroy();
        }
    }

    private void showCallOutWindow(IDailerModel model){
        // The window is built once and reused; it is rebound on every call, so onMenuClick always
        // reads the row tapped last.
        if(mCalloutWindow == null){
            mCalloutWindow = new CallOutPopWindow();
            mCalloutWindow.setMenuListner(mListenerAdapter);
        }
        mCalloutWindow.bindDailerModel(model);
        mCalloutWindow.show(getSupportFragmentManager());
    }

    private void makecall(boolean isVideo, String num){
        // Empty or null input places no call; a missing talk service also ends it silently.
        if(TextUtils.isEmpty(num)){
            return;
        }
        YLog.i(TAG, "call out : isVideo " + isVideo + ", num " + num);
        ITalkService talkService = (ITalkService) ModuleManager.getService("/yltalk/service");
        if (talkService != null) {
            talkService.dial(this, num, isVideo);
        }
    }

    private void search(String key){

    }

    private class ListenerAdapter implements AdapterView.OnItemClickListener, View.OnClickListener, InnerListView.OnItemClickListener, DialerAdapter.ItemLsnr{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Collapses the pad before the pop-up appears; position indexes the adapter's current
            // data.
            mDailerExpanedPan.hide(false);
            mDailerClosedPan.setVisibility(View.VISIBLE);
            IDailerModel item = (IDailerModel) mAdapter.getItem(position);
            showCallOutWindow(item);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.dialer_closed_pan){
                mDailerExpanedPan.show(true);
                mDailerClosedPan.setVisibility(View.GONE);
            }else if(id == R.id.audio_call){
                makecall(false, mInputView.getText().toString());
            }else if(id == R.id.video_call){
                makecall(true, mInputView.getText().toString());
            }
        }

        @Override
        public void onMenuClick(BaseAdapter adapter, View view, int position, long id) {
            PopWindow.Item item = (PopWindow.Item) adapter.getItem(position);
            IDailerModel model = mCalloutWindow.getDailerModel();
            // Assumes the bound model carries a CallLogGroup. The number dialled is the group's
            // last call record's number.
            CallLogGroup group = (CallLogGroup) model.getData();
            // When the group or its last record is missing, no menu item acts, including the one
            // that closes the window.
            if(group == null || group.getLastCalllog() == null){
                YLog.e(TAG, "Invalid CalllogGroup record!'");
                return;
            }
            String num = group.getLastCalllog().getNumber();
            // menu tag 202 places an audio call, 201 a video call; type 2 closes the window
            if(item.tag == 202){
                makecall(false, num);
            }else if(item.tag == 201){
                makecall(true, num);
            }else{
                if(item.type == 2){
                    mCalloutWindow.dismiss();
                }
            }
        }

        @Override
        public void onDetailClick(IDailerModel model) {
            // Opens the detail screen for the model whose detail control was clicked in a row.
            CalllogDetailActivity.start(DialerActivity.this, model);
        }
    }
}
