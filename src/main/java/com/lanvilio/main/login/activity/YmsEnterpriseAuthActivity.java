/*
 * Takes the enterprise auth code on the screen inherited from BaseEnterpriseAuthActivity and
 * checks it with the account service. The input field accepts at most six digits. On success the
 * code is stored as the entered party domain or number and enterprise login opens. On failure the
 * business-code message is shown as a toast. The loading indicator is shown before the request and
 * dismissed in both callbacks, so it never stays up after a reply.
 */
package com.lanvilio.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import core.lib.base.util.InputFilterUtil;
import com.lanvilio.base.utils.ToastUtil;
import app.error.ErrorUtils;

import com.lanvilio.main.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.ytms.VersionHelper;

public class YmsEnterpriseAuthActivity extends BaseEnterpriseAuthActivity {

    public static void start(Context context) {
        Intent i = new Intent();
        // NEW_TASK lets a non-activity context start this screen. REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a second one.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setClass(context, YmsEnterpriseAuthActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // Numeric keyboard plus a six-character length filter; the helper also receives the
        // six-digit tip text.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] inputFilters = InputFilterUtil.createMaxLengthFilters(
                getActivityContext(), 6, getString(R.string.login_six_digital_tips));
        inputEdit.setFilters(inputFilters);
        hideCodeFieldIfYms();
    }

    @Override
    public void submitAuthCode() {
        String authCode = inputEdit.getText().toString().trim();
        showLoading();
        // The code is trimmed before sending, so surrounding spaces never reach the service; the
        // second argument is always empty here.
        ServiceManager.getAccountService().queryThirdPartyAuthInfoV2(authCode, "", new ApiCallback<ThirdPartyInfoModel, BizCodeModel>(getCallbackOwner()) {
            @Override
            public void onSuccess(ThirdPartyInfoModel thirdPartyInfoModel) {
                dismissLoading();
                // The code is saved only after the service accepts it, so a rejected code never
                // replaces the stored value.
                ServiceManager.getSettingsService().setInputPartyDomainOrNumber(authCode);
                EnterpriseLoginActivity.startEnterpriseLogin(getActivityContext(), "");

            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                dismissLoading();
                ToastUtil.showToast(AppContext.getContext(), ErrorUtils.getBizCodeMessage(bizCodeModel));
            }
        });
    }

    /**
     * Only the YMS build hides ymsHiddenView; otherwise its visibility stays as the inherited
     * layout set it.
     */
    public final void hideCodeFieldIfYms() {
        if (VersionHelper.isYmsVersion()) {
            ymsHiddenView.setVisibility(View.GONE);
        }
    }
}
