/*
 * A main-thread coroutine scope that, once added as an observer to a lifecycle, cancels its
 * running coroutines when that lifecycle is destroyed.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

open class ViewLifecycleScope : CoroutineScope, DefaultLifecycleObserver {

    /**
     * With a SupervisorJob, one failing child does not cancel its siblings.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onDestroy(owner: LifecycleOwner) {
        // Only the children are cancelled, so the job stays active and the scope can launch again.
        coroutineContext.cancelChildren()
    }
}
