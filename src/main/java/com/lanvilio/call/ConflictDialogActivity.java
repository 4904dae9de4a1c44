/*
 * Shows a dialog-only screen for a call refused because of a conference conflict, choosing the
 * dialog by error code. start passes the code and conflict URL as extras but parks the caller's
 * Intent in ValueManager's temporary store under KEY_CALL_INTENT. For code 901340 the user may end
 * the conflicting conference through the schedule service. On success the parked Intent is started
 * again; on failure, cancel or back, the activity just finishes.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.dialog.OnDialogClickListener;
import com.lanvilio.base.dialog.YlAlertDialog;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.base.utils.ValueManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

public class ConflictDialogActivity extends YlCompatActivity {
    private static final String TAG = "ConflictDialogActivity";
    private static final String KEY_ERROR_CODE = "KEY_ERROR_CODE";
    private static final String KEY_CONFLICT_URL = "KEY_CONFLICT_URL";
    private static final String KEY_CALL_INTENT = "KEY_CALL_INTENT";

    private int mErrorCode;
    private YlAlertDialog mPresenterConflictDialog;
    private YlAlertDialog mAttenderConflictDialog;

    public static void start(Context context, int errorCode, String conflictUrl, Intent intent) {
        Intent startIntent = new Intent();
        startIntent.setClass(context, ConflictDialogActivity.class);
        startIntent.putExtra(KEY_ERROR_CODE, errorCode);
        startIntent.putExtra(KEY_CONFLICT_URL, conflictUrl);
        ValueManager.getInstance().putTempValue(KEY_CALL_INTENT, intent);
        // NEW_TASK lets this start from a context that is not an Activity, and REORDER_TO_FRONT
        // reuses a running instance instead of stacking another.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        // A transparent background and zero dim mean only the dialog appears over the screen
        // beneath.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0.0f);
        setContentView(R.layout.activity_conflict_dialog);

        Intent intent = getIntent();
        // A missing extra reads as -1. That value, and any code other than 901339 and 901340,
        // shows no dialog and leaves the activity open.
        mErrorCode = intent.getIntExtra(KEY_ERROR_CODE, -1);
        if (mErrorCode == 901339) {
            showAttenderConflictDialog();
        } else if (mErrorCode == 901340) {
            showPresenterConflictDialog();
        }
    }

    private void showAttenderConflictDialog() {
        // Built once and reused. The dialog is created non-cancelable, so its single back button,
        // which finishes the activity, is the way out.
        if (mAttenderConflictDialog == null) {
            mAttenderConflictDialog = new YlAlertDialog.Builder(getActivity())
                    .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setContent(AppWrapper.getString(R.string.err_901339))
                    .setBottomBtnText(AppWrapper.getString(R.string.tk_back))
                    .setCancelEnable(false)
                    .setListener(new OnDialogClickListener.DefaultLisener() {
                        @Override
                        public void onBottomBtnClick(String viewName) {
                            finish();
                        }
                    })
                    .create();
        }
        if (mAttenderConflictDialog != null && !mAttenderConflictDialog.isShowing()) {
            mAttenderConflictDialog.show();
        }
    }

    private void showPresenterConflictDialog() {
        // The URL is checked before any dialog is built, because deleteConflictConference needs
        // it. Without it, the error text is toasted and the activity closes.
        final String conflictUrl = getIntent().getStringExtra(KEY_CONFLICT_URL);
        if (TextUtils.isEmpty(conflictUrl)) {
            YLog.e(TAG, "deleteConflictConference: mConflictUrl is null");
            ToastUtil.toast(AppWrapper.getApp(), R.string.err_901340);
            finish();
            return;
        }
        if (mPresenterConflictDialog == null) {
            mPresenterConflictDialog = new YlAlertDialog.Builder(getActivity())
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setContent(AppWrapper.getString(R.string.err_901340))
                    .setLeftText(AppWrapper.getString(R.string.bs_cancel))
                    .setRightText(AppWrapper.getString(R.string.tk_finish_other_meeting))
                    .setCancelEnable(false)
                    .setListener(new OnDialogClickListener.DefaultLisener() {
                        @Override
                        public void onLeftBtnClick(String viewName) {
                            finish();
                        }

                        @Override
                        public void onRightBtnClick(String viewName) {
                            // conflictUrl is captured from the enclosing method, which is why it
                            // is declared final.
                            deleteConflictConference(conflictUrl);
                        }
                    })
                    .create();
        }
        if (mPresenterConflictDialog != null && !mPresenterConflictDialog.isShowing()) {
            mPresenterConflictDialog.show();
        }
    }

    /**
     * A loading indicator covers the request and is hidden in both callbacks before the activity
     * finishes.
     */
    private void deleteConflictConference(String conflictUrl) {
        showLoading();
        ServiceManager.getScheduleService().deleteConflictConference(conflictUrl, new CallBack<Integer, Integer>() {
            @Override
            public void onSuccess(Integer bizCode) {
                hideLoading();
                // Replays the call that hit the conflict, using the Intent parked by start, then
                // closes this screen.
                final Intent intent = (Intent) ValueManager.getInstance().getTempValue(KEY_CALL_INTENT);
                startActivity(intent);
                finish();

                YLog.i(TAG, "onSuccess: 结束其他会议成功 bizCode=" + bizCode);
            }

            @Override
            public void onFailure(Integer bizCode) {
                hideLoading();
                finish();

                YLog.e(TAG, "onFailure: 结束其他会议失败 bizCode=" + bizCode);
            }
        });
    }
}
