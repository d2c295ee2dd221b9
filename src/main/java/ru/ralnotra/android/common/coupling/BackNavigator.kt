/*
 * Back-navigation contract; the continuation overload ignores its callback and calls goBack().
 */
package ru.ralnotra.android.common.coupling

interface BackNavigator {
    fun goBack(continuation: (() -> Unit)? = null) {
        goBack()
    }

    fun goBack()
}
