/*
 * Asks for an enterprise domain prefix, adds the fixed suffix shown beside the field and looks up
 * third-party info for the full domain. On success the full domain is saved as the last one and
 * EnterpriseLoginActivity opens with it; on failure a toast is shown. The next button is enabled
 * only while the field has text.
 */
package com.lanvilio.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vc.sdk.ThirdPartyInfo;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.utils.ToastUtil;
import com.lanvilio.main.R;
import com.lanvilio.ylservice.ServiceManager;

public class EnterpriseAuthenticationActivity extends YlTitleBarActivity implements View.OnClickListener {

    private EditText mEtEnterpriseDomain;
    private TextView mTvAfterDomain;
    private TextView mTvNextStep;
    private String mAfterDomain;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, EnterpriseAuthenticationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setContentView(R.layout.activity_enterprise_authentication);
        mEtEnterpriseDomain = findViewById(R.id.et_enterprise_domain);
        mTvAfterDomain = findViewById(R.id.tv_after_domain);
        mTvNextStep = findViewById(R.id.tv_next_step);
        mTvNextStep.setOnClickListener(this);
        mEtEnterpriseDomain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs for the setText in onCreateCustom, so a restored domain enables
                // the button at once.
                mTvNextStep.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        // The suffix is read once from the label text, trimmed. The saved last domain has every
        // copy of it removed, so a saved "abc" plus suffix shows as "abc" and only the prefix is
        // edited.
        mAfterDomain = mTvAfterDomain.getText().toString().trim();

        String lastEnterpriseDomain = ServiceManager.getSettingsService().getLastEnterpriseDomain();
        if (!TextUtils.isEmpty(lastEnterpriseDomain)) {
            mEtEnterpriseDomain.setText(lastEnterpriseDomain.replace(mAfterDomain, ""));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next_step) {
            nextStep();
        }
    }

    private void nextStep() {
        String domain = mEtEnterpriseDomain.getText().toString().trim();
        // Spaces around the prefix are trimmed before the suffix is added; the whole domain is
        // saved as the last one only after a successful lookup.
        String wholeDomain = domain + mAfterDomain;
        showLoading();
        ServiceManager.getAccountService().getThirdPartyInfo(wholeDomain, new CallBack<ThirdPartyInfo, Integer>(getReleasable()) {
            @Override
            public void onSuccess(ThirdPartyInfo thirdPartyInfo) {
                hideLoading();
                ServiceManager.getSettingsService().setLastEnterpriseDomain(wholeDomain);
                EnterpriseLoginActivity.start(getActivity(), wholeDomain);
            }

            @Override
            public void onFailure(Integer integer) {
                // Loading is hidden on failure as well, and the toast uses the application
                // context, not this activity.
                hideLoading();
                ToastUtil.toast(AppWrapper.getApp(), R.string.login_get_enterprise_info_failed);
            }
        });
    }
}
