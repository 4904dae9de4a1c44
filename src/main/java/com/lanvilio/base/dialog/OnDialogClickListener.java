package com.lanvilio.base.dialog;

/**
 * Clicks on the parts of the app's confirm dialogs. Each callback gets the clicked part's text
 * where it carries one (the input of an input dialog's right button), else an empty string.
 */
public interface OnDialogClickListener {

    void onTitleClick(String viewName);

    void onContentClick(String viewName);

    void onLeftBtnClick(String viewName);

    void onRightBtnClick(String viewName);

    void onTop1BtnClick(String viewName);

    void onTop2BtnClick(String viewName);

    void onBottomBtnClick(String viewName);

    /** Does nothing on any click: a screen overrides the clicks it answers. */
    class DefaultLisener implements OnDialogClickListener {
        @Override
        public void onTitleClick(String viewName) {
        }

        @Override
        public void onContentClick(String viewName) {
        }

        @Override
        public void onLeftBtnClick(String viewName) {
        }

        @Override
        public void onRightBtnClick(String viewName) {
        }

        @Override
        public void onTop1BtnClick(String viewName) {
        }

        @Override
        public void onTop2BtnClick(String viewName) {
        }

        @Override
        public void onBottomBtnClick(String viewName) {
        }
    }
}
