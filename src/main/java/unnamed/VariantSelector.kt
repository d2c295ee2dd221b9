/*
 * One-argument function whose action depends on kind: 0 starts back handling on a dispatcher, and
 * any other value forwards an exception to an emitter. It returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class VariantSelector(
    private val target: Any,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val ev = value as BackEventData
                val self = target as BackCallbackDispatcher
                // Takes the last enabled callback. Any in-progress one is cancelled and replaced,
                // and it becomes null when no callback is enabled.
                val candidate = self.callbacks.lastOrNull { it.isEnabled }
                if (self.inProgressCallback != null) {
                    self.cancelInProgressCallback()
                }
                self.inProgressCallback = candidate
                candidate?.handleBackStarted(ev)
            }
            else -> {
                val exception = value as BaseAppException
                val callback = target as SingleEmitter
                callback.onError(exception)
            }
        }
        return Unit
    }
}
