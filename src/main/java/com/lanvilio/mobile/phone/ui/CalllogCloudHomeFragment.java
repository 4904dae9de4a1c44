/*
 * Shows the call-log home screen as one list view that switches among all call-log groups, groups
 * whose last record is a missed or refused incoming call, and contact search results for the
 * digits typed into the dialer input. loadAllCallog fetches groups from CallLogManager
 * asynchronously and refills both field lists and both adapters. Call-log events, login success
 * and clock or timezone broadcasts all lead back to that method. One InteractionListener handles
 * list clicks, tab clicks, text changes and the list's intercept hook, and its text watcher
 * decides which adapter and which title bar form are shown. initView registers the listeners and
 * the broadcast receiver, and onDestroyView removes them, so the two calls must come as a pair.
 */
package com.lanvilio.mobile.phone.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dialog.CommonDialog;
import b5.DialogListener;

import calllog.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.base.dialog.menu.MenuDialog;
import com.lanvilio.base.utils.StringUtil;
import com.lanvilio.core.CoreSettings;
import com.lanvilio.mobile.phone.ui.view.DialerContainer;
import com.lanvilio.mobile.phone.ui.view.InterceptedListView;
import com.lanvilio.mobile.phone.ui.view.SipStateTipsView;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IContactUIRouter;
import com.lanvilio.ylsearch.ISearchApiRouter;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;

import d5.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sk.CallRecord;
import sk.CallRecordEvent;
import sk.CalllogListenerAdapter;

import wb.DialogHelper;

import wk.SearchItem;

import y4.LogUtil;

import v4.AppContextProvider;

import rk.AccountListener;
import rk.CalllogListener;

import tb.CalllogGroupModel;
import tb.CalllogModel;
import tb.ContactModel;

import ub.DeletePopWindow;

import sb.CalllogAdapter;

import rb.CalloutWindow;
import rb.DialerExpandedPanel;

import uf.CallLogGroup;

import pf.CallLogManager;

import yj.DataCallback;

import n9.ServiceError;

import xj.TraceLog;

import x4.SearchCallback;

import searchresult.SearchResult;

import xk.SearchRequest;

import ni.ContactInfo;

import fb.CallHelper;

import ic.RouterUtil;

@Route(path = "/ylcalllog/app/calllog")
public class CalllogCloudHomeFragment extends BaseFragment {
    /**
     * Log tag shared by every LogUtil and TraceLog call in this class.
     */
    private static final String TAG = "CalllogHomeFragment";
    private InterceptedListView mListView;
    private SipStateTipsView mSipStateTipsView;
    private ViewGroup mTextTitleBar;
    private ViewGroup mTabTitleBar;
    private TextView mCalllogTab;
    private TextView mMissCallTab;
    private TextView mCallNumberView;
    private EditText mInputView;
    private CalllogAdapter mAllCallogAdapter;
    private CalllogAdapter mMissCallogAdapter;
    private CalllogAdapter mSearchResultAdapter;
    private DialerExpandedPanel mDialerExpandedPan;
    private CalloutWindow mCalloutWindow;
    private String mKey;
    /**
     * Remembers the chosen tab: true brings back the missed list, and false the full list,
     * whenever the input clears or switchCalllogTitleBar rebuilds the tab bar.
     */
    private boolean isMissCallLastSelect = false;
    private TextView mNoHistory;


    /**
     * initView replaces this instance before registering it, and onDestroyView unregisters
     * whatever instance the field holds at that point.
     */
    private TimeChangeReceiver timeChangeReceiver = new TimeChangeReceiver();

    /**
     * Clear-all confirmation, built on the first click of the title-bar clear button and reused on
     * later clicks.
     */
    private CommonDialog dialog;
    /**
     * Rebuilt on every delete request, so each dialog captures the row that was long-pressed.
     */
    private CommonDialog deleteDialog;
    private DeletePopWindow deletePopWindow;

    private InteractionListener mListenerAdapter = new InteractionListener();
    /**
     * Copy-on-write lists give each iteration a snapshot taken when it starts, so a clear and
     * refill during the deletion loops cannot throw ConcurrentModificationException.
     */
    private List<CalllogModel> calllogModelList = new CopyOnWriteArrayList<>();
    /**
     * Holds only groups whose last record is an incoming call with status MISSED or REFUSED, and
     * is refilled together with calllogModelList.
     */
    private List<CalllogModel> missCallogModelList = new CopyOnWriteArrayList<>();

