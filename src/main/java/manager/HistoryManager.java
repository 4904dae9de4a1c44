/*
 * Reads the login history in two ways. The engine's GrandAccount gives the last login and the
 * counts per account type, and the app's account service gives the records of one LoginType. Both
 * paths turn an engine history param into an AccountRecord through record, and every failure into
 * an ErrorInfo built from its code and message. Only the account-service path checks whether the
 * caller's callback was released before answering.
 */
package manager;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.grand_account.AccountHistoryParam;
import com.lanvilio.aqua.grand_account.AccountType;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountHistoryRecord;
import com.lanvilio.ylservice.account.bean.AccountSession;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import accountbean.AccountInfoParam;
import history.AccountRecord;
import lib.common.base.callback.ApiCallback;

/**
 * The account-history part of the entrance account service. The engine keeps the history; the
 * records of one login type come through the app's account service (ServiceManager).
 */
public class HistoryManager {
    private final AccountSession accountSession;

    public HistoryManager(AccountSession accountSession) {
        this.accountSession = accountSession;
    }

    public void initialize() {
    }

    public void clearCurAccountLocalCache() {
        ServiceManager.getAccountService().clearCurAccountLocalCache();
    }

    public void getLastLoginAccount(final ResultCallback<AccountRecord, ErrorInfo> callback) {
        GrandAccount.getLastLoginAccount(new Callback<AccountHistoryParam>() {
            @Override
            public void onSuccess(AccountHistoryParam param) {
                // When the engine has no last login it answers null, and that reaches the callback
                // as a successful null record, not as a failure.
                callback.onSuccess(param == null ? null : record(param));
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(new ErrorInfo(code, msg));
            }
        });
    }

    /** Answers how many records of the param's account type the engine keeps. */
    public void queryAccountHistoryByParam(AccountHistoryParam param, ResultCallback<Integer, ErrorInfo> callback) {
        queryAccountHistory(param.getAccountType(), callback);
    }

    /** Answers how many records of the account type the engine keeps. */
    public void queryAccountHistory(int type, final ResultCallback<Integer, ErrorInfo> callback) {
        // The engine takes a list of types; a single entry asks for that type alone.
        ArrayList<AccountType.Data> types = new ArrayList<>();
        types.add(new AccountType.Data(type));
        GrandAccount.getAccountHistoryByType(types, new Callback<ArrayList<AccountHistoryParam>>() {
            @Override
            public void onSuccess(ArrayList<AccountHistoryParam> result) {
                // Only the count is passed on, and a null list counts as 0; for example, three
                // stored records of the type answer 3.
                callback.onSuccess(result == null ? 0 : result.size());
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(new ErrorInfo(code, msg));
            }
        });
    }

    public void queryAccountHistory(LoginType type, final ResultCallback<List<AccountRecord>, ErrorInfo> callback) {
        ServiceManager.getAccountService().getAccountHistory(type, new ApiCallback<List<AccountHistoryRecord>, BizCodeModel>() {
            @Override
            public void onSuccess(List<AccountHistoryRecord> records) {
                List<AccountRecord> result = new ArrayList<>();
                for (AccountHistoryRecord record : records) {
                    // Each service record is rebuilt as an engine history param from its name,
                    // dispatcher host, time stamp, domain and encrypted password. The account id
                    // and refresh token are not copied, so these records carry no auth token from
                    // the service.
                    result.add(record(new AccountHistoryParam()
                            .setUsername(record.getAccountName())
                            .setDispatcherHost(record.getDispatcherHost())
                            .setTimeStamp(record.getTimeStamp())
                            .setThirdPartyDomain(record.getDomain()).setEncPassword(record.getEncPassword())));
                }
                // A released callback gets neither answer, but the records are still converted
                // first.
                if (!callback.isReleased()) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(BizCodeModel error) {
                if (!callback.isReleased()) {
                    callback.onFailure(new ErrorInfo(error.getBizCode(), error.getMsg()));
                }
            }
        });
    }

    /** The engine's history record as an AccountRecord. */
    private static AccountRecord record(final AccountHistoryParam param) {
        // Login name and name both read the username, the auth token is the refresh token and the
        // password stays encrypted. toAccountHistoryParam and getServerInfo return the same param
        // object, which LoginManager.submitAccountInfo hands to the engine's loginByHistory.
        return new AccountInfoParam() {
            @Override
            public String getLoginName() {
                return param.getUsername();
            }

            @Override
            public AccountHistoryParam toAccountHistoryParam() {
                return param;
            }

            @Override
            public String getAuthToken() {
                return param.getRefreshToken();
            }

            @Override
            public long getTimeStamp() {
                return param.getTimeStamp();
            }

            @Override
            public String getName() {
                return param.getUsername();
            }

            @Override
            public String getPassword() {
                return param.getEncPassword();
            }

            @Override
            public AccountHistoryParam getServerInfo() {
                return param;
            }
        };
    }
}
