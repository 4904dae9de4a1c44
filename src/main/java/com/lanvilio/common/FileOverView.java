/*
 * Generic file row view: the constructor inflates a layout into itself and passes each found child
 * to the base class setters for the file icon, name, size, fail icon, progress bar and
 * unable-check text. It also holds a SafePermission and an enabled flag, which callers set
 * directly or through setPermission.
 */
package com.lanvilio.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvilio.base.view.textview.MiddleEllipseTextView;
import com.lanvilio.view.file.BaseFileView;

import res.IdRes;
import db.LayoutIds;

import gl.SafePermission;

/**
 * 统一的文件view 用于展示通用文件
 */
public class FileOverView extends BaseFileView {
    public SafePermission permission;
    public boolean enabled = true;

    public FileOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        // Passing this with attach set to true adds the inflated children directly to this view,
        // so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.m, this, true);
        setMFileIcon((ImageView) findViewById(IdRes.j));
        setMFileName((MiddleEllipseTextView) findViewById(IdRes.l));
        setMFileSize((TextView) findViewById(IdRes.m));
        setMFailIcon((ImageView) findViewById(IdRes.t0));
        setMProgress((ProgressBar) findViewById(IdRes.b0));
        setMTVUnableCheck((TextView) findViewById(IdRes.J0));
    }


    public final void setPermission(SafePermission permission) {
        this.permission = permission;
    }

}
