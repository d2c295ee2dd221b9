/*
 * Lifecycle observer that resumes the waiting coroutine with Unit on the owner's onStart, so a
 * suspended caller continues once the owner has started.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

public class ResumeOnStartObserver(
    private val continuation: CancellableContinuation<Unit>,
) : DefaultLifecycleObserver {
  override fun onStart(owner: LifecycleOwner) {
      continuation.resume(Unit)
  }
}
