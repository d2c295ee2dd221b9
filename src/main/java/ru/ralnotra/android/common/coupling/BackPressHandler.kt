/*
 * Contract for registering back-press interceptors bound to a lifecycle owner, and for removing
 * them.
 */
package ru.ralnotra.android.common.coupling

import androidx.lifecycle.LifecycleOwner

interface BackPressHandler {

    fun addBackPressInterceptor(
        lifecycleOwner: LifecycleOwner,
        backPressInterceptor: BackPressInterceptor
    )

    fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor)
}
