/*
 * Handles the confirm step of sharing text taken from the hosting activity's intent: a RESULT_OK
 * activity result or a direct onSure call reads the text, passes it to the view model's
 * shareContent and reports the outcome with a toast. On success the activity is finished with
 * RESULT_OK, so its caller sees that the share completed.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.ylkotlin.ViewModelFactory
import res.R
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MyGroupShareContentViewModel

class MyGroupShareContentState(f: MyGroupFragment) : MyGroupSelectableState<MyGroupShareContentViewModel>(f) {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK is ignored, so a cancelled child screen leaves this
        // screen as it was.
        when (resultCode) {
            Activity.RESULT_OK -> {
                onSure()
            }
            else -> {
            }
        }
    }

    override fun onSure() {
        fragment.showLoadingDelay(500)
        val content = fragment.activity?.intent?.extras?.getString("extra_arg1")
        // Missing or empty text fails at once without calling the view model, and loading is
        // dismissed here because no callback will run to dismiss it.
        if (content.isNullOrEmpty()) {
            fragment.dismissLoading()
            ToastUtils.show(fragment.requireContext(), R.string.ins_toast_sharefail)
        } else {
            viewModel.shareContent(content = content) {
                fragment.dismissLoading()
                if (it) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                    ToastUtils.show(fragment.requireContext(), R.string.ins_toast_sharesuccess)
                } else {
                    ToastUtils.show(fragment.requireContext(), R.string.ins_toast_sharefail)
                }
            }
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?): MyGroupShareContentViewModel {
        return ViewModelFactory.from(fragment.requireActivity().application)
            .create(MyGroupShareContentViewModel::class.java, fragment, savedInstanceState)
    }
}
