/*
 * The host sets the mobile or two-factor fields and calls loadUrl, which may come before
 * onCreateView; in that case the URL waits in pendingUrl. The postMessage handler pulls the ticket
 * out and hands it to sendCode. sendCode picks the SMS or the two-factor request according to
 * whether mobileNumber is empty. On failure a toast shows the mapped error and the page stays
 * open.
 */
package ul;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.ylservice.account.bean.TwoFactorType;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResultCallback;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * The human-machine verification page of a login: the web page that checks the user is a person.
 * When the page passes, it posts its ticket (randStr); with the ticket the code is sent, to the
 * mobile number for an SMS login, else to the two-factor address, and the screen closes with
 * RESULT_OK.
 */
public class MachineVerifyFragment extends Fragment {
    private WVJBWebView webView;
    /**
     * Held until the view exists. When it is null or empty, nothing is loaded.
     */
    private String pendingUrl;
    private String mobileCode = "";
    private String mobileNumber = "";
    private int businessType;
    private TwoFactorType twoFactorType;

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setTwoFactorType(TwoFactorType twoFactorType) {
        this.twoFactorType = twoFactorType;
    }

    /** Shows the verification page; before the view exists, it is shown once the view is made. */
    public void loadUrl(String url) {
        // Before the view exists only the latest URL is kept; an earlier one is overwritten.
        if (webView == null) {
            pendingUrl = url;
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WVJBWebView(inflater.getContext());
        webView.registerHandler("postMessage", (json, callback) -> onPageMessage(json));
        // Loads the URL that arrived before the view was made. With none pending, the empty value
        // is skipped.
        loadUrl(pendingUrl);
        return webView;
    }

    private void onPageMessage(String json) {
        String ticket;
        try {
            JSONObject message = new JSONObject(json);
            JSONObject param = message.optJSONObject("param");
            // The ticket comes from "param" when that object is present, and otherwise from the
            // message itself, so {"param":{"randStr":"t1"}} and {"randStr":"t1"} both give t1.
            ticket = (param != null ? param : message).optString("randStr", "");
        } catch (JSONException | NullPointerException e) {
            return;
        }
        if (!TextUtils.isEmpty(ticket)) {
            sendCode(ticket);
        }
    }

    private void sendCode(String ticket) {
        ResultCallback<Integer, ErrorInfo> callback = new ResultCallback<Integer, ErrorInfo>() {
            @Override
            public void onSuccess(Integer seconds) {
                // The fragment may no longer be attached when the reply arrives; in that case
                // nothing finishes.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                ToastUtils.showToast(getActivity(), ErrorCodeMapper.getErrorMessage(errorInfo));
            }
        };
        // mobileNumber defaults to empty, so without setMobileNumber the two-factor path runs with
        // twoFactorType as it was set, or null if it never was.
        if (!TextUtils.isEmpty(mobileNumber)) {
            AccountServiceImpl.getInstance().sendMobileVerifyCode(mobileNumber, mobileCode, businessType, ticket, callback);
        } else {
            AccountServiceImpl.getInstance().sendTwoFactorVerifyCodeByMachineVerify(twoFactorType, ticket, callback);
        }
    }
}
