package com.lanvilio.ylkotlin.common.ktx

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A transaction that puts a new fragment of the class into the container, tagged with the class's
 * simple name (the screens find it back by that tag); the caller commits it.
 */
fun FragmentManager.replaceFragment(
    context: Context,
    containerId: Int,
    clazz: Class<out Fragment>
): FragmentTransaction {
    val fragment = fragmentFactory.instantiate(context.classLoader, clazz.name)
    return beginTransaction().replace(containerId, fragment, clazz.simpleName)
}

/** The same transaction, for callers that hand the fragment manager in. */
@JvmName("replaceFragmentIn")
fun replaceFragment(
    fragmentManager: FragmentManager,
    context: Context,
    containerId: Int,
    clazz: Class<out Fragment>
): FragmentTransaction = fragmentManager.replaceFragment(context, containerId, clazz)

/** A transaction that adds a new fragment of the class to the container, tagged as above; the caller commits it. */
fun FragmentManager.addFragment(
    context: Context,
    containerId: Int,
    clazz: Class<out Fragment>
): FragmentTransaction {
    val fragment = fragmentFactory.instantiate(context.classLoader, clazz.name)
    return beginTransaction().add(containerId, fragment, clazz.simpleName)
}
