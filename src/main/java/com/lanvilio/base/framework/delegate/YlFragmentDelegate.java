/*
 * Takes lifecycle calls for one YlCompatFragment, logs each, and manages two objects tied to that
 * fragment. The Releasable from getReleasable lives from attach or view creation until
 * onDestroyView marks it released, so it follows the view's lifetime, not the fragment's. The
 * PermissionHelper, built in onCreate or lazily in getPermissionHelper, takes the result callbacks
 * and forwards two of its three listener callbacks to the fragment. onBackPressed pops the host
 * activity's fragment back stack and tells the activity which fragment is now current.
 */
package com.lanvilio.base.framework.delegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.lanvilio.base.callback.CallBack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.utils.PermissionHelper;

public class YlFragmentDelegate implements PermissionHelper.OnApplyPermissionListener {
    private static final String TAG = "YlFragmentDelegate";
    private PermissionHelper mPermissionHelper;
    protected YlCompatFragment mFragment;

    /**
     * A Releasable exists from construction on; the field is replaced in onAttach(Activity) and
     * set to null in onDestroyView.
     */
    private CallBack.Releasable mReleasable = new CallBack.Releasable();

    public YlFragmentDelegate(YlCompatFragment fragment) {
        mFragment = fragment;
    }

    public CallBack.Releasable getReleasable() {
        return mReleasable;
    }

    public void printLog(String content) {
        YLog.i(TAG, mFragment.toString() + " " + content);
    }

    public void onAttach(Context context) {
        printLog("onAttach context");
    }

    public void onAttach(Activity activity) {
        printLog("onAttach activity");
        // Each attach puts a new Releasable in the field; the previous object is not marked
        // released here.
        mReleasable = new CallBack.Releasable();
    }

    public void onAttachFragment(Fragment childFragment) {
        printLog("onAttachFragment");
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        printLog("onActivityCreated");
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        printLog("onCreate");
        // Bound to the fragment, not the activity, so the fragment's own result methods must feed
        // it.
        mPermissionHelper = new PermissionHelper(mFragment);
        mPermissionHelper.setOnApplyPermissionListener(this);
    }


    public void onCreateView() {
        printLog("onCreateView");
        // Rebuilds the object that onDestroyView dropped, so a fragment whose view is created
        // again gets a live Releasable; one that still exists is kept.
        if (mReleasable == null) {
            mReleasable = new CallBack.Releasable();
        }
    }

    public void onViewCreated(View view) {
        printLog("onViewCreated");
    }

    public void onAfterViewCreated() {
        printLog("onAfterViewCreated");
    }

    public void onStart() {
        printLog("onStart");
    }

    public void onResume() {
        printLog("onResume");
    }

    public void onPause() {
        printLog("onPause");
    }

    public void onStop() {
        printLog("onStop");

    }

    public void onDestroy() {
        printLog("onDestroy");
    }

    public void onDestroyView() {
        // Release happens here rather than in onDestroy. Between onDestroyView and the next
        // onCreateView, getReleasable returns null.
        if (mReleasable != null) {
            // Marks the object already handed out as released before the field is dropped.
            mReleasable.setRelease(true);
            mReleasable = null;
        }

        printLog("onDestroyView");
    }

    public void onDetach() {
        printLog("onDetach");
    }

    public void onHiddenChanged(boolean hidden) {
        printLog("onHiddenChanged " + hidden);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        printLog("setUserVisibleHint " + isVisibleToUser);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        printLog("onActivityResult.requestCode=" + requestCode
                +",resultCode=" + resultCode
                +",data=" + (data == null ? "null" : data.toString()));
        if (mPermissionHelper != null) {
            mPermissionHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions
            , @NonNull int[] grantResults) {
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onAfterApplyAllPermission() {
        mFragment.onAfterApplyAllPermission();
    }

    @Override
    public void onAfterApplyPermission(String Permission) {
        mFragment.onAfterApplyPermission(Permission);
    }

    @Override
    public void onAfterApplyAllPermissionFail() {

    }

    public PermissionHelper getPermissionHelper() {
        if (mPermissionHelper == null) {
            // Lazily built if asked for before onCreate, with this delegate as listener.
            mPermissionHelper = new PermissionHelper(mFragment);
            mPermissionHelper.setOnApplyPermissionListener(this);
        }

        return mPermissionHelper;
    }

    public void onSaveInstanceState(Bundle outState) {
        printLog("onSaveInstanceState");
    }

    /**
     * 这个方法中可以得到fragment在activityManager中的bakStatck情况，
     * 管理fragment时，使用FragmentTransaction的addToBackStack(null)
     * 可以将fragment的事件添加进activity的backStack中，在用户返回式，
     * 将事件出栈，实现管理当前activity中的fragment的返回事件
     */
    @SuppressLint("RestrictedApi")
    public boolean onBackPressed() {
        printLog("onBackPressed");

        // Returns false, leaving Back to the caller, when the fragment has no activity or the
        // manager is null.
        if(mFragment.getActivity() == null){
            return false;
        }
        FragmentManager fragmentManager = mFragment.getActivity().getSupportFragmentManager();

        if(fragmentManager == null) {
            return false;
        }

        int count = fragmentManager.getBackStackEntryCount();
        YLog.d(TAG,"onBackPressed. getBackStackEntryCount:" + count);
        // popBackStack only schedules the pop, so the count read before it still holds. The
        // fragment at index count - 1 of getFragments() is recorded as current; for example, a
        // count of 2 selects index 1. Returning true tells the caller Back was consumed.
        if(count > 0){
            fragmentManager.popBackStack();

            // 当前生命周期中记录的activity的fragment
            ((YlCompatActivity) mFragment.getActivity()).setCurrentFragment((YlCompatFragment)fragmentManager.getFragments().get(count - 1));
            return true;
        }

        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        printLog("onConfigurationChanged");
    }
}
