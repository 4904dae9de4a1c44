/*
 * Describes a way to start an Activity: a subclass builds the Intent in onCreate, and callers
 * launch it plainly or for a result from an Activity or a Fragment. Every Intent carries a Bundle
 * extra under KEY_BUNDLE, into which setEntranceType writes an int.
 */
package com.lanvilio.base.framework.state;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public abstract class BaseEntrance implements Entrance {

    public static final String KEY_ENTRANCE_TYPE  = "entrance_type";
    public static final String KEY_BUNDLE         = "KEY_BUNDLE";
    protected           Context mContext;
    protected           Intent  mIntent;
    protected           Bundle  mBundle;

    /**
     * onCreate runs inside this constructor, before mBundle exists and before subclass fields are
     * set. The Intent it returns replaces mIntent and gets the Bundle extra next, so it must not
     * be null.
     */
    public BaseEntrance(Context context) {
        this.mContext = context;
        mIntent = new Intent();
        mIntent = onCreate(mContext, mIntent);
        mBundle = new Bundle();
        mIntent.putExtra(KEY_BUNDLE, mBundle);
    }

    protected abstract Intent onCreate(Context context, Intent intent);

    public void enter() {
        mContext.startActivity(mIntent);
    }

    @Override
    public void enter(Activity mContext, int requestCode) {
        mContext.startActivityForResult(mIntent, requestCode);
    }

    @Override
    public void enter(Fragment mContext, int requestCode) {
        mContext.startActivityForResult(mIntent, requestCode);
    }

    protected void setEntranceType(int type) {
        mBundle.putInt(KEY_ENTRANCE_TYPE, type);
    }

}
