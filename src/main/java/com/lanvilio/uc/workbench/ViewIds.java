/*
 * Gives the app's view id resources the names the code looks views up by, such as tv_desc and
 * tv_retry, by which BaseWebViewFragment's error view finds its description and retry button.
 * Every member is a constant copied from R.id; the private constructor keeps the class from being
 * instantiated.
 */
package com.lanvilio.uc.workbench;

import com.lanvilio.vc.mobile.R;

/** The app's view id resource ids under the names the code reads. */
public final class ViewIds {
    public static final int avatar_view = R.id.avatar_view;
    public static final int btn_cancel_download = R.id.btn_cancel_download;
    public static final int btn_file_action = R.id.btn_file_action;
    public static final int close_button = R.id.close_button;
    /**
     * CONTAINER and container hold the same id, R.id.container, so either name finds the same
     * view.
     */
    public static final int CONTAINER = R.id.container;
    public static final int container = R.id.container;
    public static final int ERROR_LAYOUT = R.id.error_layout;
    public static final int ERROR_TEXT = R.id.error_text;
    public static final int ERROR_VIEW = R.id.error_view;
    public static final int fail_view = R.id.fail_view;
    public static final int fragment_container = R.id.fragment_container;
    public static final int input = R.id.input;
    /**
     * Some constants, like itemSwitch or koomJavaSwitch, are camel-cased while their ids use
     * underscores; lookups go by value, so renaming a constant leaves the layouts untouched.
     */
    public static final int itemSwitch = R.id.item_switch;
    public static final int itemTitle = R.id.item_title;
    public static final int iv_file_icon = R.id.iv_file_icon;
    public static final int iv_image = R.id.iv_image;
    public static final int koomJavaSwitch = R.id.koom_java_switch;
    public static final int koomNativeSwitch = R.id.koom_native_switch;
    public static final int label = R.id.label;
    public static final int layout_download_progress = R.id.layout_download_progress;
    public static final int load_icon = R.id.load_icon;
    public static final int loading_view = R.id.loading_view;
    public static final int progress_bar_download = R.id.progress_bar_download;
    public static final int refresh_icon = R.id.refresh_icon;
    public static final int RESULT_TEXT = R.id.result_text;
    public static final int RETRY_BUTTON = R.id.retry_button;
    public static final int SCAN_VIEW = R.id.scan_view;
    public static final int search_view = R.id.search_view;
    /**
     * BaseWebViewFragment.onLoadError looks up tv_desc and tv_retry inside the error view and only
     * sets the failure text and retry click when both are found.
     */
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_download_progress = R.id.tv_download_progress;
    public static final int tv_error_code = R.id.tv_error_code;
    public static final int tv_file_name = R.id.tv_file_name;
    public static final int tv_file_size = R.id.tv_file_size;
    public static final int tv_retry = R.id.tv_retry;
    public static final int tv_title = R.id.tv_title;
    public static final int updateCancel = R.id.update_cancel;
    public static final int updateConfirm = R.id.update_confirm;
    public static final int updateDescription = R.id.update_description;
    public static final int updateTitle = R.id.update_title;
    public static final int updateVersion = R.id.update_version;

    private ViewIds() {
    }
}