    /**
     * Taken only by the deletion callback; loadAllCallog refills the same lists without holding
     * it.
     */
    private Object lock = new Object();

    private IAccountServiceRouter accountService;

    /**
     * The account service is looked up once, at construction, and may be null, so every later use
     * checks it first.
     */
    public CalllogCloudHomeFragment() {
        accountService = (IAccountServiceRouter) RouterUtil.getService("/account/service");
    }

    /**
     * Takes CallLogManager events once initView registers it. Loads and changes trigger a full
     * reload instead of patching the lists, while clear and delete edit the lists in place.
     */
    private CalllogListener calllogListener = new CalllogListenerAdapter() {
        @Override
        public void onCallRecordLoaded() {
            LogUtil.info(TAG, "onCallRecordLoaded");
            loadAllCallog();
        }
        @Override
        public void onCallRecordChanged(CallRecordEvent callRecord) {
            super.onCallRecordChanged(callRecord);
            loadAllCallog();
        }
        @Override
        public void onCallRecordCount(int num) {
            super.onCallRecordCount(num);
            // A count of zero or less shows no dialog; for example, 3 shows the count dialog with
            // the number 3.
            if ( num > 0) {
                DialogHelper.showCountDialog(getContext(), num,getString(R.string.count_dialog_title), getString(R.string.count_dialog_content));
            }
        }

        @Override
        public void onCallRecordCleared() {
            super.onCallRecordCleared();
            // Both adapters share one new empty list, and the field lists are emptied to match.
            calllogModelList.clear();
            missCallogModelList.clear();
            List<CalllogModel> mList = new ArrayList<>();
            mAllCallogAdapter.setData(mList);
            mMissCallogAdapter.setData(mList);
            // With nothing left, the no-history hint shows and the clear button in title bar slot
            // 2 is hidden, the same as the empty branch of loadAllCallog.
            mNoHistory.setVisibility(View.VISIBLE);
            setTitleBarVisibility(2, View.INVISIBLE);

        }

        @Override
        public void onCallRecordDeleted(List<Integer> groupIds) {
            super.onCallRecordDeleted(groupIds);
            // Each list is scanned on its own. A model is collected when the id of the first
            // record in its group equals the first element of groupIds, and all collected models
            // are then removed at once. For example, groupIds [42] drops every group whose first
            // record has id 42 from both lists.
            synchronized (lock) {
                List<CalllogModel> copyAllList = new CopyOnWriteArrayList<>();
                for (CalllogModel calllogModel : calllogModelList) {
                    // The casts hold because loadAllCallog fills these lists only with
                    // CalllogGroupModel.
                    if (groupIds.get(0) == (int) ((CallRecord) ((CalllogGroupModel) calllogModel).getData().getRecords().get(0)).getId()) {
                        copyAllList.add(calllogModel);
                    }
                }
                calllogModelList.removeAll(copyAllList);
                // The adapter gets the field list itself here, whereas loadAllCallog passes it a
                // separate local list with the same models.
                mAllCallogAdapter.setData(calllogModelList);
                // Only the all-calls list decides the hint and the clear button; emptying the
                // missed list alone leaves both as they are.
                if (calllogModelList.size() == 0 ) {
                    mNoHistory.setVisibility(View.VISIBLE);
                    setTitleBarVisibility(2, View.INVISIBLE);
                }

                List<CalllogModel> copyMissList = new CopyOnWriteArrayList<>();
                for (CalllogModel calllogModel : missCallogModelList) {
                    if (groupIds.get(0) == (int) ((CallRecord) ((CalllogGroupModel) calllogModel).getData().getRecords().get(0)).getId()) {
                        copyMissList.add(calllogModel);
                    }
                }
                missCallogModelList.removeAll(copyMissList);
                mMissCallogAdapter.setData(missCallogModelList);

            }


        }

    };

