/*
 * Screen listing optional help and settings rows plus a separate server setting entry. onInit sets
 * the layout, wires the RecyclerView and MoreAdapter, then fills moreBeans from
 * AccountHistoryConfig visibility flags. Each row's tag picks its action in onItemClick. Tag 1004
 * opens a MenuDialog, whose chosen value is written back into the matching row and shown after an
 * adapter refresh. The server setting layout is handled through onClick, and its visibility also
 * comes from AccountHistoryConfig.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvilio.base.dialog.menu.InnerListView;
import com.lanvilio.base.dialog.menu.MenuEntry;
import com.lanvilio.cloud.launcherui.guide.bean.MoreBean;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.yltvcommon.abs.arouters.ISettingsARouter;

import f9.MoreAdapter;

import g9.ItemOpener;
import g9.MenuDialog;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import baseui.BaseActivity2;

import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import th.EventUploader;

import vk.AccountHistoryConfig;

import routing.RouterHelper;

public class MoreActivity extends BaseActivity2 implements View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    /**
     * Shared by loadMenuItems, which fills it, and the menu dialog listener, which edits a row in
     * place before the adapter refreshes.
     */
    public List<MoreBean> moreBeans = new ArrayList<>();

    //menu 菜单item的点击事件
    public InnerListView.OnItemClickListener itemClickListener = new InnerListView.OnItemClickListener() {
        @Override
        public void onItemClick(BaseAdapter parent, View view, int position, long id) {
            MenuEntry.Item item = (MenuEntry.Item) parent.getItem(position);
            // Only the first row whose left key equals the menuOptionKey string is updated. If
            // none matches, the list is still refreshed, unchanged.
            for (MoreBean moreBean : moreBeans) {
                if (getString(StringRes.menuOptionKey).equals(moreBean.getLeftKey())) {
                    moreBean.setRightValue(item.value);
                    break;
                }
            }
            //刷新列表显示
            getAdapter(MoreActivity.this).refresh();
        }
    };

    public RecyclerView recyclerView;
    public ViewGroup serverLayout;

    public MenuDialog menuDialog;

    public MoreAdapter adapter;

    /**
     * Without FLAG_ACTIVITY_NEW_TASK this needs an Activity to start from. REORDER_TO_FRONT brings
     * an existing MoreActivity forward instead of creating another.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, MoreActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Appends rows, so a second call would duplicate them. The tags 1000 to 1004 must match the
     * cases in onItemClick, which use them to choose the action.
     */
    public void loadMenuItems() {
        setTitle(StringRes.moreTitle);
        if (AccountHistoryConfig.Companion.isFirstItemVisible()) {
            MoreBean menuEntry = new MoreBean(getString(StringRes.firstItemLabel), "", 1000);
            moreBeans.add(menuEntry);
        }
        if (AccountHistoryConfig.Companion.isHelpCenterVisible()) {
            MoreBean menuEntry = new MoreBean(getString(StringRes.helpCenterLabel), "", 1001);
            moreBeans.add(menuEntry);
        }
        if (AccountHistoryConfig.Companion.isFeedbackVisible()) {
            MoreBean menuEntry = new MoreBean(getString(StringRes.feedbackLabel), "", 1002);
            moreBeans.add(menuEntry);
        }

        if (AccountHistoryConfig.Companion.isAboutVisible()) {
            MoreBean menuEntry = new MoreBean(getString(StringRes.aboutLabel), "", 1003);
            moreBeans.add(menuEntry);
        }

        // The option row is added on every call, whatever the config flags, so the list always has
        // at least this one row.
        MoreBean menuEntry = new MoreBean(getString(StringRes.optionLabel), getString(StringRes.optionValue), 1004);
        moreBeans.add(menuEntry);
        // The adapter must exist by now, which is why onInit calls initViews first.
        adapter.setData(moreBeans);
    }

    public final void updateServerSettingVisibility() {
        boolean visible = AccountHistoryConfig.Companion.isServerSettingVisible();
        // GONE rather than INVISIBLE, so the layout takes no space when hidden.
        serverLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void initViews(View root) {
        recyclerView = findViewById(IdRes.moreList);
        serverLayout = findViewById(IdRes.serverSettingLayout);
        // This activity is the click listener, and onClick tells the server layout apart by its
        // view id.
        serverLayout.setOnClickListener(this);
        adapter = new MoreAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        updateServerSettingVisibility();
    }

    public final void openFirstMenuItem() {
        new ItemOpener(getActivityContext()).open();
    }

    public final void showMenuDialog() {
        // The dialog and its listener are created on first use only, so later taps reuse the same
        // dialog.
        if (menuDialog == null) {
            menuDialog = new MenuDialog();
            menuDialog.setOnItemClickListener(itemClickListener);
        }
        menuDialog.show(getDialogContext());
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls need it.
        setContentView(LayoutRes.activityMore);
        initViews(getContentView());
        loadMenuItems();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row comes from the adapter by position, and its tag, not its position, selects the
        // case below.
        MoreBean moreBean = adapter.getItem(position);
        // The settings router is looked up by path and may be null. The event is tracked even when
        // it is null and no screen opens.
        ISettingsARouter iSettingsARouter = (ISettingsARouter) RouterHelper.findRouter("/ylsettings/router");
        switch (moreBean.getTag()) {
            case 1000:
                openFirstMenuItem();
                break;
            case 1001:
                if (iSettingsARouter != null) {
                    iSettingsARouter.startSettingsHelpCenterActivity(getActivityContext());
                }
                EventUploader.track(getActivityContext(), "NoLogin_HelpCenter");
                break;
            case 1002:
                if (iSettingsARouter != null) {
                    iSettingsARouter.startSettingFeedbackActivity(getActivityContext());
                }
                EventUploader.track(getActivityContext(), "NoLogin_Feedback");
                break;
            case 1003:
                if (iSettingsARouter != null) {
                    iSettingsARouter.startSettingAboutActivity(getActivityContext());
                }
                EventUploader.track(this, "NoLogin_About");
                break;
            case 1004:
                showMenuDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == IdRes.serverSettingLayout) {
            // Request code 200 is passed to the server setting screen for the result.
            ServerSettingActivity.startForResult(getActivityContext(), 200);
        }
    }

    /**
     * The menu listener uses this static accessor to reach the adapter from its anonymous class.
     */
    public static MoreAdapter getAdapter(MoreActivity activity) {
        return activity.adapter;
    }
}
