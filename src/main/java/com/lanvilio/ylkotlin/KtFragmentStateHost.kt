/*
 * Hosts state views for a fragment and supplies them with a view model, reusing the activity's
 * view model when its class name matches. The view model is built lazily on first read. The
 * lifecycle callbacks then pass it to onCreateViewModel on create, start and resume, and to
 * onSaveViewModel on save. Coroutines launched in this host run in a MainScope until cancelScope
 * cancels it.
 */
package com.lanvilio.ylkotlin

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lanvilio.ylkotlin.common.IKtBaseFramework
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import stateability.BaseStateHost
import java.lang.reflect.ParameterizedType

/**
 * 创建 BaseStateHost 继承类标准
 * 泛型 F 为调用方，比如你想在 XxxxFragment 中使用 KtFragmentStateHost 来实现状态的视图托管
 * 那么就传入 KtFragmentStateHost<XxxxFragment>
 */
abstract class KtFragmentStateHost<F: Fragment, VM : BaseViewModel>(
    f: F,
) : BaseStateHost<F>(f), IKtBaseFramework<VM>, CoroutineScope by MainScope() {

    val viewModel: VM by lazy{

        // The bundle comes from the activity intent extra KEY_BUNDLE_STATE, may be null, and is
        // passed to whichever initViewModel ends up used.
        val bundle = getFragment().activity?.intent?.getBundleExtra("KEY_BUNDLE_STATE")

        // Any exception here is printed and falls through to this host's own initViewModel.
        // Examples are a superclass that is not parameterized, or an activity that is not an
        // IKtBaseFramework.
        try {
            val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            val typeClassName = type.toString()

            // 宿主的ViewModel类型匹配时直接复用
            val vm = (getActivity() as IKtBaseFramework<*>).initViewModel(bundle)
            val canonicalName = vm.javaClass.canonicalName
            // This is a substring test on the type's string form, and local or anonymous classes
            // have a null canonical name, so they are never reused.
            if (canonicalName != null && typeClassName.contains(canonicalName)) {
                return@lazy vm as VM
            }
        } catch (e: Exception) {
            println("initViewModel Exception:${e.message}")
        }
        return@lazy initViewModel(bundle) as VM
    }

    /** The host fragment, activity and view model under the call forms the states use. */
    fun hostFragment(): F = getFragment()

    fun hostActivity(): FragmentActivity? = getActivity()

    fun viewModel(): VM = viewModel

    val appContext: Context
        get() = getFragment().requireContext().applicationContext

    override fun cancelScope() {
        this.cancel()
    }

    /**
     * Final: subclasses hook observerUI instead, which receives the view model and builds it on
     * first use.
     */
    final override fun observeViewModel() {
        viewModel?.apply {
            observerUI(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getActivity()?.apply {
            onSaveViewModel(viewModel, this, outState)
        }
    }


    /**
     * onStart and resume call onCreateViewModel with a null bundle after onCreate passed the saved
     * one, so it can run many times for one view model.
     */
    override fun onStart() {
        super.onStart()
        getActivity()?.apply {
            onCreateViewModel(viewModel, this, null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivity()?.apply {
            onCreateViewModel(viewModel, this, savedInstanceState)
        }
    }

    override fun resume() {
        super.resume()
        getActivity()?.apply {
            onCreateViewModel(viewModel, this, null)
        }
    }

}
