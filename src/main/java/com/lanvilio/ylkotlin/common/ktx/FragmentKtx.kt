package com.lanvilio.ylkotlin.common.ktx

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A transaction that puts a new fragment of the class into the container, tagged with the class
 * name; the caller commits it.
 */
fun FragmentManager.replaceFragment(
    context: Context,
    containerId: Int,
    clazz: Class<out Fragment>
): FragmentTransaction {
    val fragment = fragmentFactory.instantiate(context.classLoader, clazz.name)
    return beginTransaction().replace(containerId, fragment, clazz.name)
}

/** Puts a new fragment of the class into the container at once. */
fun replaceFragment(
    fragmentManager: FragmentManager,
    context: Context,
    containerId: Int,
    clazz: Class<out Fragment>
) {
    fragmentManager.replaceFragment(context, containerId, clazz).commit()
}
