package qn

import framework.BaseFragment
import stateability.BaseStateHost

/**
 * A fragment that shows one of several states of its screen, chosen by what the screen was opened
 * for.
 */
abstract class StateHost : BaseFragment<BaseStateHost<*>>()
