/*
 * Resumes the suspended continuation with Unit as soon as the observed owner reaches onStart.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResumeOnStartObserver2(@JvmField val continuation: CancellableContinuation<Unit>) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        continuation.resumeWith(Result.success(Unit))
    }
}
