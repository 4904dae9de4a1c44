/*
 * Base for rows in the question-and-answer list. Each row reports one of the five TYPE constants
 * as its view type.
 */
package com.lanvilio.call.qa.bean;

import adapter.ViewTypeItem;

import java.io.Serializable;

public abstract class BaseQABean implements Serializable, ViewTypeItem {

    public static final int TYPE_GROUP_QUESTION = 1;
    public static final int TYPE_CHILD_ANSWER = 2;
    public static final int TYPE_EXPAND_BTN = 3;
    public static final int TYPE_ANSWER_BTN = 4;
    public static final int TYPE_REOPEN_BTN = 5;

    @Override
    public abstract int getViewType();

    public abstract void setViewType(int viewType);
}
