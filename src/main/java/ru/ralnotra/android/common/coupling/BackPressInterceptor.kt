/*
 * Base for back-press handlers; a higher priority is consulted first, and the default is zero.
 */
package ru.ralnotra.android.common.coupling

abstract class BackPressInterceptor {

    open val priority: Int = 0

    abstract fun onBackPress(): Boolean

    open fun shouldIntercept() = true
}