    /**
     * Registered with the account service in initView. State changes update the SIP tips banner,
     * and a successful login starts a load of the groups.
     */
    private AccountListener mLoginListener = new AccountListener() {

        @Override
        public void onLoginStateChanged(AccountState accountState) {
            mSipStateTipsView.setAccountState(accountState);
        }


        @Override
        public void onLoginSuccess() {
            loadAllCallog();
        }
    };

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_calllog_cloud_home;
    }

    @Override
    public void initView(View parent) {
        if (accountService != null) {
            accountService.addLoginListener(mLoginListener);
        }
        mSipStateTipsView = findViewById(R.id.sip_state_tips);
        mListView = findViewById(R.id.list_view);
        DialerContainer container = (DialerContainer) findViewById(R.id.dialer_container);
        AppCompatImageView handleView = findViewById(R.id.dialer_handle);
        mInputView = findViewById(R.id.input);
        mNoHistory = findViewById(R.id.no_history);
        mDialerExpandedPan = new DialerExpandedPanel(container, handleView);

        mCallNumberView = findViewById(R.id.call_number);

        // The call button stays disabled until onTextChanged sees non-empty input.
        mCallNumberView.setEnabled(false);

        mListView.setOnItemClickListener(mListenerAdapter);
        mCallNumberView.setOnClickListener(mListenerAdapter);

        // Three adapters share one list view, and the attached adapter decides which mode is
        // visible.
        mAllCallogAdapter = new CalllogAdapter(getActivity());
        mMissCallogAdapter = new CalllogAdapter(getActivity());
        mSearchResultAdapter = new CalllogAdapter(getActivity());

        mInputView.addTextChangedListener(mListenerAdapter);

        mListView.setAdapter(mAllCallogAdapter);
        mListView.setOnItemClickListener(mListenerAdapter);
        mListView.setOnItemLongClickListener(mListenerAdapter);
        mListView.setInterceptListener(mListenerAdapter);

        mAllCallogAdapter.setOnItemActionListener(mListenerAdapter);
        mMissCallogAdapter.setOnItemActionListener(mListenerAdapter);
        mSearchResultAdapter.setOnItemActionListener(mListenerAdapter);

        // The dialer panel opens expanded, and shouldIntercept collapses it when the list asks.
        if (mDialerExpandedPan != null) {

            mDialerExpandedPan.setExpanded(true);
        }


        // The title bars must be inflated before any load, because loadAllCallog calls
        // switchCalllogTitleBar, which reads mCalllogTab and mTabTitleBar.
        loadCalllogTitleBar();

        // Registered only after the title bars exist, since its callbacks call loadAllCallog.
        CallLogManager.getInstance().addListener(calllogListener);

        // The tick action is added as well, but TimeChangeReceiver acts only on timezone and clock
        // changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK); // 时间相关
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);

        // Groups load at once only when the account is already registered; otherwise
        // onLoginSuccess starts the first load.
        if (accountService != null && AccountState.REGED.equals(accountService.getLoginState())) {
            loadAllCallog();
        }

        // 注册时间变化的监听的广播
        timeChangeReceiver = new TimeChangeReceiver();
        // Registered on the activity, so onDestroyView unregisters it through getActivity as well.
        this.getActivity().registerReceiver(timeChangeReceiver, filter);


    }

    @Override
    public boolean onBackPressed() {
        // Back first clears a non-empty input and consumes the event, and the text watcher then
        // restores the tab list. With empty input it returns false, so the host handles back.
        if (mInputView != null && !TextUtils.isEmpty(mInputView.getText())) {
            mInputView.setText("");
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown mirrors initView: the panel, the login listener, the call-log listener and the
        // time receiver. The receiver is unregistered only while an activity is still attached.
        mDialerExpandedPan.release();
        if (accountService != null) {
            accountService.removeLoginListener(mLoginListener);
        }
        CallLogManager.getInstance().removeListener(calllogListener);

        Context activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(timeChangeReceiver);
        }
        mCalloutWindow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // CoreSettings is told the call log is visible only when this fragment is the one shown to
        // the user.
        if (isVisibleToUser()) {
            CoreSettings.getInstance().onCalllogVisible();

        }
    }

    /**
     * One object serves as menu, item click, long click, adapter action, click, text watcher and
     * intercept listener, so every view event of this screen lands in this class.
     */
    public class InteractionListener implements
            InnerListView.OnMenuItemClickListener,
            AdapterView.OnItemClickListener,
            AdapterView.OnItemLongClickListener,
            CalllogAdapter.OnItemActionListener,
            View.OnClickListener,
            TextWatcher,
            InterceptedListView.InterceptListener {
        @Override
        public boolean shouldIntercept() {
            // Touches on the list are intercepted while the dialer is open or still animating, and
            // in that case the panel is asked to collapse.
            boolean expanded = mDialerExpandedPan.isExpanded();
            boolean animating = mDialerExpandedPan.isAnimating();
            boolean intercept = expanded || animating;
            if (intercept) {
                mDialerExpandedPan.collapse(true);
            }
            return intercept;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Each tab click records the choice before switching, so later resets through
            // onTextChanged and switchCalllogTitleBar keep it.
            if (id == R.id.calllog_tab) {
                isMissCallLastSelect = false;
                mMissCallTab.setSelected(false);
                mCalllogTab.setSelected(true);
                changeToAllCalllog();
            } else if (id == R.id.miss_call_tab) {
                isMissCallLastSelect = true;
                mCalllogTab.setSelected(false);
                mMissCallTab.setSelected(true);
                changeToMissCalllog();
            } else if (id == R.id.call_number) {
                // Dials the formatted input. Clearing the text afterwards sends the list back to
                // the chosen tab through onTextChanged.
                makecall(true, getInputNumber());
                mInputView.setText("");

            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row comes from whichever adapter is attached, so one position maps to an all,
            // missed or search row depending on mode. Any exception is logged instead of ending
            // the click.
            try {
                CalllogModel record = (CalllogModel) parent.getAdapter().getItem(position);
                dialRecord(record);
            } catch (Exception e) {
                LogUtil.error(TAG, "onItemClick: exception=" + StringUtil.getStackTraceString(e));
            }
        }

        /**
         * A group row redials its last record through CallHelper and returns early. A contact row
         * dials the contact's number through makecall. Any other model leaves callNum empty, and
         * makecall ignores it.
         */
        public final void dialRecord(CalllogModel item) {
            String callNum = "";
            if (item instanceof CalllogGroupModel) {
                CalllogGroupModel calllogGroupModel = (CalllogGroupModel) item;
                if (item.getData() != null && calllogGroupModel.getData().getLastRecord() != null) {
                    CallHelper.callRecord(getActivity(), calllogGroupModel.getData().getLastRecord(), false);
                    mInputView.setText("");
                } else {
                    LogUtil.error(TAG, "Invalid CalllogGroup record!'");
                }
                return;
            } else if (item instanceof ContactModel) {
                ContactModel contactModel = (ContactModel) item;
                if (contactModel.getData() == null || contactModel.getData() == null) {
                    LogUtil.error(TAG, "Invalid ContactModel record!'");
                    return;
                }
                callNum = contactModel.getData().getNumber();
            }

            makecall(true, callNum);
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            // A position at or past the size of calllogModelList gets no popup, and neither does a
            // row that isn't a group. Returning true in every case consumes the long press, so no
            // item click follows it.
            if (calllogModelList.size() <= position) {
                return true;
            }
            final CalllogModel calllogModel =  (CalllogModel) parent.getAdapter().getItem(position);
            if (!(calllogModel instanceof CalllogGroupModel)) {
                return true;
            }

            // A new popup for each long press, whose listener captures this row's model.
            deletePopWindow = new DeletePopWindow();
            deletePopWindow.setListener(new DeletePopWindow.Listener() {
                @Override
                public void onDeleteClick() {
                    // Deleting needs a second confirmation, and only the right button sends the
                    // delete request.
                    deleteDialog = new CommonDialog.Builder(getActivity())
                            .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                            .setContent(AppContextProvider.getString(R.string.delete_calllog_tip))
                            .setCancelable(false)
                            .setRightButtonText(AppContextProvider.getString(R.string.delete))
                            .setRightButtonTextColor(AppContextProvider.getContext().getColor(R.color.delete_button))
                            .setDialogListener(new DialogListener.Adapter() {
                                @Override
                                public void onRightBtnClick(String editText) {
                                    // The group id is the id of the group's first record, the same
                                    // key onCallRecordDeleted matches on. Both callbacks here only
                                    // log, so the visible lists change only through
                                    // calllogListener.
                                    int groupId = (int) ((CallRecord) ((CalllogGroupModel) calllogModel).getData().getRecords().get(0)).getId();
                                    CallLogManager.getInstance().deleteGroup(groupId, new DataCallback<Void>() {
                                        @Override
                                        public void onFailure(ServiceError error) {
                                            TraceLog.info(TAG, "onFailure");
                                        }

                                        @Override
                                        public void onResult(Void data) {
                                            TraceLog.info(TAG, "onSuccessGetResult");
                                        }
                                    });

                                }
                            })
                            .create();
                    deleteDialog.showDialog();
                    deletePopWindow.close();
                }


                @Override
                public void onDetailClick() {
                    // Details open only while the all-calls list has entries; the popup closes
                    // either way.
                    if (calllogModelList != null && !calllogModelList.isEmpty()) {
                        CalllogCloudDetailActivity.start(getActivity(), calllogModel);
                    }
                    deletePopWindow.close();
                }
            });
            deletePopWindow.showPopup(getFragmentManager());

            return true;
        }

        @Override
        public void onMenuItemClick(BaseAdapter adapter, View anchor, int position, long itemId) {
            // Menu item id 2 only closes the callout window. Any other item redials a group's last
            // record as dialRecord does. A valid contact only clears the input and closes the
            // window, and an invalid model logs and closes.
            MenuDialog.Item item  = (MenuDialog.Item) adapter.getItem(position);
            if (item.id == 2) {
                mCalloutWindow.close();
                return;
            }
            CalllogModel calllogModel = mCalloutWindow.getCalllogModel();
            if (calllogModel instanceof CalllogGroupModel) {
                CalllogGroupModel calllogGroupModel = (CalllogGroupModel) calllogModel;
                if (calllogModel.getData() != null && calllogGroupModel.getData().getLastRecord() != null) {
                    CallHelper.callRecord(getActivity(), calllogGroupModel.getData().getLastRecord(), false);
                    mInputView.setText("");
                    mCalloutWindow.close();
                } else {
                    LogUtil.error(TAG, "Invalid CalllogGroup record!'");
                    mCalloutWindow.close();
                }
                return;
            } else if (calllogModel instanceof ContactModel) {
                ContactModel contactModel = (ContactModel) calllogModel;
                if (contactModel.getData() == null || contactModel.getData() == null) {
                    LogUtil.error(TAG, "Invalid ContactModel record!'");
                    mCalloutWindow.close();
                    return;
                }
            }
            mInputView.setText("");
            mCalloutWindow.close();


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input restores the last chosen tab, its adapter and the hint and clear-button
            // state. For example, deleting the last typed digit brings back the missed list if
            // that tab was selected. Any text switches to search mode and searches for the whole
            // string.
            String key = String.valueOf(s);


            if (TextUtils.isEmpty(key)) {
                if (isMissCallLastSelect) {
                    changeToMissCalllog();
                    mListView.setAdapter(mMissCallogAdapter);
                } else {
                    changeToAllCalllog();
                    mListView.setAdapter(mAllCallogAdapter);
                }

                // The hint and clear button follow calllogModelList even when the missed tab is
                // the one restored.
                if (calllogModelList.size() > 0 ){
                    setTitleBarVisibility(2, View.VISIBLE);
                    mNoHistory.setVisibility(View.INVISIBLE);
                } else {
                    setTitleBarVisibility(2, View.INVISIBLE);
                    mNoHistory.setVisibility(View.VISIBLE);
                }

                mCallNumberView.setEnabled(false);
                mDialerExpandedPan.onInputCleared();
            } else {
                mKey = key;
                // The search adapter is attached after the title bar switches, and search fills it
                // later when results arrive.
                changeToSearchCalllog();
                mListView.setAdapter(mSearchResultAdapter);
                mNoHistory.setVisibility(View.INVISIBLE);
                // A request goes out on every change; typing 1 and then 12 issues two searches,
                // and each result replaces the search adapter's data when it arrives.
                search(key);
                mCallNumberView.setEnabled(true);
                mDialerExpandedPan.onInputStarted();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Opens contact details only when the router exists and the row's data is a ContactInfo;
         * group rows do nothing here.
         */
        @Override
        public void onContactClick(CalllogModel model, View anchor) {
            IContactUIRouter iContactUIRouter = (IContactUIRouter) RouterUtil.getService("/uicontact/ui");
            if (iContactUIRouter != null) {
                if (!(model.getData() instanceof ContactInfo)) {
                    return;
                }
                iContactUIRouter.startContactDetailActivityById(getActivity(), ((ContactInfo) model.getData()).getId());
            }
        }

        @Override
        public void onDetailClick(CalllogModel model, View anchor) {
            CalllogCloudDetailActivity.start(getActivity(), model);

        }
    }


    /**
     * 执行外呼
     */
    private void makecall(boolean lowPriority, String number) {
        // Empty or null numbers are dropped, so callers may pass an unfilled string, as dialRecord
        // does for unknown models.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        LogUtil.info(TAG, "call out : isVideo " + lowPriority + ", num " + number);
        CallHelper.makeCall(getActivity(), number, true, false);
    }


    private void search(String key) {
        // Without the search router no request is made, and the search adapter keeps its previous
        // rows.
        ISearchApiRouter iSearchApiRouter = (ISearchApiRouter) RouterUtil.getService("/ycloudsearchservice/router");

        if ( null != iSearchApiRouter) {
            SearchRequest searchRequest = SearchRequest.create(key, 0, 100);
            searchRequest.setSearchType(3);
            List<Integer> fields = new ArrayList<>();
            fields.add(0);
            fields.add(2);
            fields.add(3);
            fields.add(4);
            fields.add(5);
            fields.add(6);
            fields.add(7);
            fields.add(8);
            fields.add(9);
            searchRequest.setSearchFields(fields);

            iSearchApiRouter.dialSearchContacts(searchRequest,new SearchCallback<SearchResult<ContactInfo>,Void>() {
                @Override
                public void onSuccess(SearchResult<ContactInfo> searchUserResult) {
                    super.onSuccess(searchUserResult);
                    // Each hit becomes a ContactModel, so the search list holds only contact rows,
                    // which dialRecord and onContactClick handle. A null item list sets an empty
                    // list.
                    List<CalllogModel> resultList = new ArrayList<>();
                    List<SearchItem<ContactInfo>> itemList = searchUserResult.getItems();
                    if (itemList != null) {

                        for (SearchItem<ContactInfo> item : itemList) {
                            ContactModel model = new ContactModel();
                            model.setData(item.getData());
                            resultList.add(model);
                        }
                    }
                    mSearchResultAdapter.setData(resultList);
                }
            });
        }
    }

    private void loadAllCallog() {

        // Outside search mode, the title bar returns to tab form before the groups arrive,
        // because the load is asynchronous.
        if (mInputView == null || TextUtils.isEmpty(mInputView.getText())) {
            switchCalllogTitleBar(false);
        }


        // Both lists are rebuilt from the same result and replace the earlier contents instead of
        // merging with them. For example, 5 groups, 2 of which end in a missed or refused incoming
        // call, give 5 rows in the all tab and 2 in the missed tab.
        CallLogManager.getInstance().loadCallLogGroups(new DataCallback<List<CallLogGroup>>() {
            @Override
            public void onResult(List<CallLogGroup> callLogGroups) {
                // The result is taken to be non-null, since its size is read before the loop.
                LogUtil.info(TAG, "callLogGroups : " + callLogGroups.size());
                List<CalllogModel> allList = new ArrayList<>();
                for (CallLogGroup item : callLogGroups) {
                    CalllogGroupModel model = new CalllogGroupModel();
                    model.setData(item);
                    allList.add(model);
                }
                // An empty result shows the no-history hint and hides the clear button in title
                // bar slot 2. While a search is shown, onTextChanged sets these once input clears.
                if (mInputView != null && !TextUtils.isEmpty(mInputView.getText())) {
                    // Search results stay as they are.
                } else if (allList.size() == 0) {
                    mNoHistory.setVisibility(View.VISIBLE);
                    setTitleBarVisibility(2, View.INVISIBLE);
                } else {
                    mNoHistory.setVisibility(View.GONE);
                    setTitleBarVisibility(2, View.VISIBLE);
                }
                // The field list is refilled even during a search, so clearing the input later
                // shows current data.
                calllogModelList.clear();
                calllogModelList.addAll(allList);
                mAllCallogAdapter.setData(allList);

                List<CalllogModel> missList = new ArrayList<>();
                for (CallLogGroup item : callLogGroups) {
                    // A group with a null last record is skipped. Outgoing refused calls stay out,
                    // because the direction must be incoming as well.
                    if (item != null
                            && item.getLastRecord() != null
                            && (PhoneCallStatus.MISSED.equals(item.getLastRecord().getStatus())
                            || PhoneCallStatus.REFUSED.equals(item.getLastRecord().getStatus()))
                            && PhoneDirection.INCOMING.equals(item.getLastRecord().getDirection())) {
                        CalllogGroupModel model = new CalllogGroupModel();
                        model.setData(item);
                        missList.add(model);
                    }
                }

                missCallogModelList.clear();
                missCallogModelList.addAll(missList);

                mMissCallogAdapter.setData(missList);
            }
        });
    }

    /**
     * Both title bar layouts are inflated without a parent and kept in fields, so
     * switchCalllogTitleBar can swap them into slot 3 again and again.
     */
    private void loadCalllogTitleBar() {
        getTitleBarDelegate().getTitleBar().setVisibility(View.VISIBLE);
        mTabTitleBar = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.calllog_tab_title_bar, null, false);
        mCalllogTab = (TextView) mTabTitleBar.findViewById(R.id.calllog_tab);
        mMissCallTab = (TextView) mTabTitleBar.findViewById(R.id.miss_call_tab);
        mCalllogTab.setOnClickListener(mListenerAdapter);
        mMissCallTab.setOnClickListener(mListenerAdapter);
        mTextTitleBar = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.calllog_text_title_bar, null, false);

    }

    /**
     * Search mode puts the text bar in slot 3, shows slot 1 and hides slot 2. Tab mode restores
     * the tab selection from isMissCallLastSelect, places the tab bar, hides slot 1 and sets slot
     * 2 up as a clear button that asks for confirmation before CallLogManager.clearAll.
     */
    private void switchCalllogTitleBar(boolean isSearchModel) {
        if (isSearchModel) {


            setTitleBarVisibility(1, View.VISIBLE);
            setTitleBarView(3, mTextTitleBar);
            setTitleBarVisibility(2, View.INVISIBLE);
        } else {
            if (isMissCallLastSelect) {
                mCalllogTab.setSelected(false);
                mMissCallTab.setSelected(true);
            } else {
                mMissCallTab.setSelected(false);
                mCalllogTab.setSelected(true);
            }
            setTitleBarView(3, mTabTitleBar);

            setTitleBarText(2, getResources().getString(R.string.clear));
            setTitleBarTextColorStateList(2, R.drawable.title_bar_text_color);

            // A new click listener is set on every switch, while the confirmation dialog is built
            // only once and kept in dialog.
            setTitleBarOnClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialog == null) {
                        dialog = new CommonDialog.Builder(getActivity())
                                .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                                .setContent(AppContextProvider.getString(R.string.clear_all_calllog_tip))
                                .setCancelable(false)
                                .setRightButtonText(AppContextProvider.getString(R.string.clear))
                                .setRightButtonTextColor(AppContextProvider.getContext().getColor(R.color.delete_button))
                                .setDialogListener(new DialogListener.Adapter() {
                                    @Override
                                    public void onRightBtnClick(String editText) {
                                        // The result is only logged; the lists empty only when
                                        // onCallRecordCleared arrives on calllogListener.
                                        CallLogManager.getInstance().clearAll(new DataCallback<Void>() {
                                            @Override
                                            public void onFailure(ServiceError error) {
                                                TraceLog.info(TAG, "onFailure");
                                            }

                                            @Override
                                            public void onResult(Void data) {
                                                TraceLog.info(TAG, "onSuccessGetResult");
                                            }
                                        });
                                    }
                                }).create();
                    }

                    dialog.showDialog();

                }
            });

            setTitleBarVisibility(1, View.INVISIBLE);

            mTabTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each mode switch pairs a title bar form with an adapter. Before initView has set the list
     * view, it only logs.
     */
    public void changeToAllCalllog() {
        if (mListView != null) {
            switchCalllogTitleBar(false);
            mListView.setAdapter(mAllCallogAdapter);
        } else
            LogUtil.error(TAG, "changeToAllCalllog Listview is null!");
    }

    public void changeToMissCalllog() {
        if (mListView != null) {
            switchCalllogTitleBar(false);
            mListView.setAdapter(mMissCallogAdapter);
        } else
            LogUtil.error(TAG, "changeToMissCalllog Listview is null!");
    }

    public void changeToSearchCalllog() {
        if (mListView != null) {
            switchCalllogTitleBar(true);
            mListView.setAdapter(mMissCallogAdapter);
        } else
            LogUtil.error(TAG, "changeToSearchCalllog Listview is null!");
    }

    /**
     * Inner, non-static receiver, so loadAllCallog runs on this fragment instance.
     */
    public class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // 时间变化时，重新加载呼叫记录。
                case Intent.ACTION_TIMEZONE_CHANGED:
                case Intent.ACTION_TIME_CHANGED:
                    loadAllCallog();
                    break;
            }
        }
    }

    /**
     * Passes the raw input through StringUtil.formatNumber, and works only after initView has set
     * mInputView.
     */
    public String getInputNumber() {
        return StringUtil.formatNumber(mInputView.getText().toString());
    }



}
