/*
 * List of all calls: it gets its CallLogAllListViewModel from the shared factory and pushes each
 * non-null list the view model emits into the base fragment's adapter.
 */
package com.lanvilio.mobile.phone.ui.calllog

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lanvilio.mobile.phone.ui.viewmodel.CallLogAllListViewModel
import com.lanvilio.ylkotlin.ViewModelFactory

class CallLogAllListCloudFragment : AbsCallLogListFragment<CallLogAllListViewModel>() {


    override fun initViewModel(savedInstanceState: Bundle?): CallLogAllListViewModel {
        val myViewModelFactory: ViewModelFactory = ViewModelFactory.getInstance(requireActivity().application)
        return myViewModelFactory.getViewModel(CallLogAllListViewModel::class.java, this, savedInstanceState)
    }

    override fun observerUI(viewModel: CallLogAllListViewModel) {
        super.observerUI(viewModel)
        viewModel.getCallLogList().observe(this, Observer {
            // Null emissions are ignored, so the rows shown before stay in place.
            it?.let { callLogAdapter?.setData(it) }
        })
    }

}
