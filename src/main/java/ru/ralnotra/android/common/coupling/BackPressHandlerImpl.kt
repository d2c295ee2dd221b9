/*
 * Keeps a list of interceptors sorted by descending priority and offers each back press to them in
 * turn. Registration goes through a lifecycle observer, so an interceptor joins the list on its
 * owner's create event and leaves it on destroy. onBackPressed stops at the first interceptor that
 * both wants to intercept and reports the press as handled.
 */
package ru.ralnotra.android.common.coupling

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BackPressHandlerImpl : BackPressHandler {

    private val backPressInterceptors = ArrayList<BackPressInterceptor>()

    private fun addBackPressInterceptorInternal(backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.add(backPressInterceptor)
        if (backPressInterceptors.size > 1) {
            // The sort is stable, so equal priorities keep their insertion order; for example,
            // priorities 0 then 5 end up ordered 5, 0.
            backPressInterceptors.sortByDescending {
                it.priority
            }
        }
    }

    override fun addBackPressInterceptor(
        lifecycleOwner: LifecycleOwner,
        backPressInterceptor: BackPressInterceptor
    ) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                addBackPressInterceptorInternal(backPressInterceptor)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                removeBackPressInterceptor(backPressInterceptor)
            }
        })
    }

    fun onBackPressed(): Boolean {
        backPressInterceptors.forEach { interceptor ->
            if (interceptor.shouldIntercept() && interceptor.onBackPress()) {
                return true
            }
        }
        return false
    }

    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.remove(backPressInterceptor)
    }
}
