/*
 * Clears stored search history through the fragment's view model after the right button is
 * pressed, then empties the fragment's adapter so the shown list matches.
 */
package com.lanvilio.search.fragment

import com.lanvilio.search.vm.ContactsSearchViewModel
import dialog.DialogButtonListener

/**
 * 清除历史记录弹窗的右侧按钮回调
 */
class ClearHistoryDialogListener(private val fragment: ContactsSearchFragment) : DialogButtonListener.Adapter() {
    override fun onRightBtnClick(s: String?) {
        super.onRightBtnClick(s)
        val viewModel = fragment.mViewModel as ContactsSearchViewModel
        viewModel.clearHistoryRecord()
        fragment.adapter?.clear()
    }
}
