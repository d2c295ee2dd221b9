/*
 * Returns the parent fragment if it is a T, otherwise the host context if it is one, else null.
 */
package ru.ralnotra.android.common.ui

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.findListener(): T? {
    val parent = parentFragment
    if (parent != null && parent is T) {
        return parent
    }
    return context as? T
}
