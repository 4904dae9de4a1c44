/*
 * Shows a dialog-style screen with a fixed offline title and a message derived from an error code.
 * The static start helper packs the code into the intent. onCreateCustom makes the window
 * transparent and undimmed, binds the views, and reads the code back, with -1 when absent. It then
 * asks the talk service, found through the module router, for the matching text. Every handled
 * click simply closes the screen.
 */
package com.lanvilio.videophone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.module.common.service.ITalkService;
import com.lanvilio.ylmodulebase.router.ModuleManager;

public class MessageActivity extends YlCompatActivity implements View.OnClickListener {
    
    private static final String KEY_ERROR_CODE = "ERROR_CODE";
    
    public static void start(Context context, int errorCode) {
        Intent intent = new Intent();
        intent.setClass(context , MessageActivity.class);
        intent.putExtra(KEY_ERROR_CODE , errorCode);
        // NEW_TASK lets a non-activity Context start it; REORDER_TO_FRONT brings an existing
        // instance forward instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    private View mBg;
    private TextView mTitle;
    private TextView mMessage;

    private TextView mBtnCancel;
    private TextView mBtnOk;
    
    private int errorCode;
    
    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        // The no-title request has to come before setContentView, which the framework requires for
        // window features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        setContentView(R.layout.main_message_activity);
    
        mTitle = findViewById(R.id.message_title);
        mMessage = findViewById(R.id.message);
        mBtnCancel =  findViewById(R.id.button_cancel);
        mBtnOk =  findViewById(R.id.button_ok);
        mBg = findViewById(R.id.bg);
        mBtnOk.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        errorCode = getIntent().getIntExtra(KEY_ERROR_CODE,-1);
        mTitle.setText(R.string.main_offline_title);
        init();
    }
    
    @Override
    public void onClick(View v) {
        if(v == mBg){
            finish();
        }else if (v.getId() == R.id.button_cancel){
            finish();
        }else if (v.getId() == R.id.button_ok){
            finish();
        }
    }
    
    private void init(){
        // If no talk service is registered under this path, the message view keeps its layout
        // text.
        ITalkService mTalkService = (ITalkService) ModuleManager.getService("/yltalk/service");
        if(mTalkService != null){
            mMessage.setText(mTalkService.getErrorMessage(errorCode));
        }
        switch (errorCode) {
            default:
                break;
        }
    }
    
    
}
