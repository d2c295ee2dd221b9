/*
 * Adapts a throwable consumer to a coroutine: each accepted throwable resumes the stored
 * continuation with that exception.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnError : ThrowingConsumer<Throwable> {

  private val continuation: Any

  constructor(continuation: CancellableContinuation<*>) {
    this.continuation = continuation
  }

  constructor(configStore: ConfigStore) {
    this.continuation = configStore
  }

  /**
   * The suspended caller then throws this exception at its suspension point.
   */
  override fun accept(e: Throwable) {
    @Suppress("UNCHECKED_CAST")
    (continuation as CancellableContinuation<Unit>).resumeWithException(e)
  }
}
