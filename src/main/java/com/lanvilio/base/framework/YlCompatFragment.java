package com.lanvilio.base.framework;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The base of the program's fragments. A fragment names its layout in getLayoutId and binds its
 * views in initView (or initViews); its host, the screen it is attached to, is kept as the
 * fragment's delegate, which the fragment checks for the callbacks it needs.
 *
 * @param <D> the kind of host the fragment calls back
 */
public class YlCompatFragment<D> extends Fragment {
    protected D delegate;
    private View mRootView;

    /** The layout of the fragment; 0 when it has none. */
    public int getLayoutId() {
        return 0;
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        delegate = (D) context;
        if (context instanceof Activity) {
            onAttachToActivity((Activity) context);
        }
    }

    public void onAttachToActivity(Activity activity) {
    }

    @Override
    public void onDetach() {
        delegate = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mRootView = inflater.inflate(layoutId, container, false);
        initView(mRootView);
        initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        mRootView = null;
        super.onDestroyView();
    }

    /** The fragment's layout, from the moment it is inflated (before onCreateView returns). */
    public View getRootView() {
        return mRootView;
    }

    public <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /** The view of the fragment's layout with the given id (findViewById under the name the windows call). */
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onOrientationChanged(newConfig.orientation);
    }

    public void onOrientationChanged(int orientation) {
    }

    /** True when the fragment handled the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    public void onAfterApplyAllPermission() {
    }

    public void onAfterApplyPermission(String permission) {
    }

    public void onAfterApplyAllPermissionFail() {
    }

    /** The host screen's loading dialog; nothing while the host is no YlCompatActivity. */
    public void showLoading() {
        if (getActivity() instanceof YlCompatActivity) {
            ((YlCompatActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof YlCompatActivity) {
            ((YlCompatActivity) getActivity()).hideLoading();
        }
    }
}
