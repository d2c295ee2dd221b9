/*
 * Resolves a navigator of the requested type, either as a property delegate or by direct call, and
 * both paths share the same logic. A navigator that was set explicitly and matches type N is
 * returned first. Otherwise a Fragment asks its parent fragment and then its activity, and an
 * Activity asks its application, using whichever implements NavigatorProvider.
 */
package ru.ralnotra.android.common.coupling

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class NavigatorInjector {

    var navigator: Any? = null

    inline operator fun <reified N : Any> getValue(thisRef: Any, property: KProperty<*>): N {
        // Receivers other than a Fragment or an Activity find no provider and end in the
        // RuntimeException.
        return navigator as? N ?: when(thisRef) {
            is Fragment -> thisRef.parentFragment as? NavigatorProvider
                ?: thisRef.activity as? NavigatorProvider
            is Activity -> thisRef.application as? NavigatorProvider
            else -> null
        }?.getNavigator(N::class.java)
            ?: throw RuntimeException("Could not find NavigatorProvider for $thisRef.")
    }

    inline fun <reified N : Any> getValue(thisRef: Any): N {
        return navigator as? N ?: when(thisRef) {
            is Fragment -> thisRef.parentFragment as? NavigatorProvider
                ?: thisRef.activity as? NavigatorProvider
            is Activity -> thisRef.application as? NavigatorProvider
            else -> null
        }?.getNavigator(N::class.java)
            ?: throw RuntimeException("Could not find NavigatorProvider for $thisRef.")
    }
}
