/*
 * Cancellation exception carrying the cancelled job, excluded from serialization.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.Transient

class TaskCancellationException(
  message: String?,
  reason: CoroutineJob?
) : CancellationException(message) {
  @JvmField
  @Transient
  val reason: CancellableJob? = reason
}
